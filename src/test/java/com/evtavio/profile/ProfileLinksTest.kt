package com.evtavio.profile

import android.content.Intent
import android.net.Uri
import backend.Backend
import com.evtavio.core.dataSources
import com.evtavio.main.MainActivity
import com.evtavio.profile.databinding.FragmentProfileBinding
import com.evtavio.profile.viewprofile.ProfileTab
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app opened with a profile link shows the signed-in user's profile on what the link names. */
@RunWith(RobolectricTestRunner::class)
class ProfileLinksTest {

    @Before
    fun signIn() {
        signInOnBackend("+1 555 0071")
        Backend.shared.users[dataSources.loadUserId()!!] = JsonParser.parseString("""{"name": "Lee Lister", "userName": "lee"}""") as JsonObject
    }

    private fun openWith(link: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        idleUntil { activity.findViewById<android.view.View>(R.id.profileViewpager) != null && profileOf(activity).nameTextView.text.isNotEmpty() }
        return activity
    }

    private fun profileOf(activity: MainActivity) = FragmentProfileBinding.bind(activity.findViewById(R.id.swipeToRefresh))

    @Test
    fun aReviewLinkOpensTheProfileOnItsReviews() {
        val profile = profileOf(openWith("https://market.example/lee/review"))
        assertEquals("Lee Lister", profile.nameTextView.text.toString())
        assertEquals(ProfileTab.REVIEWS.ordinal, profile.profileViewpager.currentItem)
    }

    @Test
    fun aTimelineLinkOpensTheProfileOnItsTimeline() {
        val profile = profileOf(openWith("https://market.example/lee/timeline"))
        assertEquals(ProfileTab.TIMELINE.ordinal, profile.profileViewpager.currentItem)
    }

    @Test
    fun anInviteLinkSharesTheProfileLink() {
        val activity = openWith("https://market.example/invite")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("/lee"))
    }
}
