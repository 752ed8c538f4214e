/*
 * Follows an incoming video call from push to answer or decline. Setup points the app at the
 * backend and stores one REQUESTED call under call-1, whose ids match the push payload. Each test
 * then either feeds that payload to NotificationsService or starts IncomingCallActivity directly
 * with the payload as an extra. Decline and answer both go to the backend before the screen
 * closes, so waitForClose polls the main looper until the activity is finishing. Answering starts
 * TwilioVideoCallActivity, which has to join the room named in the stored call.
 */
package com.evtavio.incomingCall

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.R
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.messages.chatting.videocall.TwilioVideoCallActivity
import com.evtavio.notifications.NotificationsService
import com.evtavio.notifications.VIDEO_CALL_NOTIFICATION_ID
import com.evtavio.sources.DataSourcesAdapter
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.twilio.video.Video
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IncomingCallActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend.shared
    /**
     * The data of a call-request push; the call record below must use the same call, ad, thread
     * and user ids for the screens to find it.
     */
    private val push = mapOf(
        "type" to "VIDEO_CALL", "event" to "REQUESTED", "videoCallId" to "call-1", "callerUserName" to "Anna",
        "adTitle" to "Golden puppy", "adID" to "ad-1", "threadId" to "thread-1", "adSellerId" to "seller-1", "adBuyerId" to "buyer-1"
    )

    @Before
    fun pointAtBackend() = runBlocking {
        DataSourcesAdapter(context = app)
            .saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl)))
        // Seeds the call the push names: roomId is the room the video call later joins, and status
        // is the field that decline must change.
        backend.videoCalls["call-1"] = JsonObject().apply {
            addProperty("id", "call-1")
            addProperty("adId", "ad-1")
            addProperty("callerId", "seller-1")
            addProperty("receiverId", "buyer-1")
            addProperty("threadId", "thread-1")
            addProperty("status", "REQUESTED")
            addProperty("roomId", "room-call-1")
        }
    }

    /**
     * Posted main-thread work runs only when a test calls this, including the work that follows
     * backend replies.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts the call screen the way the push does, with the data copied into a HashMap so the
     * extra is Serializable. Also passes the id of the notification to remove, 0 when no
     * notification was posted.
     */
    private fun callScreen(notificationId: Int = 0) = Robolectric.buildActivity(
        IncomingCallActivity::class.java,
        Intent(app, IncomingCallActivity::class.java)
            .putExtra("VIDEO_CALL_NOTIFICATION_DATA", HashMap(push))
            .putExtra(VIDEO_CALL_NOTIFICATION_ID, notificationId)
    ).setup().get()

    /** Waits for the screen to close after the backend's answer. */
    private fun waitForClose(screen: Activity) = repeat(100) { if (!screen.isFinishing) { idle(); Thread.sleep(50) } }

    @Test
    fun aCallPushInTheForegroundOpensTheCallScreenShowingTheCallerAndPostsNoNotification() {
        // Leaves an activity set up, so the app is in the foreground when the push arrives.
        Robolectric.buildActivity(Activity::class.java).setup()
        Robolectric.setupService(NotificationsService::class.java)
            .onMessageReceived(RemoteMessage.Builder("test@fcm").setData(push).build())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(IncomingCallActivity::class.java.name, started.component!!.className)
        // In the foreground, the push opens the call screen and posts no notification.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())

        val screen = Robolectric.buildActivity(IncomingCallActivity::class.java, started).setup().get()
        val caller = screen.requireViewById<TextView>(R.id.callerNameTv).text.toString()
        // The caller text only has to contain the caller's name and the ad title, so its wording
        // is free; the text itself is the failure message.
        assertTrue(caller, caller.contains("Anna") && caller.contains("Golden puppy"))
    }

    @Test
    fun declineDeclinesTheCallAtTheBackendAndRemovesTheNotification() {
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posts notification 7 so the test can see decline remove it, and the screen is given the
        // same id.
        notifications.notify(7, NotificationCompat.Builder(app, "calls").setSmallIcon(R.drawable.logo).build())
        val screen = callScreen(notificationId = 7)

        screen.requireViewById<android.view.View>(R.id.declineBtn).performClick()
        // Waits up to 100 rounds of idle plus 50 ms, about five seconds, for the backend reply to
        // close the screen.
        waitForClose(screen)

        // The stored call's status must have moved from REQUESTED to DECLINED.
        assertEquals("DECLINED", backend.videoCalls["call-1"]!!["status"].asString)
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun answerOpensTheVideoCallWhichConnectsThroughTwilio() {
        // Camera and microphone are granted beforehand, so answering goes straight on to the video
        // call.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = callScreen()

        screen.requireViewById<android.view.View>(R.id.answerBtn).performClick()
        waitForClose(screen)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(TwilioVideoCallActivity::class.java.name, started.component!!.className)
        // The keyguard is locked before the call screen is set up, so its setup runs as on a
        // locked device.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        Robolectric.buildActivity(TwilioVideoCallActivity::class.java, started).setup()
        idle()
        // The joined room's name comes from the stored call's roomId, not from the call id.
        assertEquals("room-call-1", Video.rooms.last().name)
        // A local audio track shows that the microphone was published when joining.
        assertTrue(Video.rooms.last().localParticipant!!.localAudioTracks.isNotEmpty())
        assertTrue(screen.isFinishing)
    }
}
