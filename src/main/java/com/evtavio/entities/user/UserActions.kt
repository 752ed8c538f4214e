package com.evtavio.entities.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An action the signed-in user can take on this user, such as following them. */
data class UserActions(
    @SerializedName("name") val name: UserActionName? = null
) : Serializable
