/*
 * Image URLs attached to a post, null when the key is missing.
 */
package com.evtavio.entities.getPostById

import com.google.gson.annotations.SerializedName

data class Attachments(
    @SerializedName("images")
    val images: List<String>? = null
)
