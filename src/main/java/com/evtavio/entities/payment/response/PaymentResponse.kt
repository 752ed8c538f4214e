package com.evtavio.entities.payment.response

import com.google.gson.annotations.SerializedName

/** A deposit the seller asked for in a thread: its status (CREATED, PAID, FAILED) and the page that pays it. */
data class PaymentResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("paymentUrl") val paymentUrl: String? = null,
)
