package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/**
 * Both maps are keyed by language code.
 */
data class PackageBenefits(
    @SerializedName("title")
    val title: Map<String, String> = emptyMap(),
    @SerializedName("description")
    val description: Map<String, String> = emptyMap()
)
