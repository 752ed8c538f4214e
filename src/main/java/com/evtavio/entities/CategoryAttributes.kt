package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/** What a category asks of its ads' pets. */
data class CategoryAttributes(
    @SerializedName("breed")
    val breed: String? = null,
    @SerializedName("age")
    val age: String? = null
)
