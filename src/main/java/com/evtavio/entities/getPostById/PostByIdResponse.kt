/*
 * Wraps the activities a lookup returns; an empty list when results is absent.
 */
package com.evtavio.entities.getPostById

import com.google.gson.annotations.SerializedName

data class PostByIdResponse(
    @SerializedName("results")
    val results: List<Result> = emptyList()
)
