/*
 * Tests the search tab of MainActivity against ads held by Backend.shared. searchTab points the
 * app at the backend, replaces its ads with two GBP ads, opens MainActivity with location
 * permissions granted, and selects the Search tab. search types a query, presses the search button
 * and idles, after which the tests read the result list and the status text.
 */
package com.evtavio.search

import android.Manifest
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtavio.NavigationPath
import com.evtavio.R
import com.evtavio.ads.listing.databinding.RowAdBinding
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.idle
import com.evtavio.main.MainActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchListingFragmentTest {
    private val backend = Backend.shared

    private fun searchTab(): MainActivity {
        runBlocking { dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl))) }
        // The ad list belongs to the shared backend, so it is emptied first. After that, the two
        // ads below are the only ones a query can match.
        backend.ads.asList().clear()
        listOf("""{"id": "s1", "title": "Ginger kitten", "price": 90, "currency": "GBP"}""", """{"id": "s2", "title": "Old sheepdog", "price": 60, "currency": "GBP"}""")
            .forEach { backend.ads.add(JsonParser.parseString(it)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The location permissions are granted after setup but before the Search tab is selected.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.binding.mainBottomNavigationView.selectedItemId = NavigationPath.Search.selectedItemId
        idle()
        return activity
    }

    private fun MainActivity.search(query: String) {
        requireViewById<TextView>(R.id.searchEditText).text = query
        requireViewById<TextView>(R.id.searchButton).performClick()
        idle()
    }

    @Test
    fun aQueryListsTheAdsWhoseTitleMatches() {
        val activity = searchTab()
        activity.search("kitten")

        val list = activity.requireViewById<RecyclerView>(R.id.searchAdsRecyclerView)
        // The list is measured and laid out by hand so that a view holder exists at position 0.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        idle()
        // Only "Ginger kitten" contains "kitten".
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Ginger kitten", RowAdBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).titleTv.text.toString())
    }

    @Test
    fun aSearchThatFindsAdsHidesTheStatusOfAnEmptyOne() {
        val activity = searchTab()
        val status = activity.requireViewById<TextView>(R.id.searchStatusTv)
        activity.search("parrot")
        // "parrot" matches neither ad, so the empty-result status is shown.
        assertEquals("No ads match your search", status.text.toString())
        assertTrue(status.isVisible)

        activity.search("sheepdog")
        // "sheepdog" matches one ad, which must hide the status left over from the empty search.
        assertFalse(status.isVisible)
    }
}
