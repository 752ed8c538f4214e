/*
 * Wraps the User that Gson parses from a JSON object's "user" field.
 */
package com.evtavio.sources

import com.evtavio.entities.user.User
import com.google.gson.annotations.SerializedName

data class UserResponse(
  @SerializedName("user")
  val user: User
)
