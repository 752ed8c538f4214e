/*
 * A package's localized title and its benefits, both empty when the JSON omits them.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class PackageInformation(
    /**
     * Keyed by language code.
     */
    @SerializedName("packageTitle")
    val packageTitle: Map<String, String> = emptyMap(),
    @SerializedName("packageBenefits")
    val packageBenefits: List<PackageBenefits> = emptyList()
)
