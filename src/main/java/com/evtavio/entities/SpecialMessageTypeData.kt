package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/**
 * Both maps are keyed by message key plus "_" plus language code, e.g. "videoCallEnded_en".
 */
data class SpecialMessageTypeData(
    @SerializedName("title")
    val title: Map<String, String> = emptyMap(),
    @SerializedName("body")
    val body: Map<String, String> = emptyMap()
)
