package com.evtavio.entities.live

import com.google.gson.annotations.SerializedName

/** The deposits a live stream collected: how many, and their total. */
data class LiveStreamPayment(
    @SerializedName("liveStreamId") val liveStreamId: String = "",
    @SerializedName("numberOfDeposits") val numberOfDeposits: Int = 0,
    @SerializedName("totalAmount") val totalAmount: Double = 0.0,
)
