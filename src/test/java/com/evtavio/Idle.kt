/*
 * Lets tests wait for backend replies: the sleep between idles gives the network thread time to
 * post each reply before the next idle.
 */
package com.evtavio

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Idles the main looper ten times, 50 ms apart: backend calls run on OkHttp's thread and come back through it. */
fun idle() = repeat(10) {
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(50)
}
