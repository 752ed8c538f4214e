package com.evtavio.ports

/** Where the app reports what its users do. [com.evtavio.core.AnalyticsManagerAdapter] is the implementation. */
interface AnalyticsManagerPort {
    /** Reports the event [name], such as a sign-in. */
    fun logEvent(name: String)
}
