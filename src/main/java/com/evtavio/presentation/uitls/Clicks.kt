/*
 * Debounces clicks for one view or a group of views: one timestamp, shared by every listener set
 * in a call, decides whether a click runs.
 */
package com.evtavio.presentation.uitls

import android.os.SystemClock
import android.view.View

/** Runs [listener] on a click, except on clicks less than a second after the last one it ran for. */
fun View.setOnSingleClickListener(listener: (View) -> Unit) = listOf(this).setOnSingleClickListener(listener = listener)

/**
 * Runs [listener] on a click on any of these views, except on clicks less than [intervalMs] after
 * the last one it ran for: the views share one window, so quick taps on several of them run it once.
 */
fun List<View>.setOnSingleClickListener(intervalMs: Long = 1000, listener: (View) -> Unit) {
    // Shared by all views in this call; null until the first click runs, so the first click always
    // passes.
    var lastRun: Long? = null
    forEach { view ->
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            val last = lastRun
            // With the 1000 ms default, a run at 5000 makes a click at 5600 be ignored and one at
            // 6000 run; ignored clicks do not move the window, and elapsedRealtime is not affected
            // by changes to the wall clock.
            if (last == null || now - last >= intervalMs) {
                lastRun = now
                listener(it)
            }
        }
    }
}
