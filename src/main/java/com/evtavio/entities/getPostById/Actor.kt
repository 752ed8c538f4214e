/*
 * The author of a post: its prefixed id and its display data.
 */
package com.evtavio.entities.getPostById

import com.google.gson.annotations.SerializedName

data class Actor(
    /**
     * Prefixed id such as "SU:42"; the user id is the part after the last colon.
     */
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("data")
    val data: ActorData? = null
)
