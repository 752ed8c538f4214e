package com.evtavio.core

import android.app.Application
import com.evtavio.ports.AnalyticsManagerPort

/** The analytics the app reports to, made from the application ([factory]). */
class AnalyticsManagerAdapter(factory: Application) : AnalyticsManagerPort
