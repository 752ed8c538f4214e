package com.evtavio.entities.vip

import com.google.gson.annotations.SerializedName

/**
 * The user's VIP subscription as the backend records it: the Play product bought, since when and
 * when it renews (epoch ms); autoRenewing is false once it is cancelled and runs to its renewal date.
 */
data class VipSubscription(
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("startDate")
    val startDate: Long = 0,
    @SerializedName("renewalDate")
    val renewalDate: Long = 0,
    @SerializedName("autoRenewing")
    val autoRenewing: Boolean = true
)
