/*
 * Each constant's SerializedName equals its value, so Gson writes and reads the same string that
 * value returns, and a new constant needs both kept in step.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/**
 * The types a client sends. value is the wire string, the same text ChatMessage.type carries.
 */
enum class MessageType(val value: String) {
    @SerializedName("TEXT")
    TEXT("TEXT"),
    @SerializedName("IMAGE")
    IMAGE("IMAGE"),
    @SerializedName("VIDEO")
    VIDEO("VIDEO"),
    @SerializedName("LOCATION")
    LOCATION("LOCATION")
}
