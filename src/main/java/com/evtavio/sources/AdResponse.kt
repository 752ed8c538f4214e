/*
 * Gson wrapper for a response that carries the ad under its "ad" field.
 */
package com.evtavio.sources

import com.evtavio.entities.Ad
import com.google.gson.annotations.SerializedName

data class AdResponse(
    @SerializedName("ad")
    val ad: Ad
)
