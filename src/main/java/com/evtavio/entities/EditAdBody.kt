package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/** The fields of an own ad that the edit screen changes. */
data class EditAdBody(
    @SerializedName("title")
    val title: String?,
    @SerializedName("price")
    val price: Long?,
    @SerializedName("description")
    val description: String?
)
