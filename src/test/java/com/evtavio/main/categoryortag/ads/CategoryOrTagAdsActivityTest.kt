/*
 * Opens CategoryOrTagAdsActivity through its category, tag and city starters and reads the ads
 * list back as "title price" strings. Setup empties the backend's ads and adds three: two cats
 * with creation times 1 and 2 in two cities, and one dog that shares the fluffy tag and the London
 * city with the first cat. Each starter is called from a plain host activity, and the screen is
 * built from the intent it started, so tests go through the same extras the app passes. The last
 * two tests cover the nearby search, once with location granted and once with the permission
 * denied.
 */
package com.evtavio.main.categoryortag.ads

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.ads.listing.databinding.RowAdBinding
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Category
import com.evtavio.entities.Endpoints
import com.evtavio.entities.searchFacet.Tag
import com.evtavio.idle
import com.evtavio.main.R
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryOrTagAdsActivityTest {
    private val backend = Backend.shared

    @Before
    fun fillBackend() = runBlocking {
        dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl)))
        // Cleared first, so only these three ads can be listed.
        backend.ads.asList().clear()
        listOf(
            """{"id": "a1", "title": "Persian kitten", "price": 500, "currency": "GBP", "category": "cats", "tags": ["fluffy"], "city": {"key": "london", "value": "London"}, "creationTimestamp": 1, "lat": 51.5, "lng": -0.1}""",
            """{"id": "a2", "title": "Siamese cat", "price": 300, "currency": "GBP", "category": "cats", "tags": ["calm"], "city": {"key": "leeds", "value": "Leeds"}, "creationTimestamp": 2, "lat": 53.8, "lng": -1.5}""",
            """{"id": "a3", "title": "Beagle puppy", "price": 800, "currency": "GBP", "category": "dogs", "tags": ["fluffy"], "city": {"key": "london", "value": "London"}, "creationTimestamp": 3, "lat": 51.5, "lng": -0.1}"""
        ).forEach { backend.ads.add(JsonParser.parseString(it)) }
    }

    /** Opens the screen as [open] starts it from another screen, and returns it once its ads are in. */
    private fun start(open: (Activity) -> Unit): CategoryOrTagAdsActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(host)
        // Built from the intent the starter launched, so the screen reads exactly the extras the
        // starter wrote.
        val activity = Robolectric.buildActivity(CategoryOrTagAdsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        return activity
    }

    /**
     * Returns each row as its title and price text; for a1 that is "Persian kitten GBP 500", with
     * the currency code placed before the amount.
     */
    private fun rows(activity: CategoryOrTagAdsActivity): List<String> {
        val list = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mainAdsRecyclerView)
        list.measure(0, 0)
        // Measuring and laying out gives the list room to create view holders for its rows.
        list.layout(0, 0, 1000, 2000)
        // Idling after layout lets any work posted during layout finish before the rows are read.
        idle()
        return (0 until list.adapter!!.itemCount).map {
            val row = RowAdBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView)
            "${row.titleTv.text} ${row.priceTv.text}"
        }
    }

    @Test
    fun aCategoryListsItsAdsNewestFirst() {
        val activity = start { CategoryOrTagAdsActivity.category(it, Category(id = "cats", title = "Cats")) }

        assertEquals("Cats", activity.requireViewById<TextView>(R.id.mainTitleTv).text.toString())
        // Newest first: a2, created at 2, comes before a1, created at 1, and the dog a3 is left
        // out because it is not in cats.
        assertEquals(listOf("Siamese cat GBP 300", "Persian kitten GBP 500"), rows(activity))
    }

    @Test
    fun aTagAndACityListTheirAds() {
        // The fluffy tag matches a3 and a1, newest first; the city Leeds matches only a2, through
        // the city's value.
        assertEquals(listOf("Beagle puppy GBP 800", "Persian kitten GBP 500"), rows(start { CategoryOrTagAdsActivity.tag(it, "fluffy") }))
        assertEquals(listOf("Siamese cat GBP 300"), rows(start { CategoryOrTagAdsActivity.city(it, Tag(value = "Leeds")) }))
    }

    @Test
    fun nearbySearchRunsOnceLocationIsGranted() {
        val activity = start { CategoryOrTagAdsActivity.category(it, Category(id = "cats", title = "Cats")) }
        // The permissions are granted after the screen has opened, and a last known GPS fix near
        // London is set before search is tapped.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val london = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.4; longitude = -0.2 }
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, london)

        activity.requireViewById<TextView>(R.id.mainSearchTextView).performClick()
        idle()

        // With the fix at 51.4, -0.2, a1 in London comes before a2 in Leeds: nearest first, the
        // reverse of the newest-first order.
        assertEquals(listOf("Persian kitten GBP 500", "Siamese cat GBP 300"), rows(activity))
    }

    @Test
    fun aDeniedLocationSaysSo() {
        val activity = start { CategoryOrTagAdsActivity.category(it, Category(id = "cats", title = "Cats")) }
        // The permission result is delivered to the fragment held in container.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as CategoryOrTagAdsFragment
        val search = activity.requireViewById<TextView>(R.id.mainSearchTextView)

        search.performClick()
        // Delivered directly, with request code 0 and a denial for fine location, just as if the
        // prompt had been refused.
        fragment.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))

        // After the denial, the search view's text becomes the never-ask-again message.
        assertEquals(activity.getString(R.string.ads_location_never_ask_again), search.text.toString())
    }
}
