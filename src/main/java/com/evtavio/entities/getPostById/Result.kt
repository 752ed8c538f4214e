/*
 * One activity of a post lookup, with an accessor for its object field.
 */
package com.evtavio.entities.getPostById

import com.evtavio.entities.stream.Media
import com.google.gson.annotations.SerializedName

/**
 * One GetStream activity. Its "object" is either the post text or, when it is hosted on the
 * Stream CDN, the post image URL.
 */
data class Result(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("attachments")
    val attachments: Attachments? = null,
    @SerializedName("media")
    val media: List<Media>? = null,
    @SerializedName("actor")
    val actor: Actor? = null,
    @SerializedName("object")
    private val obj: String? = null
) {
    /**
     * The JSON key object is a Kotlin keyword, so the field is named obj; getObject returns it
     * unchanged, and callers must tell post text from an image URL themselves.
     */
    fun getObject(): String? = obj
}
