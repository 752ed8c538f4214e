/*
 * Hilt application class. Hilt_Application's onCreate injects dataSources during super.onCreate(),
 * and OneSignal is then initialized once per process with the configured app id.
 */
package com.evtavio

import com.evtavio.ports.DataSourcesPort
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The app. Injecting the data sources at start makes the one adapter that backs `core.dataSources`;
 * OneSignal starts with the app id of [R.string.onesignal_app_id], so the data layer's OneSignal
 * login, tags and logout reach it.
 */
@HiltAndroidApp
class Application : Hilt_Application() {
    @Inject
    lateinit var dataSources: DataSourcesPort

    override fun onCreate() {
        super.onCreate()
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id))
    }
}
