package com.evtavio.entities.live

import com.google.gson.annotations.SerializedName

/** A chat message of a live stream. */
data class LiveStreamMessage(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("text") val text: String = "",
    @SerializedName("timestamp") val timestamp: Long = 0,
)
