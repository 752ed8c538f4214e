package com.evtavio.entities.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * City() has a blank key, which the callers treat as no city.
 */
data class City(
    @SerializedName("key")
    val key: String = ""
) : Serializable
