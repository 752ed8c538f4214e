package com.evtavio.entities.live

import com.google.gson.annotations.SerializedName

/** What the streamer fills in before going live (the information sheet). */
data class CreateLiveStreamBody(
    @SerializedName("title") val title: String,
    @SerializedName("price") val price: Double?,
    @SerializedName("acceptPayments") val acceptPayments: Boolean,
    @SerializedName("paymentAmount") val paymentAmount: Double?,
    @SerializedName("country") val country: String?,
)
