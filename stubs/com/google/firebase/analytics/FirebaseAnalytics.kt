// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): records the user id, user properties and events it is given.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** The last user id given to setUserId. */
    var lastUserId: String? = null
        private set

    /** Every user property given, by name; the last value wins. */
    val userProperties: MutableMap<String, String?> = mutableMapOf()

    fun setUserId(id: String?) {
        lastUserId = id
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    /** The names of the events logged, in order. */
    val loggedEvents: MutableList<String> = mutableListOf()

    /**
     * The params are dropped and nothing is sent, where Firebase Analytics uploads each event with
     * its parameters.
     */
    fun logEvent(name: String, params: Bundle?) {
        loggedEvents += name
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
