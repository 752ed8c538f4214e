package com.evtavio.entities.follower

import com.evtavio.entities.user.UserActions
import com.google.gson.annotations.SerializedName

/** A user who follows another; [actions] say whether the signed-in user follows them back. */
data class Follower(
    @SerializedName("id") val id: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("profilePicture") val profilePicture: String? = null,
    @SerializedName("actions") val actions: List<UserActions>? = null
)
