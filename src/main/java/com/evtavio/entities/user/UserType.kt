/*
 * Buyer or seller; Gson reads and writes the lower-case names, which equal value.
 */
package com.evtavio.entities.user

import com.google.gson.annotations.SerializedName

/**
 * value is the wire string; it is also sent to OneSignal and Intercom as the user type.
 */
enum class UserType(val value: String) {
    @SerializedName("buyer")
    BUYER("buyer"),
    @SerializedName("seller")
    SELLER("seller")
}
