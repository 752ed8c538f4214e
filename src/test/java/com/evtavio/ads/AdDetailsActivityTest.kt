/*
 * Runs AdDetailsActivity under Robolectric against the local backend. One test seeds an ad and its
 * seller and checks the texts shown; the other checks that the chat button opens one thread for
 * the buyer and reuses it on a second click.
 */
package com.evtavio.ads

import android.view.View
import android.widget.TextView
import backend.Backend
import com.evtavio.AdDetailsActivity
import com.evtavio.ChattingActivity
import com.evtavio.R
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.idle
import com.evtavio.profile.signInOnBackend
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDetailsActivityTest {
    private val backend = Backend.shared

    @Test
    fun anAdLinkShowsTheAdAndItsSeller() {
        // Points the data layer at the backend before the activity is built, so its requests reach
        // the seeded ad and user.
        runBlocking { dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl))) }
        backend.ads.add(JsonParser.parseString("""{"id": "d1", "title": "Maine Coon", "price": 1200, "currency": "GBP", "description": "Gentle giant", "city": {"key": "york", "value": "York"}, "user": {"id": "s1"}}"""))
        backend.users["s1"] = JsonParser.parseString("""{"id": "s1", "name": "Sara", "sellerAvgRating": 4.5, "sellerReviewCount": 8}""").asJsonObject
        // The activity is built with no intent extras, so the ad to show comes from this saved id.
        dataSources.saveSelectedAdId("d1")

        val activity = Robolectric.buildActivity(AdDetailsActivity::class.java).setup().get()
        idle()

        fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
        // A price of 1200 with currency GBP must show as `GBP 1,200`, and a rating of 4.5 with 8
        // reviews as `4.5 from 8 reviews`.
        assertEquals(listOf("Maine Coon", "GBP 1,200", "York", "Gentle giant", "Sara", "4.5 from 8 reviews"),
            listOf(R.id.titleTv, R.id.priceTv, R.id.cityTv, R.id.descriptionTv, R.id.sellerNameTv, R.id.sellerRatingTv).map(::text))
    }

    @Test
    fun theChatButtonOpensTheBuyersThreadAboutTheAdOnce() {
        // The buyer is whatever user id this sign-in saved, read back on the next line.
        signInOnBackend("+1 555 0300")
        val buyer = dataSources.loadUserId()!!
        // This ad's seller comes only from the ad's own user field; no backend user is added for
        // s2.
        backend.ads.add(JsonParser.parseString("""{"id": "d2", "title": "Border collie", "user": {"id": "s2", "name": "Sam"}}"""))
        dataSources.saveSelectedAdId("d2")
        val activity = Robolectric.buildActivity(AdDetailsActivity::class.java).setup().get()
        idle()

        // The button is clicked twice, and both clicks must lead to the same single thread for
        // this ad.
        repeat(2) {
            activity.requireViewById<View>(R.id.chatButton).performClick()
            idle()
            // Each click starts ChattingActivity; nextStartedActivity takes one start off the
            // list, so each round sees its own start.
            assertEquals(ChattingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        // single fails if the second click made another thread for the ad.
        val thread = backend.threads.values.single { it["adId"]?.asString == "d2" }
        assertEquals(listOf(buyer, "s2"), listOf(thread["buyerId"].asString, thread["sellerId"].asString))
        // The saved thread id is the one ChattingActivity is expected to open.
        assertEquals(thread["id"].asString, dataSources.loadSelectedMessagesThreadId())
    }
}
