package com.evtavio.core

import android.app.Application
import com.evtavio.ports.AnalyticsManagerPort
import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics the app reports to, made from the [application]: Firebase Analytics. */
class AnalyticsManagerAdapter(private val application: Application) : AnalyticsManagerPort {

    override fun logEvent(name: String) = FirebaseAnalytics.getInstance(application).logEvent(name, null)
}
