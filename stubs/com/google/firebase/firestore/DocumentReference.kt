// Stand-in for Cloud Firestore's documents (com.google.firebase:firebase-firestore, not served): reads and writes of one in-memory document.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun set(data: Any): Task<Void> = write(toFields(data))

    /** With SetOptions.merge() the given fields replace only their own; the others stay. */
    fun set(data: Any, options: SetOptions): Task<Void> =
        write(if (options.merge) firestore.read(path).orEmpty() + toFields(data) else toFields(data))

    fun delete(): Task<Void> = write(null)

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration = firestore.watch(::snapshot, listener)

    private fun write(fields: Map<String, Any?>?): Task<Void> {
        firestore.write(path, fields)
        return Tasks.forResult(null)
    }

    private fun snapshot() = DocumentSnapshot(path.substringAfterLast('/'), firestore.read(path))
}

/** fields is null when the document does not exist. */
data class DocumentSnapshot(val id: String, private val fields: Map<String, Any?>?) {

    fun exists() = fields != null

    /**
     * This reads only a top-level field by its exact name, where Firestore reads a dotted path
     * such as "a.b" as a nested field.
     */
    fun get(field: String): Any? = fields?.get(field)

    fun getString(field: String) = get(field) as String?

    fun getBoolean(field: String) = get(field) as Boolean?

    fun getLong(field: String) = (get(field) as Number?)?.toLong()

    /** Maps the fields onto the class with Gson. */
    fun <T> toObject(valueType: Class<T>): T? = fields?.let { gson.fromJson(gson.toJsonTree(it), valueType) }
}

/**
 * The merge here is shallow and replaces a nested map field whole, where Firestore merges nested
 * maps field by field.
 */
class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(true)
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    fun remove()
}

/** The in-memory store reports no errors; the type is here for the listeners' signature. */
class FirebaseFirestoreException(message: String) : com.google.firebase.FirebaseException(message)
