/*
 * Request body carrying one token string under the JSON key token.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class UpdateNotificationToken(
    @SerializedName("token")
    val token: String
)
