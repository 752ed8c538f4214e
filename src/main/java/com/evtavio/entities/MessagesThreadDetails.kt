/*
 * The ad and both sides of a thread; each field decodes to null when absent.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class MessagesThreadDetails(
    @SerializedName("adId")
    val adId: String? = null,
    @SerializedName("sellerId")
    val sellerId: String? = null,
    @SerializedName("buyerId")
    val buyerId: String? = null
)
