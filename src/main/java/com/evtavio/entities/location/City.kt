package com.evtavio.entities.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * City() has a blank key, which the callers treat as no city. value is the name shown.
 */
data class City(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("value")
    val value: String? = null
) : Serializable
