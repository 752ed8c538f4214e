/*
 * Tests searchAds and searchCategories with a request lambda that records its query, page,
 * latitude and longitude in asked and always returns the same five ads. Location permission and
 * the location itself come from injected functions. The coordinates saved between searches are
 * read back through a DataSourcesAdapter on the application context.
 */
package com.evtavio.core.ads

import androidx.test.core.app.ApplicationProvider
import com.evtavio.entities.Ad
import com.evtavio.entities.GeoLocation
import com.evtavio.sources.DataSourcesAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchAdsUseCaseTest {
    private val adapter = DataSourcesAdapter(context = ApplicationProvider.getApplicationContext())
    /**
     * Five ads, so a page size of 3 visibly cuts the result.
     */
    private val ads = List(5) { Ad(status = "ad$it") }
    private val asked = mutableListOf<List<Any?>>()
    private val request: suspend (String, Int, Double?, Double?) -> List<Ad> = { query, page, latitude, longitude ->
        asked += listOf(query, page, latitude, longitude)
        ads
    }

    @Test
    fun aBlankQueryFindsNothingAndAQueryIsTrimmedSearchedAtTheFreshLocationAndCutToOnePage() = runBlocking {
        // A whitespace-only query returns an empty list without calling request at all.
        val blank = searchAds(query = "  ", attribute = "title", isLocationPermissionGranted = { true },
            locationRequester = { GeoLocation(1.0, 2.0) }, request = request)
        assertEquals(emptyList<Ad>(), blank().getOrThrow())
        assertTrue(asked.isEmpty())

        // With page 2 and 3 per page, the query " cat " is sent trimmed, with page index 2, and
        // the five returned ads are cut to the first three.
        val found = searchAds(query = " cat ", attribute = "title", pageIndex = 2, countPerPage = { 3 },
            isLocationPermissionGranted = { true }, locationRequester = { GeoLocation(25.2, 55.3) }, request = request)
        assertEquals(ads.take(3), found().getOrThrow())
        assertEquals(listOf("cat", 2, 25.2, 55.3), asked.single())
        // The fresh location is saved as strings, which is what a later search without permission
        // falls back on.
        assertEquals("25.2" to "55.3", adapter.loadLatitude() to adapter.loadLongitude())
    }

    @Test
    fun withoutLocationPermissionCategoriesAreSearchedAtTheLastSavedCoordinates() = runBlocking {
        // The coordinates are saved as strings and reach the request as the doubles 1.5 and 2.5.
        adapter.saveLatitude("1.5")
        adapter.saveLongitude("2.5")
        val found = searchCategories(attribute = "category", isLocationPermissionGranted = { false },
            locationRequester = { error("no permission, no location") }, request = request)
        assertEquals(ads, found().getOrThrow())
        // Categories are searched with an empty query at page 0.
        assertEquals(listOf("", 0, 1.5, 2.5), asked.single())
    }
}
