package com.evtavio.entities.badges

import com.evtavio.entities.user.User
import com.google.gson.annotations.SerializedName

/** A seller with the badge of their rating. */
data class UserWithBadgeResponse(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("rating")
    val rating: Float? = null
)
