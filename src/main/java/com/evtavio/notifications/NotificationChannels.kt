/*
 * Builds both channel definitions with names from string resources and hands them to
 * NotificationManagerCompat in one call.
 */
package com.evtavio.notifications

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.evtavio.R

/**
 * Creates the channels NotificationsService posts to, "defaultChannelId" and "incomingCallChannelId",
 * both with high importance so that their notifications pop up. Before O it does nothing; a channel
 * that exists already keeps the user's settings.
 */
internal fun createNotificationChannels(context: Context) {
    // The ids are what notifications are posted under; a changed id makes a new channel. Calling
    // this again still updates the names of existing channels.
    NotificationManagerCompat.from(context).createNotificationChannelsCompat(
        listOf(
            NotificationChannelCompat.Builder("defaultChannelId", NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.default_notification_channel_name)).build(),
            NotificationChannelCompat.Builder("incomingCallChannelId", NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.incoming_call_notification_channel_name)).build()
        )
    )
}
