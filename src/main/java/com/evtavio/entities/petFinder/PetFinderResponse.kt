package com.evtavio.entities.petFinder

import com.google.gson.annotations.SerializedName

/** The breeds that suit a [PetFinderRequest], best first. */
data class PetFinderResponse(
    @SerializedName("breeds")
    val breeds: List<PetFinderBreed> = emptyList()
)

/** A suggested breed and how well it matches, in percent. */
data class PetFinderBreed(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("score")
    val score: Int = 0
)
