/*
 * Drives MyBalanceActivity under Robolectric to check that its bank-details screen is pushed as a
 * back-stack entry, and that back pops it to return to the balance screen.
 */
package com.evtavio

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.profile.balance.BankAccountDetailsFragment
import com.evtavio.profile.balance.mybalance.MyBalanceFragment
import com.evtavio.sources.DataSourcesAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyBalanceActivityTest {

    @Test
    fun bankDetailsOpenOnTheBackStackAndBackReturnsToTheBalance() {
        // The configuration is saved first, so the activity's data calls go to the local backend's
        // base URL; runBlocking waits for the save to finish before the activity is built.
        runBlocking {
            DataSourcesAdapter(context = ApplicationProvider.getApplicationContext())
                .saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = Backend.shared.baseUrl)))
        }
        val activity = Robolectric.buildActivity(MyBalanceActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        assertTrue(fragments.findFragmentById(R.id.fragmentsLayout) is MyBalanceFragment)

        // The click commits a fragment transaction that runs on the main looper, so the looper is
        // idled before the fragment is checked.
        activity.requireViewById<TextView>(R.id.setupButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments.findFragmentById(R.id.fragmentsLayout) is BankAccountDetailsFragment)
        // The count is exactly one, which means the balance screen was added without an entry, so
        // back has a single entry to pop.
        assertEquals(1, fragments.backStackEntryCount)

        // Back goes through the dispatcher, as the system back does, so the fragment manager pops
        // its entry instead of the activity finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments.findFragmentById(R.id.fragmentsLayout) is MyBalanceFragment)
    }
}
