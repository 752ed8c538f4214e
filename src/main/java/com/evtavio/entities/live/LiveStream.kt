package com.evtavio.entities.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A live stream: its streamer, title, the price of what is shown, whether the streamer accepts deposits
 * and of how much, and how many viewers joined. The backend keeps it; Firestore mirrors it under its id.
 */
data class LiveStream(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("streamerId") val streamerId: String = "",
    @SerializedName("streamerName") val streamerName: String? = null,
    @SerializedName("streamerImage") val streamerImage: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("acceptPayments") val acceptPayments: Boolean = false,
    @SerializedName("paymentAmount") val paymentAmount: Double? = null,
    @SerializedName("viewersCount") val viewersCount: Int = 0,
) : Serializable
