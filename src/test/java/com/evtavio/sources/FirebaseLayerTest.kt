/*
 * Tests the app's Firebase wrappers: firebaseAuthentication, fireStore, firebaseRealtimeDatabase,
 * firebaseCloudStorage and remoteConfigurations. @Before signs in +1 555 0001, so every test runs
 * as phone-15550001. Each test then registers listeners or starts tasks, idles, and compares what
 * the callbacks collected.
 */
package com.evtavio.sources

import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.evtavio.entities.Ad
import com.evtavio.entities.ChatMessage
import com.evtavio.entities.live.LiveStreamMessage
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Firebase wrappers on the in-memory stand-ins; listeners and task callbacks run when the main looper idles. */
@RunWith(RobolectricTestRunner::class)
class FirebaseLayerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun signIn() {
        var codeSent = false
        runBlocking { firebaseAuthentication.requestVerificationCode("+1 555 0001", 60, { codeSent = true }, {}) }
        // The success callback sets codeSent only once the looper idles. The assert makes a failed
        // request stop every test here.
        idle()
        assertTrue(codeSent)
        runBlocking { firebaseAuthentication.verifyUser("123456") }
    }

    @Test
    fun phoneSignInGivesAUserWithATokenUntilLogout() {
        assertTrue(firebaseAuthentication.isVerifiedUser())
        // The user id is "phone-" followed by the number's digits, and the token is "id-token."
        // followed by that id.
        assertEquals("phone-15550001", firebaseAuthentication.userId())
        assertEquals("+1 555 0001", firebaseAuthentication.requestUserCredentials()?.phoneNumber)
        assertEquals("id-token.phone-15550001", firebaseAuthentication.token(forceRefresh = false).blockingGet())

        firebaseAuthentication.logout()
        assertNull(firebaseAuthentication.userId())
        // After logout there is no user, and a token request fails with IllegalStateException
        // instead of emitting a value.
        firebaseAuthentication.token(forceRefresh = false).test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun wishlistKeepsAndForgetsAds() {
        val ad = Ad(id = "ad-1")
        fireStore.addToWishlist(ad)
        val answers = mutableListOf<Boolean>()
        fireStore.isAddedToWishlist(ad) { answers += it }
        var sizes = listOf<Int>()
        fireStore.getWishlist { sizes = sizes + it.size }
        idle()
        fireStore.removeFromWishlist(ad, null)
        fireStore.isAddedToWishlist(ad) { answers += it }
        idle()
        // The query before removal saw the ad, and the query after removal did not.
        assertEquals(listOf(true, false), answers)
        // sizes holds only 1, which shows that getWishlist answers once and does not report the
        // later removal.
        assertEquals(listOf(1), sizes)
    }

    @Test
    fun threadObserversFollowTheUsersThreads() {
        val threads = FirebaseFirestore.getInstance().collection("users").document("phone-15550001").collection("threads")
        val all = mutableListOf<Int>()
        val archived = mutableListOf<Int>()
        val lastMessages = mutableListOf<String>()
        // Only this all-messages registration is removed later; the archive observer stays
        // registered.
        val registration = fireStore.observerAllMessages(10) { all += it.size }
        fireStore.observerArchiveMessages(10) { archived += it.size }
        fireStore.observerThread("t1") { message, status, updatedAt, unreadCount -> lastMessages += "${message.text} $status $updatedAt $unreadCount" }
        // This idle delivers the empty starting state, which is the 0 at the head of both lists.
        idle()
        // t1 is not archived, so it reaches the all-messages observer and observerThread.
        // observerThread's callback gets lastMessage's text, the status, updatedAt and
        // unreadCount.
        threads.document("t1").set(mapOf("archived" to false, "updatedAt" to 5, "status" to "OPEN", "unreadCount" to 2, "lastMessage" to ChatMessage(text = "hi")))
        idle()
        registration!!.remove()
        threads.document("t2").set(mapOf("archived" to true, "updatedAt" to 6))
        idle()
        // all stops at 1 because its listener was removed before t2 was written. archived goes
        // from 0 to 1 only when the archived t2 is written.
        assertEquals(listOf(0, 1), all)
        assertEquals(listOf(0, 1), archived)
        assertEquals(listOf("hi OPEN 5 2"), lastMessages)
    }

    @Test
    fun realtimeObservablesEmitTheCurrentValueAndEachChange() {
        val messages = firebaseRealtimeDatabase.observeOnThread("t9").test()
        // Both calls pass isSeller = true, and this observer emits only its starting 0L, with no
        // change after the indicator is set.
        val buyerTyping = firebaseRealtimeDatabase.observeTypingIndicatorInThread("t9", isSeller = true).test()
        idle()
        FirebaseDatabase.getInstance().getReference("threads/t9/messages").push().setValue(ChatMessage(text = "hello"))
        firebaseRealtimeDatabase.setTypingIndicator("t9", isSeller = true)
        idle()
        // The thread observable first emits its current empty list, then the list that holds the
        // pushed message.
        assertEquals(listOf(emptyList(), listOf(ChatMessage(text = "hello"))), messages.values())
        assertEquals(listOf(0L), buyerTyping.values())

        messages.dispose()
        // The message is sent before its observer subscribes, and the single emission already
        // contains it.
        val key = firebaseRealtimeDatabase.sendLiveStreamMessage("l1", LiveStreamMessage())
        val liveMessages = firebaseRealtimeDatabase.observeOnLiveStreamMessages("l1").test()
        idle()
        assertTrue(key.isNotEmpty())
        assertEquals(1, liveMessages.values().single().size)
    }

    @Test
    fun uploadsStoreTheBytesUnderTheirDownloadUrl() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A temporary file with three known bytes, so the stored bytes can be compared.
        val image = File.createTempFile("image", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val urls = mutableListOf<String>()
        var cancelled = false
        runBlocking { firebaseCloudStorage.uploadProfileImage(activity, Uri.fromFile(image), { urls += it }, { throw it }, {}, {}) }
        idle()
        runBlocking { firebaseCloudStorage.uploadCoverImage(activity, Uri.fromFile(image), { urls += it }, { throw it }, {}, { cancelled = true }) }
        // The cancel happens right after the cover upload starts and before the looper idles. As a
        // result, its cancel callback runs and no cover file is stored.
        firebaseCloudStorage.cancelUpload()
        idle()

        assertTrue(urls.single().contains("/users/phone-15550001/profile/"))
        // The storage path is the part of the URL from "users/" onward.
        val path = "users/" + urls.single().substringAfter("/users/")
        assertArrayEquals(byteArrayOf(1, 2, 3), FirebaseStorage.getInstance().files[path])
        assertTrue(cancelled)
        assertFalse(FirebaseStorage.getInstance().files.keys.any { it.contains("/cover/") })
    }

    @Test
    fun aRemoteValueThatDoesNotParseFailsTheFetch() {
        // A videoCallFeatureFlag value that does not parse must make the fetch fail with
        // IllegalArgumentException.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("videoCallFeatureFlag" to "maybe"))
        val fetch = remoteConfigurations.fetchRemoteConfig().test()
        idle()
        // The defaults are reset before the assertion, so the bad value does not carry into later
        // tests even if the assertion fails.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        fetch.assertError(IllegalArgumentException::class.java)
    }
}
