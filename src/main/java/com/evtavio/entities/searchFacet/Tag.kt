package com.evtavio.entities.searchFacet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A value of a search facet, such as a city's name. */
data class Tag(
    @SerializedName("value")
    val value: String? = null
) : Serializable
