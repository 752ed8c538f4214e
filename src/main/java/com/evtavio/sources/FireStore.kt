/*
 * Reads and writes the app's Firestore documents through one shared instance. Observers attach
 * snapshot listeners and turn each snapshot into plain values or entities before calling back; the
 * caller owns the returned registration and must remove it to stop updates. Per-user paths are
 * built from the user ID at the moment of the call, so a user who signs in later needs new
 * listeners. Nested map fields become entities through a Gson round trip, and whole documents
 * through Firestore's own toObject.
 */
package com.evtavio.sources

import com.evtavio.entities.Ad
import com.evtavio.entities.ChatMessage
import com.evtavio.entities.FirebaseMessagesThread
import com.evtavio.entities.MessagesThreadStatus
import com.evtavio.entities.WishListAd
import com.evtavio.entities.live.LiveStream
import com.evtavio.entities.videocall.response.VideoCallResponse
import com.evtavio.entities.violation.ViolationBlockUserResponse
import com.evtavio.entities.vip.VipSubscription
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson

/**
 * The shared instance used by the rest of the app, backed by the default FirebaseFirestore.
 */
val fireStore = FireStore()

/**
 * Live data in Cloud Firestore:
 * - users/{userId}: unreadMessagesCount, boostsCount, subscription (a VipSubscription)
 * - users/{userId}/threads/{threadId}: the user's side of a thread, a FirebaseMessagesThread with
 *   lastMessage (a ChatMessage), status, updatedAt (epoch ms), unreadCount, role (BUYER or SELLER),
 *   archived, adId and sellerId
 * - users/{userId}/wishlist/{adId}: an ad the user keeps, read as a WishListAd
 * - threads/{threadId}: buyerRequestedPayment, shared by buyer and seller
 * - videoCalls/{buyerId}_{sellerId}_{adId}: the latest VideoCallResponse between them for the ad
 * - liveStreams/{liveStreamId}: a LiveStream, with its country
 * - violations/{violationId}: a ViolationBlockUserResponse, with the userId it concerns
 *
 * The current user's data needs a signed-in user: without one, an observer returns null and the
 * wishlist calls do nothing. Listeners run on the main thread until their registration is removed.
 */
class FireStore(private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()) {

    // Used only by toEntity, to turn nested map fields into entity classes.
    private val gson = Gson()

    /** onChange gets the thread's lastMessage, status, updatedAt and unreadCount, once it has a last message. */
    fun observerThread(threadId: String, onChange: (ChatMessage, String, Long, Int) -> Unit): ListenerRegistration? =
        userThreads()?.document(threadId)?.addSnapshotListener { snapshot, _ ->
            snapshot ?: return@addSnapshotListener
            // A listener error arrives as a null snapshot and is dropped, and a thread without
            // lastMessage calls nothing; a missing status, updatedAt or unreadCount reads as an
            // empty string or 0.
            val lastMessage = snapshot.get("lastMessage").toEntity<ChatMessage>() ?: return@addSnapshotListener
            onChange(
                lastMessage,
                snapshot.getString("status").orEmpty(),
                snapshot.getLong("updatedAt") ?: 0,
                (snapshot.getLong("unreadCount") ?: 0).toInt()
            )
        }

    // Reads false both when the flag is absent and when the listener fails, because an error comes
    // with a null snapshot.
    fun observeBuyerRequestedPayment(threadId: String, onChange: (Boolean) -> Unit): ListenerRegistration =
        firestore.collection(THREADS).document(threadId).addSnapshotListener { snapshot, _ ->
            onChange(snapshot?.getBoolean(BUYER_REQUESTED_PAYMENT) == true)
        }

    fun updateBuyerRequestedPayment(threadId: String) {
        // A merge writes only this field and keeps the thread document's other fields, creating
        // the document when it is absent; nothing here ever sets the flag back to false.
        firestore.collection(THREADS).document(threadId).set(mapOf(BUYER_REQUESTED_PAYMENT to true), SetOptions.merge())
    }

    // Reports 0 for an absent count, a missing document or a listener error alike.
    fun observerTotalUnreadMessageCount(userId: String, onChange: (Int) -> Unit): ListenerRegistration =
        firestore.collection(USERS).document(userId).addSnapshotListener { snapshot, _ ->
            onChange((snapshot?.getLong("unreadMessagesCount") ?: 0).toInt())
        }

    /** With skipFirst, the count the listener starts with is not reported, only its changes. */
    fun observerBoostsCount(skipFirst: Boolean, onChange: (Int) -> Unit): ListenerRegistration? {
        val userId = firebaseAuthentication.userId() ?: return null
        // Each listener gets its own skip flag, and Firestore delivers the current document first,
        // so that first call is the one dropped. Example: counts 3 then 4 reach onChange only as
        // 4.
        var skip = skipFirst
        return firestore.collection(USERS).document(userId).addSnapshotListener { snapshot, _ ->
            if (skip) skip = false else onChange((snapshot?.getLong("boostsCount") ?: 0).toInt())
        }
    }

    // Calls back with null when the document has no subscription field or the listener fails.
    fun observerUserSubscription(userId: String, onChange: (VipSubscription?) -> Unit): ListenerRegistration =
        firestore.collection(USERS).document(userId).addSnapshotListener { snapshot, _ ->
            onChange(snapshot?.get("subscription").toEntity<VipSubscription>())
        }

    // The four thread observers differ only in their filter on archived and role, and each returns
    // null without a signed-in user.
    fun observerAllMessages(limit: Long, onChange: (List<FirebaseMessagesThread>) -> Unit) =
        observeThreads(limit, onChange) { it.whereEqualTo(ARCHIVED, false) }

    // Buying and selling threads are told apart by the role string, which must equal the enum
    // constant's name, such as BUYER.
    fun observerBuyingMessages(limit: Long, onChange: (List<FirebaseMessagesThread>) -> Unit) =
        observeThreads(limit, onChange) { it.whereEqualTo(ARCHIVED, false).whereEqualTo(ROLE, MessagesThreadStatus.BUYER.name) }

    fun observerSellingMessages(limit: Long, onChange: (List<FirebaseMessagesThread>) -> Unit) =
        observeThreads(limit, onChange) { it.whereEqualTo(ARCHIVED, false).whereEqualTo(ROLE, MessagesThreadStatus.SELLER.name) }

    fun observerArchiveMessages(limit: Long, onChange: (List<FirebaseMessagesThread>) -> Unit) =
        observeThreads(limit, onChange) { it.whereEqualTo(ARCHIVED, true) }

    /** The current user's thread with the support seller about the support ad, or null while there is none. */
    fun observerSupportThread(supportAdId: String, supportSellerId: String, onChange: (FirebaseMessagesThread?) -> Unit): ListenerRegistration? =
        userThreads()?.whereEqualTo("adId", supportAdId)?.whereEqualTo("sellerId", supportSellerId)?.limit(1)
            ?.addSnapshotListener { snapshot, _ ->
                onChange(snapshot?.documents?.firstOrNull()?.toObject(FirebaseMessagesThread::class.java))
            }

    // The document ID joins buyer, seller and ad with underscores, for example b1_s2_a3; a missing
    // document or an error produces no callback.
    fun observerVideoCall(buyerId: String, sellerId: String, adId: String, onChange: (VideoCallResponse) -> Unit): ListenerRegistration =
        firestore.collection(VIDEO_CALLS).document("${buyerId}_${sellerId}_$adId").addSnapshotListener { snapshot, _ ->
            snapshot?.toObject(VideoCallResponse::class.java)?.let(onChange)
        }

    // A one-time read, not a listener: a failed read calls nothing, and without a signed-in user
    // nothing happens at all.
    fun getWishlist(onchange: (List<WishListAd>) -> Unit) {
        userWishlist()?.get()?.addOnSuccessListener { snapshot ->
            onchange(snapshot.documents.mapNotNull { it.toObject(WishListAd::class.java) })
        }
    }

    fun addToWishlist(ad: Ad) {
        // The ad's ID is the document ID, so adding the same ad twice overwrites one document; an
        // ad without an ID throws here.
        userWishlist()?.document(ad.id!!)?.set(ad)
    }

    fun removeFromWishlist(ad: Ad, onChange: (() -> Unit)?) {
        // onChange runs only once the delete task succeeds; a failed delete calls nothing.
        userWishlist()?.document(ad.id!!)?.delete()?.addOnSuccessListener { onChange?.invoke() }
    }

    /** Returns whether the check started (false without a signed-in user); onchange gets the answer. */
    fun isAddedToWishlist(ad: Ad, onchange: (Boolean) -> Unit): Boolean {
        val wishlist = userWishlist() ?: return false
        // Answers true when a document with the ad's ID exists, whatever it contains; a failed
        // read never calls onchange.
        wishlist.document(ad.id!!).get().addOnSuccessListener { onchange(it.exists()) }
        return true
    }

    /** Replaces the kept copy of the ad, when the ad is in the wishlist. */
    fun updateAdWishlist(ad: Ad) {
        val document = userWishlist()?.document(ad.id!!) ?: return
        // Checking existence first means an update never adds an ad that is not already in the
        // wishlist.
        document.get().addOnSuccessListener { if (it.exists()) document.set(ad) }
    }

    // Calls back with null when the stream document is missing or the listener fails.
    fun observeLiveStream(liveStreamId: String, onChange: (LiveStream?) -> Unit): ListenerRegistration =
        firestore.collection(LIVE_STREAMS).document(liveStreamId).addSnapshotListener { snapshot, _ ->
            onChange(snapshot?.toObject(LiveStream::class.java))
        }

    // Keeps only the streams whose country equals the given string exactly; documents that can't
    // be mapped are dropped.
    fun observeLiveStreams(country: String, onChange: (List<LiveStream>) -> Unit): ListenerRegistration =
        firestore.collection(LIVE_STREAMS).whereEqualTo("country", country).addSnapshotListener { snapshot, _ ->
            onChange(snapshot?.documents.orEmpty().mapNotNull { it.toObject(LiveStream::class.java) })
        }

    /** The violations concerning the current user; nothing is called without a signed-in user. */
    fun getViolation(onchange: (List<ViolationBlockUserResponse?>?) -> Unit) {
        val userId = firebaseAuthentication.userId() ?: return
        firestore.collection(VIOLATIONS).whereEqualTo("userId", userId).get().addOnSuccessListener { snapshot ->
            onchange(snapshot.documents.map { it.toObject(ViolationBlockUserResponse::class.java) })
        }
    }

    // Resolved on every call from the current user, so it follows sign-in and sign-out; null when
    // nobody is signed in.
    private fun userThreads() = firebaseAuthentication.userId()?.let { firestore.collection(USERS).document(it).collection("threads") }

    private fun userWishlist() = firebaseAuthentication.userId()?.let { firestore.collection(USERS).document(it).collection("wishlist") }

    /** The current user's threads that the filter keeps, most recently updated first. */
    private fun observeThreads(
        limit: Long,
        onChange: (List<FirebaseMessagesThread>) -> Unit,
        filter: (Query) -> Query
    ): ListenerRegistration? = userThreads()?.let(filter)?.orderBy("updatedAt", Query.Direction.DESCENDING)?.limit(limit)
        ?.addSnapshotListener { snapshot, _ ->
            onChange(snapshot?.documents.orEmpty().mapNotNull { it.toObject(FirebaseMessagesThread::class.java) })
        }

    // Serializes the Firestore value, usually a map, to a JSON tree and reads it back as T, so
    // stored field names must match T's properties; null input gives null.
    private inline fun <reified T> Any?.toEntity(): T? = this?.let { gson.fromJson(gson.toJsonTree(it), T::class.java) }

    // Collection and field names shared by several calls; they must match the names stored in the
    // documents.
    private companion object {
        const val USERS = "users"
        const val THREADS = "threads"
        const val VIDEO_CALLS = "videoCalls"
        const val LIVE_STREAMS = "liveStreams"
        const val VIOLATIONS = "violations"
        const val BUYER_REQUESTED_PAYMENT = "buyerRequestedPayment"
        const val ARCHIVED = "archived"
        const val ROLE = "role"
    }
}
