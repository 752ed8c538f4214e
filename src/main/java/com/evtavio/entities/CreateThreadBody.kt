/*
 * Request body that opens a thread for an ad and buyer; petId may be null.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class CreateThreadBody(
    @SerializedName("adId")
    val adId: String,
    @SerializedName("buyerId")
    val buyerId: String,
    @SerializedName("petId")
    val petId: String?
)
