/*
 * Wraps the single token string read from the JSON key token.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class GetStreamToken(
    @SerializedName("token")
    val token: String
)
