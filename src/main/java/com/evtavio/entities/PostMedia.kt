package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/** A picture or video of an ad, by its download URL. */
data class PostMedia(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("type")
    val type: MediaType? = null
)
