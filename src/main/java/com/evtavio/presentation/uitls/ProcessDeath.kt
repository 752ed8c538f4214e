/*
 * Sends the app back through its launcher entry when a screen is found alone after the process was
 * recreated.
 */
package com.evtavio.presentation.uitls

import android.app.Activity
import android.content.Intent
import com.evtavio.sources.ActivityTracker

/**
 * Restarts the app from its launcher when [activity] is the only activity alive: the system
 * recreated it after the process died, without the screens that led to it.
 */
fun restartOnProcessDeath(activity: Activity) {
    // List equality: any other tracked activity alongside it, or none at all, leaves everything as
    // is.
    if (ActivityTracker.activities != listOf(activity)) return
    // With no launch intent nothing is started, but the activity is still finished below.
    activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
        // CLEAR_TASK with NEW_TASK drops the current task, so the launcher screen starts a fresh
        // one.
        activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
    activity.finish()
}
