package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/** What the signed-in user can do in a thread now, each action with the URL that does it. */
data class AllThreadActions(
    @SerializedName("actions")
    val actions: List<ThreadAction> = emptyList()
) {
    /** The URL of the action named [name], or null when the user cannot take it. */
    fun url(name: String) = actions.firstOrNull { it.name == name }?.url
}

data class ThreadAction(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null
)
