package com.evtavio

import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/** The app. Injecting the data sources at start makes the one adapter that backs `core.dataSources`. */
@HiltAndroidApp
class Application : Hilt_Application() {
    @Inject
    lateinit var dataSources: DataSourcesPort
}
