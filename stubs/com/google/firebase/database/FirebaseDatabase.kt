// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): one JSON tree kept in memory for the process; value listeners run on the main thread.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Values are kept as JSON: objects are turned into maps with Gson (their @SerializedName names),
 * whole numbers are read back as Long. A value listener gets the value at its path when added and
 * again whenever a write changes it, until it is removed. Push keys sort in the order of pushing.
 */
class FirebaseDatabase private constructor() {

    private var root: Any? = null
    private val watches = CopyOnWriteArrayList<Watch>()
    private val pushCount = AtomicLong()

    /**
     * Paths are not checked here, where Firebase throws DatabaseException for '.', '#', '$', '['
     * or ']' in a path.
     */
    fun getReference(path: String) = DatabaseReference(this, path.trim('/'))

    internal fun nextPushKey() = "-%019d".format(pushCount.incrementAndGet())

    internal fun read(path: String): Any? = synchronized(this) {
        keys(path).fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }
    }

    /** Replaces the value at the path (null removes it), then tells the listeners whose value changed. */
    internal fun write(path: String, value: Any?) {
        synchronized(this) { root = replace(root, keys(path), value) }
        watches.forEach { it.check() }
    }

    internal fun watch(reference: DatabaseReference, listener: ValueEventListener) {
        Watch(reference, listener).also {
            watches += it
            it.check()
        }
    }

    internal fun unwatch(reference: DatabaseReference, listener: ValueEventListener) {
        watches.removeAll { it.reference.path == reference.path && it.listener === listener }
    }

    private fun keys(path: String) = path.split('/').filter { it.isNotEmpty() }

    // Maps along the path are copied, never changed in place, so a value once read stays as it was.
    private fun replace(node: Any?, keys: List<String>, value: Any?): Any? {
        // An empty map is stored as it is and reads back as {}, where Firebase treats writing an
        // empty map as removing the value.
        if (keys.isEmpty()) return value
        val map = (node as? Map<*, *>).orEmpty().mapKeys { it.key as String }.toMutableMap()
        val child = replace(map[keys[0]], keys.drop(1), value)
        if (child == null) map.remove(keys[0]) else map[keys[0]] = child
        return map.ifEmpty { null }
    }

    private inner class Watch(val reference: DatabaseReference, val listener: ValueEventListener) {
        private var last: Any? = this

        @Synchronized
        fun check() {
            val current = read(reference.path)
            if (current == last) return
            last = current
            TaskExecutors.MAIN_THREAD.execute {
                if (this in watches) listener.onDataChange(DataSnapshot(current))
            }
        }
    }

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

internal val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

class DatabaseReference internal constructor(private val database: FirebaseDatabase, internal val path: String) {

    /** The last key of the path; null at the root. */
    val key: String? get() = path.substringAfterLast('/').ifEmpty { null }

    fun push() = DatabaseReference(database, "$path/${database.nextPushKey()}")

    fun setValue(value: Any?): Task<Void> {
        database.write(path, value?.let { gson.fromJson(gson.toJsonTree(it), Any::class.java) })
        return Tasks.forResult(null)
    }

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.watch(this, listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        database.unwatch(this, listener)
    }
}

/**
 * children orders keys as plain text, so "10" comes before "9", where Firebase puts keys that are
 * 32-bit whole numbers first, in numeric order.
 */
class DataSnapshot internal constructor(private val value: Any?) {

    /** The children in the order of their keys. */
    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>).orEmpty().entries
            .sortedBy { it.key as String }
            .map { DataSnapshot(it.value) }

    /** Maps the value onto the class with Gson; null when there is no value. */
    fun <T> getValue(valueType: Class<T>): T? = value?.let { gson.fromJson(gson.toJsonTree(it), valueType) }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

/** The in-memory tree cancels no listener; the type is here for the listeners' signature. */
class DatabaseError internal constructor(private val message: String) {
    fun toException() = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)
