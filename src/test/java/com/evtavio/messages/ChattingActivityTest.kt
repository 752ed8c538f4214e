/*
 * Exercises ChattingActivity under Robolectric against the shared Backend and Firebase. Each test
 * signs a user in, seeds a thread between a seller and a buyer, and saves that thread as the
 * selected one before building the activity. It then acts on the screen and checks both the
 * rendered texts and what reached the backend. The order is fixed: signIn saves the configuration,
 * thread writes the users, the thread record and the messages, and openChat comes last because it
 * saves the selection and then builds the activity. texts and findViewsWithStatus walk the view
 * tree so assertions see every text or status icon in the message list.
 */
package com.evtavio.messages

import android.Manifest
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.evtavio.ChattingActivity
import com.evtavio.R
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.ChatMessage
import com.evtavio.entities.Endpoints
import com.evtavio.entities.videocall.response.VideoCallResponse
import com.evtavio.idle
import com.evtavio.messages.chatting.videocall.TwilioVideoCallActivity
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The tall 400 by 2000 dp screen gives the message list room, so several messages are laid out as
 * child views that texts can reach.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ChattingActivityTest {

    private val backend = Backend.shared

    /**
     * Points the endpoints at the backend, asks for a code for the phone and lets queued
     * main-looper work run. It then verifies with the code and returns the stored user id; the !!
     * fails the test if none was saved. It overwrites any saved configuration, so a test needing
     * more settings must save them after calling it.
     */
    private fun signIn(phone: String): String = runBlocking {
        dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl)))
        dataSources.requestVerificationCode(phone, 60, {}, {})
        idle()
        dataSources.verifyUser("123456")
        dataSources.loadUserId()!!
    }

    /** A thread between a seller and a buyer about an ad, its messages in the Realtime Database. */
    private fun thread(id: String, sellerId: String, buyerId: String, vararg messages: ChatMessage) {
        // Both parties get a name because the chat title is checked to show the other side's name.
        for ((userId, name) in listOf(sellerId to "Sam Seller", buyerId to "Bea Buyer")) {
            backend.users[userId] = JsonObject().apply { addProperty("id", userId); addProperty("name", name) }
        }
        backend.threads[id] = JsonObject().apply {
            // adId is "ad-" plus the thread id, which is the same value openChat saves as the
            // selected ad, so the two agree.
            addProperty("id", id); addProperty("adId", "ad-$id"); addProperty("sellerId", sellerId); addProperty("buyerId", buyerId)
        }
        // push gives each message its own generated key under threads/{id}/messages.
        messages.forEach { FirebaseDatabase.getInstance().getReference("threads/$id/messages").push().setValue(it) }
    }

    private fun openChat(threadId: String, sellerId: String, buyerId: String): ChattingActivity {
        // The selection is saved before the activity is built, so it is in place when the activity
        // starts; idle then lets the first load settle.
        dataSources.saveSelectedMessagesThreadId(threadId)
        dataSources.saveSelectedMessagesThreadAdId("ad-$threadId")
        dataSources.saveSelectedMessagesThreadAdTitle("Golden retriever puppy")
        dataSources.saveSelectedMessagesThreadAdSellerId(sellerId)
        dataSources.saveSelectedMessagesThreadAdBuyerId(buyerId)
        return Robolectric.buildActivity(ChattingActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Collects text depth first from every TextView below the view. EditText is a TextView, so
     * typed input is included as well.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Joins every text in the message list into one string, so an assertion can look for a phrase
     * anywhere and print the whole list when it fails.
     */
    private fun ChattingActivity.messages() = requireViewById<View>(R.id.chattingMessagesList).texts().joinToString("\n")

    /**
     * Five messages ordered by timestamps 1 to 5: an offer, a review, a deposit request, a
     * declined video call and a rejected offer. Each is sent either by phone-15550101, the buyer
     * below, or by phone-15550100, the seller.
     */
    private val specialMessages = arrayOf(
        ChatMessage(fromId = "phone-15550101", timestamp = 1, type = "OFFER", event = "CREATED", currency = "AED", amount = 1500.0),
        ChatMessage(fromId = "phone-15550101", timestamp = 2, type = "REVIEW", event = "CREATED", reviewerId = "phone-15550101"),
        ChatMessage(fromId = "phone-15550100", timestamp = 3, type = "DEPOSIT", event = "CREATED", currency = "AED", amount = 300.0),
        ChatMessage(fromId = "phone-15550100", timestamp = 4, type = "VIDEO_CALL", event = "DECLINED"),
        ChatMessage(fromId = "phone-15550101", timestamp = 5, type = "OFFER", event = "REJECTED", currency = "AED", amount = 1500.0)
    )

    @Test
    fun eachSideReadsTheSpecialMessagesFromItsSide() {
        val seller = "phone-15550100"
        val buyer = "phone-15550101"
        thread("t-special", seller, buyer, *specialMessages)
        // Each side expects texts worded from its own point of view. For example, the 1500.0 AED
        // offer reads "AED 1,500", with a grouping comma.
        val sides = mapOf(
            "+1 555 0100" to listOf(
                "Offer Received", "You received an offer for AED 1,500.", "You received a review",
                "You requested a payment of", "Your request for a video call was rejected", "You rejected the offer for AED 1,500"
            ),
            "+1 555 0101" to listOf(
                "You made an offer for AED 1,500", "You left a review for the seller", "The seller has requested a payment of AED 300",
                "You have rejected the request to join a video call", "Offer Rejected", "Your offer for AED 1,500 was rejected by the seller."
            )
        )
        for ((phone, expected) in sides) {
            // The test relies on the phone ending 0100 signing in as phone-15550100, so the same
            // thread is read once as the seller and once as the buyer.
            signIn(phone)
            val activity = openChat("t-special", seller, buyer)
            val texts = activity.messages()
            expected.forEach { assertTrue(texts, texts.contains(it)) }
            // The title names the other party: the seller sees the buyer's name, and the buyer
            // sees the seller's.
            val otherSide = if (phone.endsWith("0100")) "Bea Buyer" else "Sam Seller"
            assertEquals(otherSide, activity.requireViewById<TextView>(R.id.chattingTitleTv).text.toString())
        }
    }

    @Test
    fun aSupportMessagesLinkKeepsItsAddressBesideALinkedEmail() {
        val buyer = signIn("+1 555 0107")
        val html = "See <a href=\"https://market.example/help\">our help page</a> or write to help@market.example"
        thread("t-support", "phone-15550100", buyer, ChatMessage(html, fromId = "phone-15550100", timestamp = 1, type = "TEXT"))
        // The support flag is saved before the activity is built, so the chat opens with it
        // already set.
        dataSources.saveIsSupportAd(true)
        val text = openChat("t-support", "phone-15550100", buyer).requireViewById<TextView>(R.id.messageText).text as Spanned
        val links = text.getSpans(0, text.length, URLSpan::class.java).map { it.url }
        // Both spans must exist side by side: the anchor keeps its own address, and the plain
        // email becomes a mailto link.
        assertEquals(setOf("https://market.example/help", "mailto:help@market.example"), links.toSet())
    }

    @Test
    fun aSentTextReachesTheBackendAndShowsSent() {
        val buyer = signIn("+1 555 0102")
        thread("t-send", "phone-15550100", buyer, ChatMessage("Is the puppy still available?", fromId = "phone-15550100", timestamp = 1, type = "TEXT"))
        val activity = openChat("t-send", "phone-15550100", buyer)
        activity.requireViewById<EditText>(R.id.messageInput).setText("Yes please, tomorrow?")
        // After sending, the list must hold the new text, the input must be empty, and there must
        // be exactly one status reading Sent. The seller's earlier message adds no status, so only
        // the outgoing message carries one.
        activity.requireViewById<View>(R.id.messageSendButton).performClick()
        idle()
        assertTrue(activity.messages().contains("Yes please, tomorrow?"))
        val statuses = activity.requireViewById<ViewGroup>(R.id.chattingMessagesList).findViewsWithStatus()
        assertEquals(listOf("Sent"), statuses)
        assertEquals("", activity.requireViewById<EditText>(R.id.messageInput).text.toString())
    }

    /**
     * Searches the tree depth first for ImageViews with id status and returns their content
     * descriptions, which is how a message's delivery state is read.
     */
    private fun ViewGroup.findViewsWithStatus(): List<String> = (0 until childCount).map { getChildAt(it) }.flatMap { child ->
        when {
            child is ImageView && child.id == R.id.status -> listOf(child.contentDescription.toString())
            child is ViewGroup -> child.findViewsWithStatus()
            else -> emptyList()
        }
    }

    /** The buyer's offer from the chat's sheet, the sheet's guaranteed choice shown only where the configuration allows it. */
    private fun makeOffer(threadId: String, guaranteedAllowed: Boolean, guaranteed: Boolean): ChattingActivity {
        val buyer = signIn("+1 555 0106")
        // The guaranteed offer flag is keyed by country code, so the map is built for the country
        // currently loaded, letting guaranteedAllowed decide what this chat sees.
        val country = dataSources.loadCountry().code
        // This configuration replaces the one signIn saved, so it must come after signIn and
        // before the chat opens.
        runBlocking { dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl), guaranteedOfferFeatureFlag = mapOf(country to guaranteedAllowed))) }
        thread(threadId, "phone-15550100", buyer)
        // The ad supplies the AED currency used in the "AED 1,200" texts the tests expect.
        backend.ads.add(JsonObject().apply { addProperty("id", "ad-$threadId"); addProperty("currency", "AED") })
        val activity = openChat(threadId, "phone-15550100", buyer)
        activity.requireViewById<View>(R.id.makeOfferButton).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        // The offer type choice must be shown exactly when the flag allows guaranteed offers.
        assertEquals(guaranteedAllowed, sheet.requireViewById<View>(R.id.offerTypeGroup).isShown)
        if (guaranteed) sheet.requireViewById<View>(R.id.guaranteedOfferRb).performClick()
        sheet.requireViewById<EditText>(R.id.offerAmountEt).setText("1200")
        sheet.requireViewById<View>(R.id.sendOfferBtn).performClick()
        idle()
        // single fails unless exactly one offer for this thread was stored. Its amount and
        // guaranteed flag are compared together, so the typed 1200 must arrive as 1200.0.
        val offer = backend.offers.values.single { it["threadId"].asString == threadId }
        assertEquals(listOf(1200.0, guaranteed), listOf(offer["amount"].asDouble, offer["guaranteed"].asBoolean))
        // A successful send closes the sheet.
        assertFalse(sheet.isShowing)
        return activity
    }

    @Test
    fun anOfferMadeInTheChatReachesTheBackendAndShowsInTheChat() {
        val activity = makeOffer("t-offer", guaranteedAllowed = false, guaranteed = false)
        assertTrue(activity.messages(), activity.messages().contains("You made an offer for AED 1,200"))
    }

    @Test
    fun aGuaranteedOfferIsOfferedWhereTheConfigurationAllowsIt() {
        val activity = makeOffer("t-guaranteed-offer", guaranteedAllowed = true, guaranteed = true)
        assertTrue(activity.messages(), activity.messages().contains("You sent a guaranteed offer of AED 1,200"))
    }

    @Test
    fun sharingTheLocationNeedsThePermission() {
        val buyer = signIn("+1 555 0103")
        thread("t-location", "phone-15550100", buyer)
        // The coordinates are saved as strings, and the shared location later reads them as
        // latitude, comma, longitude.
        dataSources.saveLatitude("25.2048")
        dataSources.saveLongitude("55.2708")
        val activity = openChat("t-location", "phone-15550100", buyer)

        activity.requireViewById<View>(R.id.attachmentButton).performClick()
        idle()
        // The attachment button opens a dialog whose share location entry starts the permission
        // request.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.shareLocation).performClick()
        idle()
        // Denied for good: nothing is sent and the user is sent to the settings.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentsLayout)!!
        // -1 is PERMISSION_DENIED. The result is delivered straight to the fragment in
        // fragmentsLayout as the answer to request code 0.
        fragment.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(-1, -1))
        idle()
        assertTrue(activity.messages(), !activity.messages().contains("25.2048"))
        // The newest dialog is the one explaining the denial, and it is recognised by its message
        // text.
        val settings = ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(activity.getString(R.string.location_permission_denied), settings)

        // The shadow application now grants both location permissions, and a granted result (0 is
        // PERMISSION_GRANTED) is delivered. After that, the saved coordinates show in the chat as
        // 25.2048, 55.2708.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        fragment.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(0, 0))
        idle()
        assertTrue(activity.messages(), activity.messages().contains("25.2048, 55.2708"))
    }

    @Test
    fun theVideoCallActionCallsTheOtherSideAndOpensTheCall() {
        val buyer = signIn("+1 555 0104")
        thread("t-call", "phone-15550100", buyer)
        val activity = openChat("t-call", "phone-15550100", buyer)

        activity.requireViewById<View>(R.id.videoCallButton).performClick()
        idle()
        // Exactly one call for this thread must be stored, with the ad, the signed-in buyer as
        // caller, the seller as receiver and status REQUESTED.
        val call = backend.videoCalls.values.single { it["threadId"]?.asString == "t-call" }
        assertEquals(listOf("ad-t-call", buyer, "phone-15550100", "REQUESTED"), listOf("adId", "callerId", "receiverId", "status").map { call[it].asString })
        // The next started activity must be the call screen, carrying the call whose id matches
        // the stored one.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TwilioVideoCallActivity::class.java.name, started.component!!.className)
        assertEquals(call["id"].asString, started.getParcelableExtra<VideoCallResponse>(TwilioVideoCallActivity.ARG_VIDEO_CALL)!!.id)
    }

    @Test
    fun confirmingTheDeliveryUploadsThePhotoAndShowsTheDeliveryMessage() {
        val buyer = signIn("+1 555 0105")
        thread("t-delivery", "phone-15550100", buyer)
        val activity = openChat("t-delivery", "phone-15550100", buyer)
        // The camera permission is granted before the click, so the confirmation can take its
        // photo.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        activity.requireViewById<View>(R.id.confirmDeliveryButton).performClick()
        idle()
        assertTrue(activity.messages(), activity.messages().contains("Delivery confirmed"))
        // The thread's last message must point at an uploaded file: its mediaUrl ends with one of
        // the keys in storage's files.
        val photo = backend.threads["t-delivery"]!!.getAsJsonObject("lastMessage")["mediaUrl"].asString
        assertTrue(photo, FirebaseStorage.getInstance().files.keys.any { photo.endsWith(it) })
        // Once the delivery is confirmed, the confirm button is no longer shown.
        assertFalse(activity.requireViewById<View>(R.id.confirmDeliveryButton).isShown)
    }
}
