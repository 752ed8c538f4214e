package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class AutoBoostedBody(
    @SerializedName("isAutoBoostEnabled")
    val isAutoBoostEnabled: Boolean?
)
