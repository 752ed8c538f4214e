/*
 * Tests TwilioVideoCallActivity under Robolectric with a fixed call in room room-call-2.
 * selectTheChat must run first: it locks the keyguard, points the endpoints at the backend, and
 * saves the selected buyer, seller and ad, whose ids together name the call's document. callScreen
 * starts the screen with the call and a token as extras, then idles. Each test grants or withholds
 * the camera and microphone permissions, acts, and checks the local tracks, the room, or whether
 * the screen is finishing.
 */
package com.evtavio.messages.chatting.videocall

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.R
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.entities.videocall.response.VideoCallResponse
import com.evtavio.sources.DataSourcesAdapter
import com.google.firebase.firestore.FirebaseFirestore
import com.twilio.video.Video
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class TwilioVideoCallActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val call = VideoCallResponse(id = "call-2", adId = "ad-1", callerId = "caller-1", receiverId = "receiver-1", threadId = "thread-1", roomId = "room-call-2", status = "ACTIVE")

    @Before
    fun selectTheChat() {
        // A call shows over the lock screen: the shadow's keyguard dismissal needs it locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // saveAppConfigurations suspends, so runBlocking finishes it before any screen is built.
        runBlocking { DataSourcesAdapter(context = app).saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = Backend.shared.baseUrl))) }
        DataSourcesAdapter(context = app).apply {
            saveSelectedMessagesThreadAdBuyerId("buyer-1")
            saveSelectedMessagesThreadAdSellerId("seller-1")
            saveSelectedMessagesThreadAdId("ad-1")
        }
    }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun callScreen(): TwilioVideoCallActivity {
        val intent = android.content.Intent(app, TwilioVideoCallActivity::class.java)
            .putExtra(TwilioVideoCallActivity.ARG_VIDEO_CALL, call)
            .putExtra(TwilioVideoCallActivity.ARG_USER_VIDEO_CALL_TOKEN, "video-token.receiver-1")
        // Idling after setup lets the screen finish its startup work before a test reads the room.
        return Robolectric.buildActivity(TwilioVideoCallActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun muteAndCameraTogglesChangeTheLocalTracks() {
        // The permissions are granted before the screen is built so that it can create its local
        // audio and video tracks.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = callScreen()
        // The newest room is the one this screen joined, named after the call's roomId.
        val local = Video.rooms.last().localParticipant!!
        assertEquals("room-call-2", Video.rooms.last().name)

        screen.requireViewById<View>(R.id.muteAudioButton).performClick()
        screen.requireViewById<View>(R.id.disableVideoButton).performClick()
        idle()

        // Each toggle switches off the single local track it controls.
        assertFalse(local.localAudioTracks.single().isEnabled)
        assertFalse(local.localVideoTracks.single().isEnabled)
    }

    @Test
    fun anEndedCallClosesTheScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = callScreen()

        // The document id joins the saved buyer, seller and ad ids with underscores, giving
        // buyer-1_seller-1_ad-1. Writing ENDED there is what the screen reacts to.
        FirebaseFirestore.getInstance().collection("videoCalls").document("buyer-1_seller-1_ad-1")
            .set(mapOf("id" to "call-2", "status" to "ENDED"))
        idle()

        // When the call ends, the screen finishes, the local video track is released and the room
        // is no longer connected.
        assertTrue(screen.isFinishing)
        assertTrue(Video.rooms.last().localParticipant!!.localVideoTracks.single().isReleased)
        assertFalse(Video.rooms.last().isConnected)
    }

    @Test
    fun deniedPermissionsAskToGrantThemInTheSettings() {
        val screen = callScreen()

        // Nothing is granted in this test, and both permissions come back denied for request code
        // 0.
        screen.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        idle()

        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The latest alert, recognised by its title, asks the user to grant the permissions.
        assertEquals(app.getString(R.string.permission_is_required), dialog.title.toString())
    }
}
