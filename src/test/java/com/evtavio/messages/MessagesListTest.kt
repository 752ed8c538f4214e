/*
 * Checks the chat lists under Robolectric: the messages tab of MainActivity, the archive, and the
 * threads of one ad reached from a seller's profile. Tests seed thread records in the shared
 * Backend and, where a list needs them, thread entries under the user's document in Firestore,
 * then drive the screens through the view tree. row finds the long-clickable row showing a given
 * text. longPressAndChoose opens that row's dialog and picks an action, idling between steps so
 * each dialog exists before it is used.
 */
package com.evtavio.messages

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.ChattingActivity
import com.evtavio.NavigationPath
import com.evtavio.ProfileActivity
import com.evtavio.R
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.idle
import com.evtavio.main.MainActivity
import com.evtavio.messages.threads.ad.AdThreadsActivity
import com.evtavio.messages.threads.archive.ArchiveListingActivity
import com.evtavio.profile.databinding.RowEditableAdBinding
import com.evtavio.profile.signInOnBackend
import com.evtavio.profile.viewprofile.ARG_PROFILE_USER_ID
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessagesListTest {

    private val backend = Backend.shared

    /**
     * Collects text depth first from every TextView below the view, including inputs.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Returns the first long-clickable view whose texts include the text, searching children in
     * order and descending into a child only when the child is not that row itself. Returns null
     * when nothing matches. Long-clickability is what marks a row here.
     */
    private fun View.row(text: String): View? = (this as? ViewGroup)?.let { group ->
        (0 until group.childCount).map(group::getChildAt).firstNotNullOfOrNull { child ->
            if (child.isLongClickable && text in child.texts()) child else child.row(text)
        }
    }

    /**
     * The long click opens a dialog, and idle lets it appear before the action with the given id
     * is clicked. The second idle lets the action's result reach the list.
     */
    private fun longPressAndChoose(root: View, text: String, action: Int) {
        root.row(text)!!.performLongClick()
        idle()
        ShadowDialog.getLatestDialog().requireViewById<View>(action).performClick()
        idle()
    }

    @Test
    fun theThreadsListOpensTheChatAndArchivingMovesAThread() {
        // Signs in inline, pointing the endpoints at the backend first. The returned id owns the
        // threads seeded below.
        val userId = runBlocking {
            dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl)))
            dataSources.requestVerificationCode("+1 555 0200", 60, {}, {})
            idle()
            dataSources.verifyUser("123456")
            dataSources.loadUserId()!!
        }
        for ((id, name) in listOf("t-cat" to "Layla Haddad", "t-dog" to "Omar Khalil")) {
            // Each thread exists both in the backend and as an entry under users/{userId}/threads.
            // The entry carries what the row shows: the other user's name, the last message and
            // the ad title.
            backend.threads[id] = JsonObject().apply { addProperty("id", id); addProperty("sellerId", "seller-$id"); addProperty("buyerId", userId) }
            FirebaseFirestore.getInstance().collection("users").document(userId).collection("threads").document(id).set(
                mapOf("threadId" to id, "adId" to "ad-$id", "adTitle" to "Ad $id", "sellerId" to "seller-$id", "buyerId" to userId,
                    "userName" to name, "role" to "BUYER", "archived" to false, "updatedAt" to 1L,
                    "lastMessage" to mapOf("text" to "Hello from $name", "type" to "TEXT"))
            )
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the messages item of the bottom navigation shows the threads list, and idle
        // lets it load.
        main.binding.mainBottomNavigationView.selectedItemId = NavigationPath.Messages.selectedItemId
        idle()
        val root = main.window.decorView
        assertTrue(root.texts().containsAll(listOf("Layla Haddad", "Hello from Layla Haddad", "Omar Khalil", "Ad t-dog")))

        // Opening a row starts ChattingActivity and saves that row's thread as the selected one.
        root.row("Layla Haddad")!!.performClick()
        assertEquals(ChattingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals("t-cat", dataSources.loadSelectedMessagesThreadId())

        // Archiving removes the row from the main list.
        longPressAndChoose(root, "Omar Khalil", R.id.archiveChat)
        assertFalse(root.texts().contains("Omar Khalil"))

        main.requireViewById<View>(R.id.archivedChatsButton).performClick()
        assertEquals(ArchiveListingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The shadow only records started activities, so the archive screen is built here directly
        // after its intent's target has been checked.
        val archive = Robolectric.buildActivity(ArchiveListingActivity::class.java).setup().get()
        idle()
        val archived = archive.window.decorView
        assertTrue(archived.texts().contains("Omar Khalil"))
        longPressAndChoose(archived, "Omar Khalil", R.id.unArchiveChat)
        assertFalse(archived.texts().contains("Omar Khalil"))
        // Unarchiving removes the row from the archive, and the row shows again in the main list
        // that is still open, without rebuilding it.
        assertTrue(root.texts().contains("Omar Khalil"))
    }

    @Test
    fun anAdsThreadsAreListedForItsSellerAndOpenTheChat() {
        signInOnBackend("+1 555 0201")
        val seller = dataSources.loadUserId()!!
        // The seller's name is stored under the signed-in id.
        backend.users[seller] = JsonObject().apply { addProperty("name", "Sam Seller") }
        backend.ads.add(JsonParser.parseString("""{"id": "ad-pup", "title": "Golden retriever puppy", "status": "1", "user": {"id": "$seller"}}"""))
        // Both threads are with the seller, but only t-pup belongs to ad-pup, so t-cat's buyer
        // must not be listed for that ad.
        for ((id, adId, buyer) in listOf(Triple("t-pup", "ad-pup", "Bea Buyer"), Triple("t-cat", "ad-cat", "Carl Catlover"))) {
            backend.users["buyer-$id"] = JsonObject().apply { addProperty("name", buyer) }
            backend.threads[id] = JsonParser.parseString("""{"id": "$id", "adId": "$adId", "adTitle": "Ad $adId", "sellerId": "$seller",
                "buyerId": "buyer-$id", "lastMessage": {"text": "Hello from $buyer", "type": "TEXT"}}""").asJsonObject
        }
        // The profile is opened for the signed-in seller's own id.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileActivity::class.java).putExtra(ARG_PROFILE_USER_ID, seller)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        idle()
        val listings = profile.requireViewById<RecyclerView>(R.id.listingsRecyclerView)
        // A measure spec of 0 means an unspecified size. The explicit 1000 by 2000 layout then
        // creates the rows, so the first child exists.
        listings.measure(0, 0)
        listings.layout(0, 0, 1000, 2000)
        RowEditableAdBinding.bind(listings.getChildAt(0)).contextMenu.performClick()
        // The popup's content is either the menu's ListView or a group holding it as its first
        // child; both shapes are accepted.
        val menu = shadowOf(profile.application).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        // The test opens the ad's threads through position 2, the third item of the menu.
        menu.performItemClick(null, 2, 0)

        // The ad threads screen is built from the intent the profile started, so it gets the same
        // extras.
        val adThreads = Robolectric.buildActivity(AdThreadsActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        idle()
        val texts = adThreads.window.decorView.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Golden retriever puppy", "Bea Buyer", "Hello from Bea Buyer")))
        assertFalse(texts.contains("Carl Catlover"))
        adThreads.requireViewById<RecyclerView>(R.id.messagesThreadsRecyclerView).getChildAt(0).performClick()
        assertEquals(ChattingActivity::class.java.name, shadowOf(adThreads).nextStartedActivity.component?.className)
        // Opening the row saves both the thread id and that thread's buyer id as the selection.
        assertEquals(listOf("t-pup", "buyer-t-pup"), listOf(dataSources.loadSelectedMessagesThreadId(), dataSources.loadSelectedMessagesThreadAdBuyerId()))
    }

    @Test
    fun aTextSentWhileTheThreadsListIsOpenIsSentOnce() {
        signInOnBackend("+1 555 0202")
        val buyer = dataSources.loadUserId()!!
        backend.threads["t-once"] = JsonObject().apply { addProperty("id", "t-once"); addProperty("sellerId", "seller-once"); addProperty("buyerId", buyer) }
        // the list orders by time: whole-number doubles here (as JSON gives them), a long when the backend posts the message
        val threads = FirebaseFirestore.getInstance().collection("users").document(buyer).collection("threads")
        // t-once has the later time, 2.0 against 1.0.
        threads.document("t-once").set(mapOf("threadId" to "t-once", "sellerId" to "seller-once", "buyerId" to buyer, "userName" to "Nia Seller", "archived" to false, "updatedAt" to 2.0))
        threads.document("t-other").set(mapOf("threadId" to "t-other", "userName" to "Otto Seller", "archived" to false, "updatedAt" to 1.0))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainBottomNavigationView.selectedItemId = NavigationPath.Messages.selectedItemId
        idle()
        main.window.decorView.row("Nia Seller")!!.performClick()
        // The chat is built from the intent the list started, so it opens the selected thread.
        val chat = Robolectric.buildActivity(ChattingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()

        chat.requireViewById<EditText>(R.id.messageInput).setText("Still available?")
        chat.requireViewById<View>(R.id.messageSendButton).performClick()
        idle()
        // The text must appear exactly once in the chat window, and the input is empty by then, so
        // the open list causes no second copy. The main list must also show the text.
        assertEquals(1, chat.window.decorView.texts().count { it == "Still available?" })
        assertTrue(main.window.decorView.texts().contains("Still available?"))
    }
}
