package com.evtavio.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A category of pets. */
data class Category(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("icon")
    val icon: String? = null
) : Serializable
