/*
 * Names the actions a user can take on another user, each written to JSON as its annotated string.
 */
package com.evtavio.entities.user

import com.google.gson.annotations.SerializedName

enum class UserActionName {
    @SerializedName("view")
    VIEW_USER,

    @SerializedName("view-user-ads")
    VIEW_USER_ADS,

    @SerializedName("leave-review")
    LEAVE_REVIEW,

    @SerializedName("follow-user")
    FOLLOW_USER,

    @SerializedName("unfollow-user")
    UNFOLLOW_USER
}
