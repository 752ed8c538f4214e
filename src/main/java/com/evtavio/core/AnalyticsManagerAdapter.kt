package com.evtavio.core

import android.app.Application
import com.evtavio.ports.AnalyticsManagerPort
import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics the app reports to, made from the application ([factory]): Firebase Analytics. */
class AnalyticsManagerAdapter(private val factory: Application) : AnalyticsManagerPort {

    override fun logEvent(name: String) = FirebaseAnalytics.getInstance(factory).logEvent(name, null)
}
