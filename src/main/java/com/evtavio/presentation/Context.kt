/*
 * Context helpers for the presentation layer: the application context, short toasts, and downloads
 * handed to the system download manager.
 */
package com.evtavio.presentation

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** The application: the one the data layer holds ([com.evtavio.sources.context]), set when the app starts. */
val context: Context
    get() = com.evtavio.sources.context

fun Context.showToast(@StringRes resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

fun Fragment.showToast(@StringRes resId: Int) {
    // A fragment that is not attached has no context, so nothing is shown.
    context?.showToast(resId)
}

/** Downloads the file at [url] with the system's download manager, which notifies when it is done. */
fun Context.download(url: String) {
    // The !! makes this throw if the system has no DownloadManager.
    getSystemService(DownloadManager::class.java)!!
        .enqueue(DownloadManager.Request(Uri.parse(url)).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED))
}
