/*
 * An actor's display name and profile image URL, each null when absent.
 */
package com.evtavio.entities.getPostById

import com.google.gson.annotations.SerializedName

data class ActorData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("profileImage")
    val profileImage: String? = null
)
