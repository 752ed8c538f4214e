/*
 * Tests ProfileActivity and the screens it leads to, against the shared backend. Before each test
 * the configuration is pointed at the backend and a user is signed in through the verification
 * flow, and seller-1 is seeded with no followers. open starts the activity for a user id and keeps
 * its controller in screen, so tests can pause, restart or recreate it. openOwnListing first signs
 * in a new user and seeds exactly one ad for them. The listing helpers lay out the list and click
 * through a row's popup menu by item position.
 */
package com.evtavio.profile

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.EditAdActivity
import com.evtavio.MyBalanceActivity
import com.evtavio.MyBoostsActivity
import com.evtavio.PetProfileActivity
import com.evtavio.ProfileActivity
import com.evtavio.VipActivity
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.idle
import com.evtavio.profile.databinding.FragmentProfileBinding
import com.evtavio.profile.viewprofile.ARG_PROFILE_USER_ID
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import io.intercom.android.sdk.Intercom
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.profile.databinding.RowEditableAdBinding

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    /**
     * The app loads its data from this shared instance, so the ads, users and followers seeded
     * here are what the screens show.
     */
    private val backend = Backend.shared

    @Before
    fun signIn() {
        // The configuration is saved first so the sign-in calls that follow go to the backend's
        // base URL.
        runBlocking { dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl))) }
        // Requests a code, idles so the request has completed, then verifies with a fixed code and
        // signs in; these steps run in this order.
        runBlocking { dataSources.requestVerificationCode("+1 555 0009", 60, {}, {}) }
        idle()
        runBlocking { dataSources.verifyUser("123456"); dataSources.signIn() }
        backend.users["seller-1"] = JsonParser.parseString("""{"name": "Sam Seller", "userName": "sam"}""") as JsonObject
        // Clearing seller-1's followers resets a count that an earlier follow test may have
        // raised.
        backend.followers.remove("seller-1")
    }

    /**
     * The application context; started activities and popup windows are read from its shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Set by open, so a test must call open before using it.
     */
    private lateinit var screen: ActivityController<ProfileActivity>

    private fun open(userId: String): FragmentProfileBinding {
        val intent = Intent(app, ProfileActivity::class.java).putExtra(ARG_PROFILE_USER_ID, userId)
        screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup()
        idle()
        // The profile layout is bound from its swipeToRefresh root, so the binding's views are the
        // ones on screen.
        return FragmentProfileBinding.bind(screen.get().findViewById(R.id.swipeToRefresh))
    }

    /** The own profile of a user of their own, with one listing: the ad's fields in JSON. */
    private fun openOwnListing(ad: String): FragmentProfileBinding {
        // A separate phone number gives a user whose ads are only the ones seeded here.
        signInOnBackend("+1 555 0010")
        val me = dataSources.loadUserId()!!
        backend.users[me] = JsonParser.parseString("""{"name": "Me"}""") as JsonObject
        // Ads already held by this user are removed so the ad added next is the first and only
        // listing.
        backend.ads.removeAll { it.asJsonObject["user"]?.asJsonObject?.get("id")?.asString == me }
        // The ad JSON gets a user object carrying this user's id, which ties it to the profile
        // being opened.
        backend.ads.add(JsonParser.parseString(ad).asJsonObject.apply { add("user", JsonParser.parseString("""{"id": "$me"}""")) })
        return open(me)
    }

    private fun FragmentProfileBinding.firstListing(): RowEditableAdBinding {
        val list = root.findViewById<RecyclerView>(R.id.listingsRecyclerView)!!
        // Laid out at 1000 by 2000 so the first row is created and is child 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return RowEditableAdBinding.bind(list.getChildAt(0))
    }

    /** Chooses the item at [position] of the first listing's menu. */
    private fun FragmentProfileBinding.chooseFromFirstListingMenu(position: Int) {
        firstListing().contextMenu.performClick()
        // The popup's content view is either the ListView itself or a group whose first child is
        // the ListView; both shapes are handled.
        val menu = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as android.view.ViewGroup).getChildAt(0) as ListView }
        // Positions map to menu actions as the tests use them: 0 edits, 1 deletes and 3 downloads
        // the video.
        menu.performItemClick(null, position, 0)
        idle()
    }

    @Test
    fun followingASellerCountsTheNewFollower() {
        val profile = open("seller-1")
        assertEquals("Sam Seller", profile.nameTextView.text.toString())
        // seller-1's followers were cleared in setup, so the count starts at 0 and one follow
        // makes it 1.
        assertEquals("0", profile.followerNumberText.text.toString())

        profile.followButton.performClick()
        idle()
        assertEquals("1", profile.followerNumberText.text.toString())
        assertEquals("Unfollow", profile.followTextView.text.toString())
    }

    @Test
    fun aProfileTheBackendDoesNotKnowShowsTheError() {
        // No user is seeded under nobody, so loading fails and the name field shows the error
        // text.
        val profile = open("nobody")
        assertEquals("This profile could not be loaded", profile.nameTextView.text.toString())
    }

    @Test
    fun deletingAnOwnListingRemovesItFromTheList() {
        // This is the user signed in by the setup.
        val me = dataSources.loadUserId()!!
        backend.users[me] = JsonParser.parseString("""{"name": "Me"}""") as JsonObject
        backend.ads.add(JsonParser.parseString("""{"id": "ad-own", "title": "Old bike", "status": "1", "user": {"id": "$me"}}"""))
        val profile = open(me)
        assertEquals(1, profile.root.findViewById<RecyclerView>(R.id.listingsRecyclerView)!!.adapter!!.itemCount)
        profile.chooseFromFirstListingMenu(1)
        assertEquals(0, profile.root.findViewById<RecyclerView>(R.id.listingsRecyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun copyingTheSharedProfileLinkPutsItOnTheClipboard() {
        val me = dataSources.loadUserId()!!
        backend.users[me] = JsonParser.parseString("""{"name": "Me", "userName": "me_here"}""") as JsonObject
        val activity = Robolectric.buildActivity(com.evtavio.ShareProfileActivity::class.java).setup().get()
        idle()
        activity.findViewById<android.view.View>(R.id.copyLinkCardView)!!.performClick()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(true, clipboard!!.primaryClip!!.getItemAt(0).text.endsWith("/me_here"))
    }

    @Test
    fun editingAnOwnListingShowsItsNewValuesBackOnTheProfile() {
        val profile = openOwnListing("""{"id": "ad-edit", "title": "Old cage", "price": 40, "currency": "GBP", "status": "1"}""")
        profile.chooseFromFirstListingMenu(0)
        // The edit screen was started from the profile and is built here from the captured intent.
        val edit = Robolectric.buildActivity(EditAdActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("40", edit.requireViewById<EditText>(R.id.priceEditText).text.toString())
        edit.requireViewById<EditText>(R.id.titleEditText).setText("Large cage")
        edit.requireViewById<EditText>(R.id.priceEditText).setText("55")
        // The profile is paused and stopped before saving, as it would be under the edit screen,
        // so the check covers coming back to it.
        screen.pause().stop()
        edit.requireViewById<View>(R.id.saveButton).performClick()
        idle()
        // Saving must close the edit screen.
        assertTrue(edit.isFinishing)

        // Coming back to the profile must show the saved values, with the price shown as currency
        // then amount, GBP 55.
        screen.restart().resume()
        idle()
        assertEquals(listOf("Large cage", "GBP 55"), profile.firstListing().let { listOf(it.titleTv.text.toString(), it.priceTv.text.toString()) })
    }

    @Test
    fun anAutoBoostedListingShowsSoAndCanStopIt() {
        val profile = openOwnListing("""{"id": "ad-auto", "title": "Hutch", "status": "1", "boosted": true, "isAutoBoostEnabled": true}""")
        // A boosted ad with auto-boost enabled shows Stop auto-boost and the boosted label;
        // clicking the button turns auto-boost off and the button then reads Boost.
        assertEquals("Stop auto-boost", profile.firstListing().boostButton.text.toString())
        assertTrue(profile.firstListing().boostedTextView.isShown)

        profile.firstListing().boostButton.performClick()
        idle()
        assertEquals("Boost", profile.firstListing().boostButton.text.toString())
    }

    @Test
    fun aListingsVideoDownloadsFromItsMenu() {
        val profile = openOwnListing("""{"id": "ad-video", "title": "Bird", "status": "1", "video": "https://media.example/bird.mp4"}""")
        profile.chooseFromFirstListingMenu(3)
        // The DownloadManager shadow keeps each enqueued request, so its URI can be read back.
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // the test's first download has the id 0
        assertEquals("https://media.example/bird.mp4", shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun theOwnProfilesCardsOpenTheirScreens() {
        val me = dataSources.loadUserId()!!
        backend.users[me] = JsonParser.parseString("""{"name": "Me"}""") as JsonObject
        val profile = open(me)
        // Each card is paired with the activity it must start.
        val screens = mapOf(profile.balanceButton to MyBalanceActivity::class.java, profile.boostsButton to MyBoostsActivity::class.java,
            profile.petProfileCardView to PetProfileActivity::class.java, profile.upgradeToVipCardView to VipActivity::class.java)
        // nextStartedActivity takes the intent off the queue, so each check sees only the start
        // caused by its own card.
        for ((card, screen) in screens) {
            card.performClick()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component?.className)
        }
        assertFalse(profile.vipCardView.isShown)
        // The Intercom client counts presents, so one click on contact support must raise the
        // count by one.
        val presented = Intercom.client().presentCount
        profile.contactSupportCard.performClick()
        assertEquals(presented + 1, Intercom.client().presentCount)
    }

    @Test
    fun theReviewLinkSheetClosesWhenTheScreenIsRecreated() {
        val me = dataSources.loadUserId()!!
        backend.users[me] = JsonParser.parseString("""{"name": "Me", "userName": "me"}""") as JsonObject
        // Clicking the reviews card opens a sheet tagged dialog actions.
        open(me).getReviewsCardView.performClick()
        idle()

        screen.recreate()
        idle()

        // After recreate the new activity must hold no fragment with that tag.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("dialog actions"))
    }
}
