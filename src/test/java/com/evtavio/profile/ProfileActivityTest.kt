package com.evtavio.profile

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.ProfileActivity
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.profile.databinding.RowEditableAdBinding

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val backend = Backend.shared

    @Before
    fun signIn() {
        runBlocking { dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl))) }
        runBlocking { dataSources.requestVerificationCode("+1 555 0009", 60, {}, {}) }
        idle()
        runBlocking { dataSources.verifyUser("123456"); dataSources.signIn() }
        backend.users["seller-1"] = JsonParser.parseString("""{"name": "Sam Seller", "userName": "sam"}""") as JsonObject
        backend.followers.remove("seller-1")
    }

    private fun open(userId: String): FragmentProfileBinding {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileActivity::class.java).putExtra(ARG_PROFILE_USER_ID, userId)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        idle()
        return FragmentProfileBinding.bind(activity.findViewById(R.id.swipeToRefresh))
    }

    @Test
    fun followingASellerCountsTheNewFollower() {
        val profile = open("seller-1")
        assertEquals("Sam Seller", profile.nameTextView.text.toString())
        assertEquals("0", profile.followerNumberText.text.toString())

        profile.followButton.performClick()
        idle()
        assertEquals("1", profile.followerNumberText.text.toString())
        assertEquals("Unfollow", profile.followTextView.text.toString())
    }

    @Test
    fun aProfileTheBackendDoesNotKnowShowsTheError() {
        val profile = open("nobody")
        assertEquals("This profile could not be loaded", profile.nameTextView.text.toString())
    }

    @Test
    fun deletingAnOwnListingRemovesItFromTheList() {
        val me = dataSources.loadUserId()!!
        backend.users[me] = JsonParser.parseString("""{"name": "Me"}""") as JsonObject
        backend.ads.add(JsonParser.parseString("""{"id": "ad-own", "title": "Old bike", "status": "1", "user": {"id": "$me"}}"""))
        val profile = open(me)
        val list = profile.root.findViewById<RecyclerView>(R.id.listingsRecyclerView)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        RowEditableAdBinding.bind(list.getChildAt(0)).contextMenu.performClick()
        val menu = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow.contentView.let { it as? ListView ?: (it as android.view.ViewGroup).getChildAt(0) as ListView }
        menu.performItemClick(null, 1, 0)
        idle()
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
}
