/*
 * Holds the backend base URL; since every parameter has a default, Kotlin adds a no-arg
 * constructor, so Gson keeps the default when the key is missing.
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class Endpoints(
    /**
     * Backend base URL. Retrofit needs it to end with "/". The default is a placeholder; the real
     * URL comes from the Remote Config key "endpoints".
     */
    @SerializedName("apigeeBaseUrl")
    val apigeeBaseUrl: String = "https://api.market.example/"
)
