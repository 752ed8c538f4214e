package com.evtavio.entities.product.history

import com.google.gson.annotations.SerializedName

/** One change of the user's boosts: how many, when (epoch ms) and what it was (bought, used...). */
data class ProductHistoryResponseItem(
    @SerializedName("amount")
    val amount: Int = 0,
    @SerializedName("createdAt")
    val createdAt: Long = 0,
    @SerializedName("status")
    val status: String? = null
)
