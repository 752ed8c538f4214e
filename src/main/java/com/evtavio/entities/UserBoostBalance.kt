package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/** The boosts the user has left to spend. */
data class UserBoostBalance(
    @SerializedName("boostsCount")
    val boostsCount: Int = 0
)
