package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/**
 * An installed version code below minSupportedVersionCode must update, one below
 * minRecommendedVersionCode is asked to. The zero defaults ask nothing.
 */
data class AppUpdateConfigurations(
    @SerializedName("minSupportedVersionCode")
    val minSupportedVersionCode: Int = 0,
    @SerializedName("minRecommendedVersionCode")
    val minRecommendedVersionCode: Int = 0
)
