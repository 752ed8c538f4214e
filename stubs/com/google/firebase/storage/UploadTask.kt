// Stand-in for Cloud Storage for Firebase's upload task (com.google.firebase:firebase-storage, not served): an in-memory upload that completes on the main thread unless cancelled first.
package com.google.firebase.storage

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors

/**
 * The upload runs in one step on the main thread: progress listeners then hear all bytes
 * transferred, and success listeners follow. cancel() before that step stops the upload and calls
 * the cancel listeners. Listeners added after the end hear the outcome; nothing here fails, so
 * failure listeners are never called.
 */
class UploadTask internal constructor(private val byteCount: Long, private val store: () -> Unit) {

    class TaskSnapshot internal constructor(val bytesTransferred: Long, val totalByteCount: Long)

    private enum class State { RUNNING, SUCCEEDED, CANCELED }

    private var state = State.RUNNING
    private val progressListeners = mutableListOf<OnProgressListener<in TaskSnapshot>>()
    private val successListeners = mutableListOf<OnSuccessListener<in TaskSnapshot>>()
    private val canceledListeners = mutableListOf<OnCanceledListener>()

    init {
        TaskExecutors.MAIN_THREAD.execute(::complete)
    }

    @Synchronized
    private fun complete() {
        if (state != State.RUNNING) return
        store()
        state = State.SUCCEEDED
        // Heard once, with every byte done; Firebase calls progress listeners again and again
        // while the bytes are being sent.
        progressListeners.forEach { it.onProgress(snapshot()) }
        successListeners.forEach { it.onSuccess(snapshot()) }
    }

    /** True when the upload was still running and is now stopped. */
    @Synchronized
    fun cancel(): Boolean {
        if (state != State.RUNNING) return false
        state = State.CANCELED
        canceledListeners.forEach { TaskExecutors.MAIN_THREAD.execute(it::onCanceled) }
        return true
    }

    @Synchronized
    fun addOnProgressListener(listener: OnProgressListener<in TaskSnapshot>) = apply { progressListeners += listener }

    @Synchronized
    fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>) = apply {
        if (state == State.SUCCEEDED) TaskExecutors.MAIN_THREAD.execute { listener.onSuccess(snapshot()) }
        else successListeners += listener
    }

    /**
     * The listener is dropped, since this task cannot fail; Firebase calls failure listeners when
     * an upload fails.
     */
    fun addOnFailureListener(listener: OnFailureListener) = this

    @Synchronized
    fun addOnCanceledListener(listener: OnCanceledListener) = apply {
        if (state == State.CANCELED) TaskExecutors.MAIN_THREAD.execute(listener::onCanceled)
        else canceledListeners += listener
    }

    private fun snapshot() = TaskSnapshot(byteCount, byteCount)
}

fun interface OnProgressListener<ProgressT> {
    fun onProgress(snapshot: ProgressT)
}
