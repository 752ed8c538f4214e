/*
 * Receives push messages and token refreshes for the app and turns each message into at most one
 * notification or direct screen launch. onMessageReceived tries the routes in order: messages for
 * which isFromOneSignal holds are left alone, deep-link messages open MainActivity with their URL,
 * Intercom pushes go to the Intercom client, and all other messages are notified. For those, the
 * chat screen is used or MainActivity gets a query built by NotificationDataHandler. Video-call
 * requests pass first through handleIncomingCall, which sets isIncomingCall and
 * shouldSendNotification. Those two flags are read afterwards to pick the channel, the call-style
 * layout, or no notification at all. Token refreshes are stored locally, sent to the backend and
 * passed to Intercom.
 */
package com.evtavio.notifications

import android.app.Notification
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_CANCEL_CURRENT
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_ONE_SHOT
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evtavio.ChattingActivity
import com.evtavio.R
import com.evtavio.core.launchCatching
import com.evtavio.dependencies.utils.removeSpecialCharacterAtEnd
import com.evtavio.entities.videocall.response.VideoCallStatus
import com.evtavio.incomingCall.DeclineVideoCallReceiver
import com.evtavio.incomingCall.IncomingCallActivity
import com.evtavio.incomingCall.IncomingCallService
import com.evtavio.main.MainActivity
import com.evtavio.ports.DataSourcesPort
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import seldetra.github.com.kotlinandroidutils.getColorCompat
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.GlobalScope
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsService : Hilt_NotificationsService() {
    /**
     *
     * we need to navigate the user to a specific app screen when the notification is clicked.
     * To do this, the notification's pendingIntent carries the deep link as the intent data of the MainActivity intent.
     * The MainActivity then checks the received intent and handles it to extract the required data for navigation.
     *
     */

    @Inject
    lateinit var dataSources: DataSourcesPort

    /**
     * Set by handleIncomingCall; sendNotification uses it to pick the incoming-call channel and,
     * on Android Q and above, the call-style layout with answer and decline buttons.
     */
    var isIncomingCall: Boolean = false
    /**
     * First access also runs createNotificationChannels, so the channels exist before the first
     * notify in sendNotification.
     */
    private val notificationManager by lazy { NotificationManagerCompat.from(this).also { createNotificationChannels(this) } }
    private val intercomPushClient = IntercomPushClient()
    /**
     * Cleared by handleIncomingCall when it starts the call screen itself, which means no
     * notification is posted for that message.
     */
    var shouldSendNotification: Boolean = true


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Both flags are fields on a service that handles many messages, so they are reset here to
        // stop a previous call's values carrying over.
        isIncomingCall = false
        shouldSendNotification = true
        val data = remoteMessage.data
        val type = NotificationTypes.fromString(data[NOTIFICATION_TYPE_NODE])
        // A missing title or body falls back to the app name string.
        val title = data[NOTIFICATION_TITLE] ?: getString(R.string.camlist_app_name)
        val body = data[NOTIFICATION_BODY] ?: getString(R.string.camlist_app_name)
        if (Timber.treeCount > 0) {
            Timber.d("data = $data")
        }
        // Each early branch returns, so a message follows exactly one route, and deep links win
        // over Intercom and type-based handling.
        if (isFromOneSignal(data)) {
            return
        } else if (isDeepLink(data)) {
            openDeepLink(data, title, body)
            return
        }
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(application, data)
            return
        }
        // Runs before the routing below because it may change the two flags that routing reads.
        if (type == NotificationTypes.VideoCall) handleIncomingCall(
            data,
        )
        // Example: a NewMessage with the app in foreground opens ChattingActivity; the same
        // message with the app neither in foreground nor activityInBackground true goes to
        // openMainActivity.
        if (shouldSendNotification && shouldOpenChatActivity(type)) {
            openChatActivity(title, body, data, isIncomingCall)
        } else if (shouldSendNotification) openMainActivity(
            title,
            body,
            data,
            isIncomingCall,
            type
        )
    }

    private fun openDeepLink(
        data: MutableMap<String, String>,
        title: String,
        body: String,
    ) {
        val intent = Intent(this.application, MainActivity::class.java)
        // The activityUrl value, with removeSpecialCharacterAtEnd applied, becomes the intent data
        // that MainActivity reads to navigate.
        intent.data = Uri.parse(data[NOTIFICATION_ACTIVITY_URL]?.removeSpecialCharacterAtEnd())
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instance so it receives the
        // new intent instead of a second copy being stacked.
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
        // Deep-link notifications are always shown on the default channel, so isIncomingCall is
        // false here.
        sendNotification(
            intent,
            title,
            body,
            data,
            false
        )
    }

    /**
     * True only for NewMessage or VideoCall types, and only when the app is in foreground or
     * activityInBackground reports true.
     */
    private fun shouldOpenChatActivity(type: NotificationTypes): Boolean =
        (type == NotificationTypes.NewMessage || type == NotificationTypes.VideoCall) && (applicationInForeground(
            this
        ) || activityInBackground())

    private fun openMainActivity(
        title: String,
        body: String,
        data: MutableMap<String, String>,
        isIncomingCall: Boolean,
        type: NotificationTypes
    ) {
        val deeplinkUri =
            "$NOTIFICATION_DUMMY_URL_PLACEHOLDER?&${
                NotificationDataHandler.generateNotificationData(type, data)
            }"
        val deepLinkData = Uri.parse(deeplinkUri)
        val intent = Intent(this.application, MainActivity::class.java)
        intent.data = deepLinkData
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
        sendNotification(
            intent,
            title,
            body,
            data,
            isIncomingCall
        )
    }

    private fun openChatActivity(
        title: String,
        body: String,
        data: MutableMap<String, String>,
        isIncomingCall: Boolean
    ) {
        // The thread details travel through dataSources, not through the intent, which carries no
        // extras.
        setUpOpenChat(data)
        val intent = Intent(this, ChattingActivity::class.java).addFlags(FLAG_ACTIVITY_SINGLE_TOP)
        sendNotification(
            intent,
            title,
            body,
            data,
            isIncomingCall
        )
    }

    /**
     * adTitle may be absent and is saved as an empty string; adID, threadId, adSellerId and
     * adBuyerId must be present or the !! throws.
     */
    private fun setUpOpenChat(data: MutableMap<String, String>) {
        dataSources.saveSelectedMessagesThreadAdTitle(data["adTitle"] ?: "")
        dataSources.saveSelectedMessagesThreadAdId(data["adID"]!!)
        dataSources.saveSelectedMessagesThreadId(data["threadId"]!!)
        dataSources.saveSelectedMessagesThreadAdSellerId(data["adSellerId"]!!)
        dataSources.saveSelectedMessagesThreadAdBuyerId(data["adBuyerId"]!!)
    }


    /**
     * Only a REQUESTED event with fullScreenVideoCall enabled changes anything; for any other
     * event both flags keep their reset values and the message is notified normally.
     */
    private fun handleIncomingCall(data: MutableMap<String, String>) {
        val callingStatus = VideoCallStatus.fromString(data["event"])
        val isFullScreenEnabled =
            dataSources.loadAppConfigurations().fullScreenVideoCall
        if (callingStatus == VideoCallStatus.REQUESTED && isFullScreenEnabled) {
            setUpOpenChat(data)
            // In foreground the call screen is opened directly and nothing is posted.
            if (applicationInForeground(this)) {
                shouldSendNotification = false
                startIncomingCallActivity(data)
            } else {
                // With the screen off, the screen is woken, the call screen opened, and the
                // incoming-call notification still posted.
                if (isScreenOff(this)) {
                    turnScreenOn(this)
                    shouldSendNotification = true
                    isIncomingCall = true
                    startIncomingCallActivity(data)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    isIncomingCall = true
                } else {
                    shouldSendNotification = false
                    startIncomingCallActivity(data)
                }
            }
        }
    }

    private fun sendNotification(
        intent: Intent,
        title: String,
        body: String,
        data: MutableMap<String, String>,
        isIncomingCall: Boolean
    ) {
        // The millisecond clock cut to Int is both the notification id and the PendingIntent
        // request code, so messages in different milliseconds get separate notifications.
        val notificationId = System.currentTimeMillis().toInt()
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(
                this,
                if (isIncomingCall) INCOMING_CALL_CHANNEL_ID
                else DEFAULT_CHANNEL_ID
            )
                .setSmallIcon(R.drawable.ic_notification_black_c)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setLights(Color.RED, 1000, 1000)
                .setColorized(true)

        if (isIncomingCall && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            showIncomingCallNotification(
                notificationBuilder = notificationBuilder,
                data = data,
                intent = intent,
                notificationId = notificationId
            )
        } else {
            // CANCEL_CURRENT discards any earlier PendingIntent with this request code, and
            // IMMUTABLE keeps the receiving app from changing the intent.
            val pendingIntent = PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                FLAG_CANCEL_CURRENT or FLAG_IMMUTABLE
            )

            notificationBuilder.setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(getColorCompat(application, android.R.color.black))
                .setContentIntent(pendingIntent)
        }
        val notification = notificationBuilder.build()
        // Posting under an existing id would replace that notification; with clock-based ids each
        // message adds a new one.
        notificationManager.notify(notificationId, notification)
    }

    private fun showIncomingCallNotification(
        notificationBuilder: NotificationCompat.Builder,
        data: MutableMap<String, String>,
        intent: Intent,
        notificationId: Int
    ) {
        intent.putExtra(VIDEO_CALL_NOTIFICATION_ID, notificationId)
        // Copied into a HashMap because Intent extras need a Serializable value, which the
        // MutableMap type does not promise.
        intent.putExtra("VIDEO_CALL_NOTIFICATION_DATA", HashMap(data))

        // Both calls build the notification's id as request code with FLAG_UPDATE_CURRENT, so they
        // resolve to the same PendingIntent, and another call's notification keeps its own.
        notificationBuilder
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setFullScreenIntent(
                incomingCallFullscreenIntent(data, notificationId),
                true
            )
            .setContentIntent(incomingCallFullscreenIntent(data, notificationId))
            .setCategory(Notification.CATEGORY_CALL)
            .setOngoing(true)

        // Decline is a broadcast carrying the notification id and videoCallId, and it keeps the
        // deep-link data of the original intent.
        val declineVideoCallIntent =
            Intent(this, DeclineVideoCallReceiver::class.java)
        declineVideoCallIntent.data = intent.data
        declineVideoCallIntent.putExtra(VIDEO_CALL_NOTIFICATION_ID, notificationId)
        declineVideoCallIntent.putExtra("videoCallId", data["videoCallId"])
        // It shares its request code with the activity PendingIntents, but a broadcast
        // PendingIntent is a different kind, so they stay separate.
        val declineVideoCallPendingIntent =
            PendingIntent.getBroadcast(
                this,
                notificationId,
                declineVideoCallIntent,
                FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
            )

        val incomingCallActivityIntent =
            Intent(this, IncomingCallActivity::class.java)
        incomingCallActivityIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        // Copies the id and payload put on intent above, then marks the launch as an answer.
        incomingCallActivityIntent.putExtras(intent.extras!!)
        incomingCallActivityIntent.putExtra("KEY_ANSWER_VIDEO_CALL", true)
        // ONE_SHOT makes the answer action usable only once.
        val answerVideoCallPendingIntent =
            PendingIntent.getActivity(
                this,
                notificationId,
                incomingCallActivityIntent,
                FLAG_ONE_SHOT or FLAG_IMMUTABLE
            )
        // The custom layout with answer and decline buttons is set only while the screen is on;
        // with the screen off the full-screen intent shows the call screen instead.
        if (!isScreenOff(this)) {
            val contentView = RemoteViews(
                packageName,
                R.layout.video_call_notification
            )
            contentView.setTextViewText(
                R.id.callerNameTv,
                data["callerUserName"]
            )
            contentView.setImageViewResource(
                R.id.callerIv,
                R.drawable.logo
            )
            contentView.setOnClickPendingIntent(
                R.id.answerBtn, answerVideoCallPendingIntent
            )
            contentView.setOnClickPendingIntent(
                R.id.declineBtn, declineVideoCallPendingIntent
            )
            // The same view serves the collapsed and expanded forms and, from Android S, the
            // heads-up form, so the buttons appear in each.
            notificationBuilder.setContent(contentView)
                .setCustomContentView(contentView)
                .setCustomBigContentView(
                    contentView
                ).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setCustomHeadsUpContentView(
                            contentView
                        )
                    }
                }
        }

        // The payload and notification id are also handed to IncomingCallService through
        // enqueueWork.
        val intentForService = Intent(this, IncomingCallService::class.java)
        intentForService.putExtra("VIDEO_CALL_NOTIFICATION_DATA", HashMap(data))
        intentForService.putExtra(
            VIDEO_CALL_NOTIFICATION_ID,
            notificationId
        )
        IncomingCallService.enqueueWork(this, intentForService)
    }

    /**
     * Opens IncomingCallActivity in a new task with a copy of the payload; used as both the
     * full-screen and the tap target of the call notification.
     */
    private fun incomingCallFullscreenIntent(data: MutableMap<String, String>, notificationId: Int) =
        PendingIntent.getActivity(
            this,
            notificationId,
            Intent(this, IncomingCallActivity::class.java)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("VIDEO_CALL_NOTIFICATION_DATA", HashMap(data)),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    private fun startIncomingCallActivity(data: Map<String, String>) {
        // NEW_TASK is needed because a Service context has no activity task to start into.
        val intent =
            Intent(this, IncomingCallActivity::class.java).addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("VIDEO_CALL_NOTIFICATION_DATA", HashMap(data))
        startActivity(intent)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Store the token locally, sync it with the backend and forward it to the Intercom sdk
        dataSources.saveNotificationTokenLocally(token)
        // The backend update runs on GlobalScope, so this method returns without waiting for it.
        GlobalScope.launchCatching { dataSources.updateNotificationToken(token = token) }
        intercomPushClient.sendTokenToIntercom(application, token)
    }

    companion object {
        /**
         * Channel ids given to NotificationCompat.Builder in sendNotification, chosen by
         * isIncomingCall.
         */
        private const val DEFAULT_CHANNEL_ID = "defaultChannelId"
        private const val INCOMING_CALL_CHANNEL_ID = "incomingCallChannelId"
    }
}
