/*
 * Wraps Realtime Database paths as RxJava observables and provides the few writes the chat and the
 * live streams need. Every observable comes from one helper that attaches a value listener on
 * subscription, maps each snapshot with a read function and detaches on dispose, so each
 * subscriber has its own listener. Writes are fire and forget: nothing waits for the server or
 * reports a failure.
 */
package com.evtavio.sources

import com.evtavio.entities.ChatMessage
import com.evtavio.entities.live.LiveStreamMessage
import com.evtavio.entities.thread.ThreadSuggestions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.Observable

/**
 * The shared instance, backed by the default FirebaseDatabase.
 */
val firebaseRealtimeDatabase = FirebaseRealtimeDatabase()

/**
 * Chat and live-stream data in the Realtime Database:
 * - threads/{threadId}/messages/{pushId}: the chat messages, in the order they were pushed
 * - threads/{threadId}/isPhoneNumberDetected: Boolean
 * - threads/{threadId}/suggestions: the thread's ThreadSuggestions
 * - threads/{threadId}/typing/{buyer|seller}: when that side last typed, in epoch milliseconds
 * - liveStreams/{listingId}/messages/{pushId}: the live stream's messages
 *
 * Each observable listens while it is subscribed and emits the current value first. RxJava does
 * not carry null, so a missing value is skipped, or read as false, 0 or an empty list where the
 * type has one.
 */
class FirebaseRealtimeDatabase(private val database: FirebaseDatabase = FirebaseDatabase.getInstance()) {

    /** Pushes the message and returns its key. */
    fun sendLiveStreamMessage(listingId: String, message: LiveStreamMessage): String {
        // push creates the key on the device, so it is known before the write reaches the server.
        val reference = database.getReference("liveStreams/$listingId/messages").push()
        reference.setValue(message)
        // A pushed reference always has a key, so the !! holds.
        return reference.key!!
    }

    /** The thread's messages, each marked sent: the database has it. */
    fun observeOnThread(threadId: String): Observable<List<ChatMessage>> =
        observe("threads/$threadId/messages") { snapshot ->
            snapshot.children.mapNotNull { it.getValue(ChatMessage::class.java)?.apply { sent = true } }
        }

    // Defaulting to false means a missing flag still emits, so a subscriber always gets a first
    // value.
    fun observeIsPhoneNumberDetectedInThread(threadId: String): Observable<Boolean?> =
        observe("threads/$threadId/isPhoneNumberDetected") { it.getValue(Boolean::class.java) ?: false }

    // A thread without suggestions emits nothing until suggestions appear.
    fun observeSuggestionsInThread(threadId: String): Observable<ThreadSuggestions?> =
        observe("threads/$threadId/suggestions") { it.getValue(ThreadSuggestions::class.java) }

    fun observeOnLiveStreamMessages(listingId: String): Observable<List<LiveStreamMessage>> =
        observe("liveStreams/$listingId/messages") { snapshot -> snapshot.children.mapNotNull { it.getValue(LiveStreamMessage::class.java) } }

    /** When the other side of the thread last typed: the buyer for a seller, the seller for a buyer. */
    fun observeTypingIndicatorInThread(threadId: String, isSeller: Boolean): Observable<Long> =
        observe(typingPath(threadId, !isSeller)) { it.getValue(Long::class.java) ?: 0L }

    /** Marks the current user's side of the thread as typing now. */
    fun setTypingIndicator(threadId: String, isSeller: Boolean) {
        // Stores the device clock's time, so the other side compares a time taken on another
        // device's clock.
        database.getReference(typingPath(threadId, isSeller)).setValue(System.currentTimeMillis())
    }

    // Example: thread t1 with seller true gives threads/t1/typing/seller.
    private fun typingPath(threadId: String, seller: Boolean) = "threads/$threadId/typing/${if (seller) "seller" else "buyer"}"

    private fun <T> observe(path: String, read: (DataSnapshot) -> T?): Observable<T> = Observable.create { emitter ->
        val reference = database.getReference(path)
        // Attached on each subscription; the database delivers the current value first and then
        // every change.
        val listener = reference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A null from read emits nothing, because RxJava rejects null items.
                read(snapshot)?.let(emitter::onNext)
            }

            override fun onCancelled(error: DatabaseError) {
                // A cancelled listener, for example one the security rules deny, ends the stream
                // with an error.
                emitter.onError(error.toException())
            }
        })
        // Disposing the subscription removes the listener; a subscription that is never disposed
        // keeps listening.
        emitter.setCancellable { reference.removeEventListener(listener) }
    }
}
