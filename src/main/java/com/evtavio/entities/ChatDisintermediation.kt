package com.evtavio.entities

import com.google.gson.annotations.SerializedName

data class ChatDisintermediation(
    /**
     * Learn-more page URL keyed by language code.
     */
    @SerializedName("learnMore")
    val learnMore: Map<String, String> = emptyMap()
)
