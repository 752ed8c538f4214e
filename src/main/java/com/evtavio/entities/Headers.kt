/*
 * Remote settings holding one flag, which stays false when the JSON omits it.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class Headers(
    /**
     * Turns on HTTP body logging for backend requests.
     */
    @SerializedName("logging")
    val logging: Boolean = false
)
