package com.evtavio.ports

/** Where the app reports what its users do. [com.evtavio.core.AnalyticsManagerAdapter] is the implementation. */
interface AnalyticsManagerPort
