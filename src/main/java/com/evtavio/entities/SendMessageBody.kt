package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/**
 * The location fields default to null, so a text or media message needs only text, mediaUrl and
 * type.
 */
data class SendMessageBody(
    @SerializedName("text")
    val text: String?,
    @SerializedName("mediaUrl")
    val mediaUrl: String?,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("type")
    val type: MessageType
)
