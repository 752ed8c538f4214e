/*
 * A pet's profile as the backend returns it: id, name, type, breed, gender, birth date, microchip
 * number, about text and picture URL. Every field is a nullable string defaulting to null, so a
 * missing key decodes to null.
 */
package com.evtavio.entities.pets

import com.google.gson.annotations.SerializedName

data class Pet(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("breed")
    val breed: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,
    @SerializedName("microchipNumber")
    val microchipNumber: String? = null,
    @SerializedName("about")
    val about: String? = null,
    @SerializedName("profileImage")
    val profileImage: String? = null
)
