package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/**
 * type and event are the raw strings of the message, e.g. type "OFFER" with event "CREATED".
 */
data class ChatMessage(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("mediaUrl")
    val mediaUrl: String? = null,
    @SerializedName("fromId")
    val fromId: String? = null,
    @SerializedName("timestamp")
    val timestamp: Long = 0,
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("reviewerId")
    val reviewerId: String? = null,
    @SerializedName("verificationLink")
    val verificationLink: String? = null,
    @SerializedName("suggestions")
    val suggestions: List<String>? = null
) {
    /**
     * Local delivery state. It is declared outside the constructor, so equals and hashCode ignore
     * it and a local copy still equals the same message received from the server.
     */
    var sent: Boolean = false
}
