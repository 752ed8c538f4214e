/*
 * Cancels the notification by the id the intent carries, or id 0 when it carries none. It then
 * sends the decline for the intent's call id without waiting for the reply.
 */
package com.evtavio.incomingCall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.notifications.VIDEO_CALL_NOTIFICATION_ID
import kotlinx.coroutines.GlobalScope

/** The Decline button of the call notification: removes the notification and declines the call. */
class DeclineVideoCallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        NotificationManagerCompat.from(context).cancel(intent.getIntExtra(VIDEO_CALL_NOTIFICATION_ID, 0))
        // Without a videoCallId this throws, after the notification is gone and before any
        // request.
        val videoCallId = intent.getStringExtra("videoCallId")!!
        // GlobalScope lets the request outlive this receiver.
        GlobalScope.launchCatching { dataSources.declineVideoCall(videoCallId) }
    }
}
