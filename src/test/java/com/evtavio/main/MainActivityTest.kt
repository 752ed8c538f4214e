/*
 * Starts MainActivity under Robolectric to check the home screen's wiring, a deep link, and the
 * sign-in gate on the profile tab. Setup gives both the Remote Config defaults and the saved
 * configurations the backend's base URL, so the endpoint is the same whichever source the app
 * reads. The home test also checks that the application, MainActivity and MainFragment share one
 * dataSources and one getStreamManager rather than each making their own.
 */
package com.evtavio.main

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.Application
import com.evtavio.AuthenticationActivity
import com.evtavio.MyBalanceActivity
import com.evtavio.NavigationPath
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.idle
import com.evtavio.main.databinding.RowCategoryBinding
import com.evtavio.messages.threads.MessagesFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = Backend.shared

    @Before
    fun pointAtBackend() = runBlocking {
        // The Remote Config endpoints value is a JSON string whose apigeeBaseUrl is the backend's
        // base URL.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("endpoints" to """{"apigeeBaseUrl": "${backend.baseUrl}"}"""))
        dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl)))
    }

    @Test
    fun theAppStartsToTheHomeScreenThroughItsComponent() {
        // Clears the categories and adds one, so row 0 of the list has to be that category.
        backend.categories.asList().clear()
        backend.categories.add(JsonParser.parseString("""{"id": "c1", "title": "Cats"}"""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        val application = ApplicationProvider.getApplicationContext<Application>()
        // The application's dataSources must be the very object that the top-level dataSources
        // returns.
        assertSame(application.dataSources, dataSources)
        val home = activity.supportFragmentManager.findFragmentById(com.evtavio.R.id.fragmentsLayout) as MainFragment
        assertSame(dataSources, home.dataSources)
        // The fragment takes its stream manager from the activity, so both point at the same
        // object.
        assertSame(activity.getStreamManager, home.getStreamManager)
        val categories = home.binding!!.categoriesRecyclerView
        // Lays the list out so that view holders exist for the rows.
        categories.measure(0, 0)
        categories.layout(0, 0, 1000, 1000)
        val row = categories.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Cats", RowCategoryBinding.bind(row).titleTv.text.toString())
        // Home is the tab selected at start.
        assertEquals(NavigationPath.Home.selectedItemId, activity.binding.mainBottomNavigationView.selectedItemId)

        // Selecting the messages tab replaces the fragment in fragmentsLayout with
        // MessagesFragment.
        activity.binding.mainBottomNavigationView.selectedItemId = NavigationPath.Messages.selectedItemId
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(com.evtavio.R.id.fragmentsLayout) is MessagesFragment)
    }

    @Test
    fun aDeepLinkOpensItsScreen() {
        // A view intent whose path is balance must start MyBalanceActivity straight from setup.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/balance"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

        assertEquals(MyBalanceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun signedOutTheProfileTabLeadsToTheSignIn() {
        // When signed out, selecting the profile tab starts AuthenticationActivity and the bottom
        // navigation stays on Home.
        FirebaseAuth.getInstance().signOut()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.mainBottomNavigationView.selectedItemId = NavigationPath.Profile.selectedItemId

        assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(NavigationPath.Home.selectedItemId, activity.binding.mainBottomNavigationView.selectedItemId)
    }
}
