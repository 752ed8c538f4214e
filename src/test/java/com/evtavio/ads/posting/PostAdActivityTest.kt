/*
 * Tests PostAdActivity for a signed-in user in GB whose location list has two cities. A recorded
 * ad is posted, an ad without a video is refused with nothing sent, and a chosen city is saved and
 * shown.
 */
package com.evtavio.ads.posting

import android.widget.TextView
import backend.Backend
import com.evtavio.PostAdActivity
import com.evtavio.R
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.entities.prefs.Country
import com.evtavio.idle
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostAdActivityTest {
    private val backend = Backend.shared

    /**
     * Runs before each test: it saves the backend URL, requests a code, idles for the reply,
     * verifies the code, then resets the backend's locations to one country.
     */
    @Before
    fun signIn() {
        runBlocking {
            dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl)))
            dataSources.requestVerificationCode("+44 7700 900002", 60, {}, {})
        }
        idle()
        runBlocking { dataSources.verifyUser("123456") }
        dataSources.saveCountry(Country.GB)
        // Cleared first so only this country's cities are offered, in this order, which makes
        // position 1 Leeds.
        backend.locations.asList().clear()
        backend.locations.add(JsonParser.parseString("""{"key": "GB", "cities": [{"key": "london", "value": "London"}, {"key": "leeds", "value": "Leeds"}]}"""))
    }

    @Test
    fun anAdRecordedWithTheCameraIsPosted() {
        // Emptied so that the single ad left afterwards is the one this test posted.
        backend.ads.asList().clear()
        val activity = Robolectric.buildActivity(PostAdActivity::class.java).setup().get()
        idle()
        fun view(id: Int) = activity.requireViewById<TextView>(id)

        // The record button is clicked twice, as start and stop; the ad posted afterwards must
        // carry a non-blank video.
        view(R.id.recordButton).performClick()
        view(R.id.recordButton).performClick()
        view(R.id.titleEditText).text = "Lop rabbit"
        view(R.id.priceEditText).text = "45"
        view(R.id.postButton).performClick()
        idle()

        assertEquals(activity.getString(R.string.post_posted), view(R.id.postStatusTv).text.toString())
        val ad = backend.ads.single().asJsonObject
        assertEquals("Lop rabbit", ad.get("title").asString)
        // The price typed as text 45 reaches the backend as a number.
        assertEquals(45, ad.get("price").asInt)
        assertTrue(ad.get("video").asString.isNotBlank())
        // The poster is the verified user, whose id is `phone-` followed by the number's digits,
        // without the plus sign or the spaces.
        assertEquals("phone-447700900002", ad.getAsJsonObject("user").get("id").asString)
    }

    @Test
    fun anAdWithoutAVideoIsNotPosted() {
        // Emptied so a size of zero at the end proves this post sent nothing.
        backend.ads.asList().clear()
        val activity = Robolectric.buildActivity(PostAdActivity::class.java).setup().get()
        idle()
        activity.requireViewById<TextView>(R.id.titleEditText).text = "Lop rabbit"
        activity.requireViewById<TextView>(R.id.priceEditText).text = "45"
        activity.requireViewById<TextView>(R.id.postButton).performClick()
        idle()

        // With nothing recorded, the status shows the missing message and the backend's ad list
        // stays empty.
        assertEquals(activity.getString(R.string.post_missing), activity.requireViewById<TextView>(R.id.postStatusTv).text.toString())
        assertEquals(0, backend.ads.size())
    }

    @Test
    fun choosingACitySavesIt() {
        val activity = Robolectric.buildActivity(PostAdActivity::class.java).setup().get()
        idle()
        activity.requireViewById<TextView>(R.id.cityTv).performClick()
        idle()
        // The city sheet is the only child of the activity's only fragment.
        val sheet = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
        val rows = sheet.requireView().requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.citiesRecyclerView)
        // The RecyclerView is measured and laid out by hand so that its view holders exist for the
        // click.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        // Position 1 is Leeds, the second city set up in signIn.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.requireView().requireViewById<TextView>(R.id.doneBtn).performClick()
        idle()

        // The saved city is the chosen row's key, and the label shows the city's value through the
        // post_city string.
        assertEquals("leeds", runBlocking { dataSources.loadPostCity() }.key)
        assertEquals(activity.getString(R.string.post_city, "Leeds"), activity.requireViewById<TextView>(R.id.cityTv).text.toString())
    }
}
