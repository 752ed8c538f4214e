package com.evtavio.entities.stream

import java.io.Serializable

/** A comment on a post: its reaction id, text, author and when it was written. */
data class Comment(
    val id: String,
    val text: String,
    val user: StreamUser,
    val time: String,
) : Serializable
