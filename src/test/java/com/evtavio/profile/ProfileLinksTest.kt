/*
 * Tests what MainActivity does when started with a VIEW intent for a profile link. Review and
 * timeline links naming the signed-in user open the embedded profile on that tab. An invite link
 * shares the user's profile link through a chooser. A review link naming another user starts
 * ProfileActivity for that user's id. Setup gives the signed-in user the name Lee Lister and the
 * user name lee, and the links refer to users by user name.
 */
package com.evtavio.profile

import android.content.Intent
import android.net.Uri
import backend.Backend
import com.evtavio.ProfileActivity
import com.evtavio.core.dataSources
import com.evtavio.main.MainActivity
import com.evtavio.profile.databinding.FragmentProfileBinding
import com.evtavio.profile.viewprofile.ARG_PROFILE_USER_ID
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

/** The app opened with a profile link shows the profile the link names on what the link names. */
@RunWith(RobolectricTestRunner::class)
class ProfileLinksTest {

    @Before
    fun signIn() {
        signInOnBackend("+1 555 0071")
        // The user name lee is how the links below name this user.
        Backend.shared.users[dataSources.loadUserId()!!] = JsonParser.parseString("""{"name": "Lee Lister", "userName": "lee"}""") as JsonObject
    }

    /**
     * Builds MainActivity from the link and waits until the profile pager exists and the name has
     * loaded, since both appear only after asynchronous work.
     */
    private fun openWith(link: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // The pager is checked first so the binding is not attempted before the layout exists; a
        // non-empty name marks the profile as loaded.
        idleUntil { activity.findViewById<android.view.View>(R.id.profileViewpager) != null && profileOf(activity).nameTextView.text.isNotEmpty() }
        return activity
    }

    /**
     * Binds the profile layout from its root view in whichever activity hosts it.
     */
    private fun profileOf(activity: android.app.Activity) = FragmentProfileBinding.bind(activity.findViewById(R.id.swipeToRefresh))

    @Test
    fun aReviewLinkOpensTheProfileOnItsReviews() {
        // lee is the signed-in user, so the profile opens inside MainActivity itself.
        val profile = profileOf(openWith("https://market.example/lee/review"))
        assertEquals("Lee Lister", profile.nameTextView.text.toString())
        // The pager's current page index equals the tab's ordinal.
        assertEquals(ProfileTab.REVIEWS.ordinal, profile.profileViewpager.currentItem)
    }

    @Test
    fun aTimelineLinkOpensTheProfileOnItsTimeline() {
        val profile = profileOf(openWith("https://market.example/lee/timeline"))
        assertEquals(ProfileTab.TIMELINE.ordinal, profile.profileViewpager.currentItem)
    }

    @Test
    fun anInviteLinkSharesTheProfileLink() {
        // The invite link must start a chooser whose wrapped intent carries the profile link as
        // text.
        val activity = openWith("https://market.example/invite")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("/lee"))
    }

    @Test
    fun anotherUsersReviewLinkOpensTheirProfileOnItsReviews() {
        Backend.shared.users["seller-kim"] = JsonParser.parseString("""{"name": "Kim Kennels", "userName": "kimk"}""") as JsonObject
        // kimk belongs to seller-kim rather than the signed-in user, so MainActivity starts
        // ProfileActivity instead of showing the profile; the test waits for that start.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/kimk/review"))).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        // The user name in the link must have been resolved to the user id seller-kim.
        assertEquals("seller-kim", started.getStringExtra(ARG_PROFILE_USER_ID))

        // The captured intent is replayed to build ProfileActivity, which must also open on the
        // reviews tab.
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()
        idleUntil { profileOf(activity).nameTextView.text.isNotEmpty() }
        val profile = FragmentProfileBinding.bind(activity.findViewById(R.id.swipeToRefresh))
        assertEquals("Kim Kennels", profile.nameTextView.text.toString())
        assertEquals(ProfileTab.REVIEWS.ordinal, profile.profileViewpager.currentItem)
    }
}
