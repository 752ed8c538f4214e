// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): documents kept in memory for the process; snapshot listeners run on the main thread.
package com.google.firebase.firestore

import com.google.android.gms.tasks.TaskExecutors
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Documents are kept by path ("users/u1", "users/u1/wishlist/a1") as plain fields: objects are
 * turned into fields with Gson (their @SerializedName names), whole numbers are read back as Long.
 * A snapshot listener gets the current snapshot when added and a new one whenever a write changes
 * it, until it is removed.
 */
class FirebaseFirestore private constructor() {

    private val documents = mutableMapOf<String, Map<String, Any?>>()
    private val watches = CopyOnWriteArrayList<Watch<*>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun read(path: String): Map<String, Any?>? = synchronized(documents) { documents[path] }

    /** The documents directly in a collection, by id. */
    internal fun readCollection(collectionPath: String): Map<String, Map<String, Any?>> = synchronized(documents) {
        documents.filterKeys { it.substringBeforeLast('/') == collectionPath }
            .mapKeys { it.key.substringAfterLast('/') }
    }

    /** Writes or, with null, deletes a document, then tells the listeners whose snapshot changed. */
    internal fun write(path: String, fields: Map<String, Any?>?) {
        synchronized(documents) { if (fields == null) documents.remove(path) else documents[path] = fields }
        watches.forEach { it.check() }
    }

    internal fun <T> watch(snapshot: () -> T, listener: EventListener<T>): ListenerRegistration =
        Watch(snapshot, listener).also {
            watches += it
            it.check()
        }

    private inner class Watch<T>(private val snapshot: () -> T, private val listener: EventListener<T>) : ListenerRegistration {
        private var last: Any? = this

        @Synchronized
        fun check() {
            val current = snapshot()
            if (current == last) return
            last = current
            TaskExecutors.MAIN_THREAD.execute { if (this in watches) listener.onEvent(current, null) }
        }

        override fun remove() {
            watches -= this
        }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

internal val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

/**
 * Gson leaves out null properties, so they are not stored and a merge keeps the old value. Gson
 * also writes a java.util.Date as text, where Firestore stores null fields and keeps a Date as a
 * Timestamp.
 */
internal fun toFields(data: Any): Map<String, Any?> =
    gson.fromJson(gson.toJsonTree(data), object : TypeToken<Map<String, Any?>>() {}.type)

/** A value as it reads back from a document, so 1 (Int) equals a stored 1 (Long). */
internal fun toFieldValue(value: Any?): Any? = toFields(mapOf("value" to value))["value"]
