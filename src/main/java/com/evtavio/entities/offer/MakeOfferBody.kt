package com.evtavio.entities.offer

import com.google.gson.annotations.SerializedName

/** An offer of [amount] (in the ad's currency) in a thread; a guaranteed one is paid once the seller accepts it. */
data class MakeOfferBody(
    @SerializedName("threadId")
    val threadId: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("guaranteed")
    val guaranteed: Boolean = false
)
