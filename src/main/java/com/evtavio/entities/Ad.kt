package com.evtavio.entities

import com.evtavio.entities.location.City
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
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("description")
    val description: String? = null,
    /** The id of the ad's category. */
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("video")
    val video: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("city")
    val city: City? = null,
    @SerializedName("creationTimestamp")
    val creationTimestamp: Long? = null,
    @SerializedName("boosted")
    val boosted: Boolean = false,
    @SerializedName("isAutoBoostEnabled")
    val isAutoBoostEnabled: Boolean = false
) : Serializable
