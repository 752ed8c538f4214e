package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/**
 * Boosts are on only with iapEnabled. An empty whiteListedSellers opens them to every user,
 * otherwise only to the listed user ids.
 */
data class BoostsFeatureFlag(
    @SerializedName("iapEnabled")
    val iapEnabled: Boolean = false,
    @SerializedName("whiteListedSellers")
    val whiteListedSellers: List<String> = emptyList()
)
