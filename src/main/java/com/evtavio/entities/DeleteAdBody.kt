/*
 * Request body naming one or more ads to delete, with an optional removal reason.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class DeleteAdBody(
    @SerializedName("adsIds")
    val adsIds: List<String>,
    @SerializedName("removeReason")
    val removeReason: String?
)
