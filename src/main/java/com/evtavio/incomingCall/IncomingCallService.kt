/*
 * enqueueWork queues the intent under one fixed job id shared by every call. onHandleWork then
 * runs on a background thread and blocks there for the configured number of seconds. It then
 * cancels the notification id from the intent, or id 0 when the intent has none.
 */
package com.evtavio.incomingCall

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationManagerCompat
import com.evtavio.core.dataSources
import com.evtavio.notifications.VIDEO_CALL_NOTIFICATION_ID

/**
 * Rings out the call notification whose id it is given: once the configured call timeout has passed,
 * the call no longer rings and the ongoing notification is removed.
 */
class IncomingCallService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        Thread.sleep(dataSources.loadAppConfigurations().videoCallTimeout * 1000L)
        NotificationManagerCompat.from(this).cancel(intent.getIntExtra(VIDEO_CALL_NOTIFICATION_ID, 0))
    }

    companion object {
        private const val JOB_ID = 1001

        fun enqueueWork(context: Context, intent: Intent) =
            enqueueWork(context, IncomingCallService::class.java, JOB_ID, intent)
    }
}
