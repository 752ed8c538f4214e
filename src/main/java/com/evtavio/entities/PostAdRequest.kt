package com.evtavio.entities

import com.evtavio.entities.location.City
import com.google.gson.annotations.SerializedName

/** A new ad: its video's download URL, its texts, where it is and its extra media. */
data class PostAdRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("price")
    val price: Long,
    @SerializedName("description")
    val description: String?,
    @SerializedName("video")
    val video: String,
    @SerializedName("category")
    val category: String?,
    @SerializedName("attributes")
    val attributes: CategoryAttributes,
    @SerializedName("city")
    val city: City?,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("media")
    val media: List<PostMedia>
)
