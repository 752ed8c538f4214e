package com.evtavio.entities.stream

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * mediaType is lower case, e.g. "image". An image is also its own thumbnail.
 */
data class Media(
    @SerializedName("imageURL")
    val image: String?,
    @SerializedName("mediaType")
    val mediaType: String,
    @SerializedName("thumbnailURL")
    val thumbnailImage: String?,
    @SerializedName("videoURL")
    val video: String?
) : Serializable
