package com.evtavio.entities.videocall

/** A call from the current user to the other side of a chat thread, about the thread's ad. */
data class StartVideoCallBody(
    val threadId: String,
    val adId: String?,
    val buyerId: String?,
    val sellerId: String?,
    val receiverId: String?
)
