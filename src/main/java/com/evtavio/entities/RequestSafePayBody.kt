/*
 * Request body carrying only the id of the thread it concerns.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class RequestSafePayBody(
    @SerializedName("threadId")
    val threadId: String
)
