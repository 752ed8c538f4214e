/*
 * Checks that the logout button on the profile settings screen clears the stored user id, starts
 * MainActivity and finishes the screen. The user is first signed in on Backend.shared through
 * signInOnBackend, and then the shared dataSources runs signIn, all before the activity is built.
 */
package com.evtavio.profile

import android.widget.TextView
import com.evtavio.ProfileSettingsActivity
import com.evtavio.core.dataSources
import com.evtavio.idle
import com.evtavio.main.MainActivity
import kotlinx.coroutines.runBlocking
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

    @Test
    fun logOutSignsTheUserOut() {
        signInOnBackend("+1 555 0029")
        runBlocking { dataSources.signIn() }

        val activity = Robolectric.buildActivity(ProfileSettingsActivity::class.java).setup().get()
        activity.requireViewById<TextView>(R.id.logoutButton).performClick()
        // Runs the work that the click queued on the main looper, so the checks below see its
        // results.
        idle()

        assertNull(dataSources.loadUserId())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
