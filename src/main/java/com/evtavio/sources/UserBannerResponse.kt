package com.evtavio.sources

import com.google.gson.annotations.SerializedName

/** The signed-in user's banner image. */
data class UserBannerResponse(
    @SerializedName("userBanner")
    val userBanner: String? = null
)
