/*
 * Watches the live streams of the saved country and shows a snackbar on the given activity for
 * each new one. start checks the feature flags, then swaps any earlier listener for a new one.
 * stop removes the listener. The shown set outlives restarts and activities, so each stream is
 * announced once per helper.
 */
package com.evtavio.livesnackbar

import android.app.Activity
import android.app.Application
import android.view.View
import com.evtavio.LiveActivity
import com.evtavio.core.dataSources
import com.evtavio.feature.live.R
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.ListenerRegistration
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/**
 * Tells the user about live streams from any screen, made once for the app on its [scope]: while the
 * configuration's live and live banner flags are on, each stream that starts in the user's country shows a
 * snackbar whose action opens it for watching.
 */
class LiveSnackbarHelper(
    private val application: Application,
    scope: CoroutineScope,
) {
    private var registration: ListenerRegistration? = null
    private val shown = mutableSetOf<String>()

    /** Where code that Hilt does not inject reaches the helper's dependencies. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LiveNotificationHelperEntryPoint

    /** Shows the live streams on [activity] until [stop]. */
    fun start(activity: Activity) {
        val configurations = dataSources.loadAppConfigurations()
        // Checked on every start, so the flags as stored at that moment decide whether a listener
        // is set up.
        if (!configurations.liveFeatureFlag || !configurations.liveNotificationBannerFeatureFlag) return
        // Keeps one listener at a time; a later activity's start replaces the earlier one's.
        registration?.remove()
        // The user's own streams fail the first test before add, so they are never recorded.
        // shown.add is true only for unseen ids, so each stream shows once.
        registration = dataSources.observeLiveStreams(dataSources.loadCountry().code) { streams ->
            streams.filter { it.streamerId != dataSources.loadUserId() && shown.add(it.id) }.forEach { stream ->
                Snackbar.make(activity.requireViewById<View>(android.R.id.content), application.getString(R.string.live_now, stream.streamerName, stream.title), Snackbar.LENGTH_LONG)
                    .setAction(R.string.live_watch) { LiveActivity.viewLiveStream(activity, stream) }
                    .show()
            }
        }
    }

    fun stop() {
        registration?.remove()
        registration = null
    }
}
