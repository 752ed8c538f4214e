/*
 * One country of the locations list: its key and its cities, null when absent.
 */
package com.evtavio.entities.location

import com.google.gson.annotations.SerializedName

data class LocationsResponseItem(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("cities")
    val cities: List<City>? = null
)
