package com.evtavio.entities.pets

import com.google.gson.annotations.SerializedName

data class Pet(
    @SerializedName("name")
    val name: String? = null
)
