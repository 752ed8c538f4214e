package com.evtavio.ads

import android.widget.TextView
import backend.Backend
import com.evtavio.AdDetailsActivity
import com.evtavio.R
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.idle
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdDetailsActivityTest {
    private val backend = Backend.shared

    @Test
    fun anAdLinkShowsTheAdAndItsSeller() {
        runBlocking { dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl))) }
        backend.ads.add(JsonParser.parseString("""{"id": "d1", "title": "Maine Coon", "price": 1200, "currency": "GBP", "description": "Gentle giant", "city": {"key": "york", "value": "York"}, "user": {"id": "s1"}}"""))
        backend.users["s1"] = JsonParser.parseString("""{"id": "s1", "name": "Sara", "sellerAvgRating": 4.5, "sellerReviewCount": 8}""").asJsonObject
        dataSources.saveSelectedAdId("d1")

        val activity = Robolectric.buildActivity(AdDetailsActivity::class.java).setup().get()
        idle()

        fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
        assertEquals(listOf("Maine Coon", "GBP 1,200", "York", "Gentle giant", "Sara", "4.5 from 8 reviews"),
            listOf(R.id.titleTv, R.id.priceTv, R.id.cityTv, R.id.descriptionTv, R.id.sellerNameTv, R.id.sellerRatingTv).map(::text))
    }
}
