package com.evtavio.entities.violation

/**
 * A block of the user [userId] for [reason], from [blockedAt] until [blockedUntil] (epoch
 * milliseconds).
 */
data class ViolationBlockUserResponse(
    val userId: String? = null,
    val reason: String? = null,
    val blockedAt: Long? = null,
    val blockedUntil: Long? = null
)
