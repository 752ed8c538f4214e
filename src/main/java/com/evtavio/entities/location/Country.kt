/*
 * A country by its shown name, null when absent; Serializable like City.
 */
package com.evtavio.entities.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Country(
    @SerializedName("value")
    val value: String? = null
) : Serializable
