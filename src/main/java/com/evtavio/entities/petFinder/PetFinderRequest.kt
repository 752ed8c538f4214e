package com.evtavio.entities.petFinder

import com.google.gson.annotations.SerializedName

/** The user's words about the pet they would like, in the language the answer is wanted in. */
data class PetFinderRequest(
    @SerializedName("description")
    val description: String,
    @SerializedName("language")
    val language: String
)
