/*
 * Two lifecycle listeners keep references to activities without keeping them alive: one follows
 * the foreground activity through resume and pause, the other the activities created and not yet
 * destroyed. Both hold WeakReferences, so an activity that was garbage collected simply reads as
 * absent. They see events only once registered with the Application, and they ignore every other
 * callback.
 */
package com.evtavio.sources

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Knows the activity on screen: the last one resumed and not yet paused. */
object VisibleActivityTracker : Application.ActivityLifecycleCallbacks {
    private var visible = WeakReference<Activity>(null)

    val visibleActivity: Activity?
        get() = visible.get()

    override fun onActivityResumed(activity: Activity) {
        visible = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Compares by identity, so a pause of any activity other than the one last resumed leaves
        // the visible one in place.
        if (visible.get() === activity) visible.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}

/** Knows the activities that are alive, oldest first. */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    private val alive = mutableListOf<WeakReference<Activity>>()

    val activities: List<Activity>
        get() = alive.mapNotNull { it.get() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        alive += WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Also drops entries whose activity was already collected, so cleared references don't
        // pile up in the list.
        alive.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
