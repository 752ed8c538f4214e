/*
 * Answers from the app's activity trackers whether an activity is visible or all live ones are in
 * the background, and from PowerManager whether the screen is off. turnScreenOn takes a wake lock
 * with a timeout, so the system releases it after SCREEN_WAKE_MILLIS without an explicit release.
 */
package com.evtavio.notifications

import android.content.Context
import android.os.PowerManager
import com.evtavio.sources.ActivityTracker
import com.evtavio.sources.VisibleActivityTracker

/** How long [turnScreenOn] keeps the screen on: long enough for the incoming-call screen to show. */
private const val SCREEN_WAKE_MILLIS = 10_000L

/** Whether one of the app's activities is on screen. */
internal fun applicationInForeground(context: Context): Boolean = VisibleActivityTracker.visibleActivity != null

/** Whether the app has activities alive but none of them on screen. */
internal fun activityInBackground(): Boolean =
    ActivityTracker.activities.isNotEmpty() && VisibleActivityTracker.visibleActivity == null

/**
 * isInteractive is false when the device is not ready for user interaction, normally with the
 * screen off.
 */
internal fun isScreenOff(context: Context): Boolean =
    !(context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

/** Wakes the screen and keeps it on for [SCREEN_WAKE_MILLIS]. */
@Suppress("DEPRECATION")
internal fun turnScreenOn(context: Context) {
    (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
        .newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "evtavio:incomingCall")
        .acquire(SCREEN_WAKE_MILLIS)
}
