/*
 * Signs a user in on Backend.shared, gives that user a boost record, and checks that
 * MyBoostsActivity shows the count and one history row per entry, in the backend's order.
 */
package com.evtavio.profile.boosts

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtavio.MyBoostsActivity
import com.evtavio.R
import com.evtavio.profile.databinding.RowBoostsHistoryBinding
import com.evtavio.profile.idleUntil
import com.evtavio.profile.signInOnBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyBoostsActivityTest {

    @Test
    fun showsTheBoostBalanceAndHistoryFromTheBackend() {
        val backend = Backend.shared
        signInOnBackend("+1 555 0120")
        // The record is stored under the id that +1 555 0120 signs in as. The activity is built
        // only after this, so its first load finds the record.
        backend.boosts["phone-15550120"] = JsonParser.parseString(
            """{"boostsCount": 7, "history": [{"amount": 10, "createdAt": 0, "status": "Bought"}, {"amount": -3, "createdAt": 0, "status": "Used"}]}"""
        ) as JsonObject

        val activity = Robolectric.buildActivity(MyBoostsActivity::class.java).setup().get()
        val count = activity.requireViewById<TextView>(R.id.boostsCountTv)
        val history = activity.requireViewById<RecyclerView>(R.id.boostHistoryRv)
        // Both the count and the two bound rows must appear before the checks below read them.
        idleUntil { count.text.isNotEmpty() && history.childCount == 2 }

        assertEquals("7", count.text.toString())
        assertEquals(listOf("Bought", "Used"), (0 until history.childCount).map {
            RowBoostsHistoryBinding.bind(history.getChildAt(it)).boostStatusTv.text.toString()
        })
    }
}
