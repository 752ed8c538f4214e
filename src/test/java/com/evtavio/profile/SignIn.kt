/*
 * Holds helpers shared by the profile tests. signInOnBackend gives a fresh DataSourcesAdapter the
 * base URL of Backend.shared and runs the sign-in as a request followed by a verify. idleUntil
 * pumps the main looper while a condition is still false.
 */
package com.evtavio.profile

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.sources.DataSourcesAdapter
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Points the app at the backend stand-in and signs [phoneNumber] in through the app's own calls. */
fun signInOnBackend(phoneNumber: String) {
    val adapter = DataSourcesAdapter(context = ApplicationProvider.getApplicationContext())
    runBlocking {
        adapter.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = Backend.shared.baseUrl)))
        adapter.requestVerificationCode(phoneNumber, 60, {}, {})
    }
    shadowOf(Looper.getMainLooper()).idle()
    runBlocking { adapter.verifyUser("123456") }
}

/** Idles the main looper until [done]: requests run on OkHttp's thread and come back through it. */
fun idleUntil(done: () -> Boolean) = repeat(100) {
    if (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}
