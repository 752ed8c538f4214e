package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/**
 * The current user's side of a thread, as Firestore keeps it at users/{userId}/threads/{threadId}:
 * the ad, both sides, the other side's name, the last message and whether the user archived it.
 */
data class FirebaseMessagesThread(
    @SerializedName("threadId")
    val threadId: String? = null,
    @SerializedName("adId")
    val adId: String? = null,
    @SerializedName("adTitle")
    val adTitle: String? = null,
    @SerializedName("sellerId")
    val sellerId: String? = null,
    @SerializedName("buyerId")
    val buyerId: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("lastMessage")
    val lastMessage: ChatMessage? = null,
    @SerializedName("updatedAt")
    val updatedAt: Long = 0,
    @SerializedName("unreadCount")
    val unreadCount: Int = 0,
    @SerializedName("role")
    val role: MessagesThreadStatus? = null,
    @SerializedName("archived")
    val archived: Boolean = false
)
