/*
 * Request body carrying only the id of the thread acted on.
 */
package com.evtavio.entities.deposit.reponse

import com.google.gson.annotations.SerializedName

data class SendActionBody(
    @SerializedName("threadId")
    val threadId: String
)
