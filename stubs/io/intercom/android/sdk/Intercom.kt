// Stand-in for Intercom's client (io.intercom:intercom-sdk, whose served versions need Compose artifacts that are not served): records the logins and logouts it is given and how often its messenger is opened.
package io.intercom.android.sdk

import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {

    /** Every registration given to loginIdentifiedUser, in order. */
    val loggedInRegistrations: MutableList<Registration> = mutableListOf()

    /** How many times logout was called. */
    var logoutCount = 0
        private set

    fun loginIdentifiedUser(registration: Registration) {
        loggedInRegistrations += registration
    }

    /**
     * Only counts: the real client clears its user, and loggedInRegistrations is left as it is.
     */
    fun logout() {
        logoutCount++
    }

    /** How many times the messenger was opened: present() shows nothing here. */
    var presentCount = 0
        private set

    fun present() {
        presentCount++
    }

    companion object {
        private val instance = Intercom()

        @JvmStatic
        fun client(): Intercom = instance
    }
}
