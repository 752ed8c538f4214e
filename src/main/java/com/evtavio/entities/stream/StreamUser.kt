/*
 * A feed user: a required id, with optional name and profile image.
 */
package com.evtavio.entities.stream

import java.io.Serializable

data class StreamUser(
    val id: String,
    val name: String?,
    val profileImage: String?
) : Serializable
