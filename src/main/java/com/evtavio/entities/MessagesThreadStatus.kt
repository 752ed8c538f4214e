/*
 * The two roles; with no SerializedName, Gson matches them by constant name.
 */
package com.evtavio.entities

/**
 * The side of the thread the current user is on. Callers switch over it exhaustively, so a new
 * constant must be handled in each of them.
 */
enum class MessagesThreadStatus {
    BUYER,
    SELLER
}
