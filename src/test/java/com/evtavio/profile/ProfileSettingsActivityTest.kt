package com.evtavio.profile

import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.evtavio.ProfileSettingsActivity
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import kotlinx.coroutines.runBlocking
import com.evtavio.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsActivityTest {

    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun logOutSignsTheUserOut() {
        runBlocking { dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = Backend.shared.baseUrl))) }
        runBlocking { dataSources.requestVerificationCode("+1 555 0029", 60, {}, {}) }
        idle()
        runBlocking { dataSources.verifyUser("123456"); dataSources.signIn() }

        val activity = Robolectric.buildActivity(ProfileSettingsActivity::class.java).setup().get()
        activity.requireViewById<TextView>(R.id.logoutButton).performClick()
        idle()

        assertNull(dataSources.loadUserId())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
