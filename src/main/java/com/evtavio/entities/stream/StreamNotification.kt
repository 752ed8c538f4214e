package com.evtavio.entities.stream

/** A notification of the community feed: who did what ([verb]: "like", "comment") to which post. */
data class StreamNotification(
    val id: String,
    val verb: String,
    val user: StreamUser,
    val postId: String,
    val time: String,
    val isRead: Boolean,
    val isSeen: Boolean,
)
