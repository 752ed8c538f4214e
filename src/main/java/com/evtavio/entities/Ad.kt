package com.evtavio.entities

import com.evtavio.entities.user.User
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ad(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("id")
    val id: String? = null
) : Serializable
