/*
 * Checks that FollowersActivity lists the users in the backend's followers entry for the signed-in
 * user, showing each follower's user name and a Follow back action. The follower's user record and
 * the follower list are seeded before the activity starts.
 */
package com.evtavio.profile

import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtavio.FollowersActivity
import com.evtavio.core.dataSources
import com.evtavio.idle
import com.evtavio.profile.databinding.ItemFollowerCardBinding
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FollowersActivityTest {

    @Test
    fun theFollowersListListsTheUsersWhoFollowTheSignedInUser() {
        val backend = Backend.shared
        signInOnBackend("+1 555 0019")
        backend.users["fan-1"] = JsonParser.parseString("""{"userName": "fanny"}""") as JsonObject
        // The followers map is keyed by the signed-in user's id and holds follower ids, which are
        // looked up in users for their names.
        backend.followers[dataSources.loadUserId()!!] = JsonArray().apply { add("fan-1") }

        val activity = Robolectric.buildActivity(FollowersActivity::class.java).setup().get()
        idle()
        val list = activity.requireViewById<RecyclerView>(R.id.followerRecycleView)
        // RecyclerView creates rows only on layout, so it is measured and laid out at 1000 by 1000
        // before a view holder is fetched.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        val row = ItemFollowerCardBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("fanny", row.usernameText.text.toString())
        // Nothing seeded has the signed-in user following fan-1, so the row offers Follow back.
        assertEquals("Follow back", row.followTextView.text.toString())
    }
}
