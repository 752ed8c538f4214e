/*
 * Tests how DataSourcesAdapter stores settings and reads from the backend. The configuration,
 * country and city tests cover fallbacks and caching, and a second adapter on the same application
 * shows what was persisted. The video call reads are checked against Timber output, which is
 * collected by a tree planted in one test and uprooted after each test.
 */
package com.evtavio.sources

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.entities.SearchConfigurations
import com.evtavio.entities.location.City
import com.evtavio.entities.prefs.Country
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class DataSourcesAdapterTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val adapter = DataSourcesAdapter(context = application)
    private val backend = Backend.shared
    private val logged = mutableListOf<String>()
    /**
     * Keeps every logged message so a test can search the text; priority, tag and throwable are
     * ignored.
     */
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }

    private fun pointAtBackend() = runBlocking {
        adapter.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl)))
    }

    /**
     * Uprooting after each test stops the tree from collecting logs from later tests.
     */
    @After
    fun tearDown() = Timber.uprootAll()

    @Test
    fun configurationIsTheDefaultUntilOneIsSavedThenTheSavedOne() = runBlocking {
        // Before any save, the loaded base URL equals the one a default Endpoints has.
        assertEquals(Endpoints().apigeeBaseUrl, adapter.loadAppConfigurations().endpoints.apigeeBaseUrl)

        adapter.saveAppConfigurations(AppConfigurations(endpoints = Endpoints("http://localhost:1/"), search = SearchConfigurations(7)))

        // A new adapter reads the saved values back, which shows they were persisted and not only
        // kept in the first adapter.
        val loaded = DataSourcesAdapter(context = application).loadAppConfigurations()
        assertEquals("http://localhost:1/", loaded.endpoints.apigeeBaseUrl)
        assertEquals(7, loaded.search.pageSize)
    }

    @Test
    fun countryComesFromTheStoredCodeThenTheDeviceThenTheConfiguredDefault() {
        val telephony = shadowOf(application.getSystemService(TelephonyManager::class.java))
        // No code is stored and no SIM country is set yet, so GB comes from the configured
        // default.
        assertEquals(Country.GB, adapter.loadCountry())
        // the fallback was stored, so it now wins over the device
        telephony.setSimCountryIso("ae")
        assertEquals(Country.GB, adapter.loadCountry())

        // Clearing the default shared preferences file removes the stored code, so the device's
        // SIM country "ae" is used now.
        application.getSharedPreferences("${application.packageName}_preferences", MODE_PRIVATE).edit().clear().commit()
        assertEquals(Country.AE, adapter.loadCountry())

        // An explicit save wins over the SIM country.
        adapter.saveCountry(Country.US)
        assertEquals(Country.US, adapter.loadCountry())
    }

    @Test
    fun citiesComeFromTheBackendAndStayCachedUntilAForcedRefresh() = runBlocking {
        pointAtBackend()
        adapter.saveCountry(Country.GB)
        backend.setLocations("""[{"key": "AE", "cities": [{"key": "dubai"}]}, {"key": "GB", "cities": [{"key": "london"}]}]""")
        // Only the cities under the stored country's key, GB, are returned.
        assertEquals(listOf(City("london")), adapter.loadCities(forceRefresh = true))

        backend.setLocations("""[{"key": "GB", "cities": [{"key": "leeds"}, {"key": "york"}]}]""")
        // Without forceRefresh, the cached london list is returned even though the backend has
        // changed.
        assertEquals(listOf(City("london")), adapter.loadCities())
        assertEquals(listOf(City("leeds"), City("york")), adapter.loadCities(forceRefresh = true))
    }

    @Test
    fun aResponseWithoutARequiredKeyIsReportedAndOneWithItIsNot() = runBlocking {
        pointAtBackend()
        Timber.plant(tree)
        backend.videoCalls["complete"] = call("""{"id": "complete", "adId": "a1", "callerId": "u1", "receiverId": "u2", "threadId": "t1"}""")
        // partial lacks threadId. The read still returns the call, but it logs that the field is
        // missing.
        backend.videoCalls["partial"] = call("""{"id": "partial", "adId": "a1", "callerId": "u1", "receiverId": "u2"}""")

        assertEquals("t1", adapter.getVideoCallById("complete")?.threadId)
        // A complete response logs nothing that mentions "missing".
        assertTrue(logged.none { "missing" in it })

        assertEquals("a1", adapter.getVideoCallById("partial")?.adId)
        assertTrue(logged.toString(), logged.any { "field threadId is missing" in it })
    }

    private fun call(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

    private fun Backend.setLocations(json: String) {
        // Clearing through asList() and then calling addAll replaces the backend's list in place.
        locations.asList().clear()
        locations.addAll(JsonParser.parseString(json).asJsonArray)
    }
}
