package com.evtavio.entities.petFinder

import com.google.gson.annotations.SerializedName

/** Asks the backend to open chats with the sellers of the chosen breeds on the user's behalf. */
data class AutoPilotRequestBody(
    @SerializedName("description")
    val description: String,
    @SerializedName("breeds")
    val breeds: List<String>,
    @SerializedName("language")
    val language: String
)
