package com.evtavio.entities.payments.links.request

import com.google.gson.annotations.SerializedName

/** A payment link for a deposit on a live stream, of its deposit amount. */
data class PaymentLinkBody(
    @SerializedName("liveStreamId") val liveStreamId: String,
    @SerializedName("amount") val amount: Double?,
)
