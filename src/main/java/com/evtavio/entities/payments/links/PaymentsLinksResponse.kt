package com.evtavio.entities.payments.links

import com.google.gson.annotations.SerializedName

/** The page that pays a payment link. */
data class PaymentsLinksResponse(@SerializedName("url") val url: String? = null)
