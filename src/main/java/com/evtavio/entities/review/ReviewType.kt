/*
 * Gson maps each constant through its lower-case SerializedName, which matches value, in both
 * directions.
 */
package com.evtavio.entities.review

import com.google.gson.annotations.SerializedName

/**
 * The role of the reviewed user. value is the string the reviews query sends.
 */
enum class ReviewType(val value: String) {
    @SerializedName("buyer")
    BUYER("buyer"),
    @SerializedName("seller")
    SELLER("seller")
}
