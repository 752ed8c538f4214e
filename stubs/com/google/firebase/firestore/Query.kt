// Stand-in for Cloud Firestore's queries and collections (com.google.firebase:firebase-firestore, not served): filters, order and limit applied to the in-memory documents.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Without orderBy, documents come in the order of their ids. */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val order: Pair<String, Direction>? = null,
    private val limit: Long? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query =
        Query(firestore, collectionPath, filters + (field to toFieldValue(value)), order, limit)

    /**
     * A second orderBy replaces the first one, where Firestore adds it as a further sort key.
     */
    fun orderBy(field: String, direction: Direction): Query = Query(firestore, collectionPath, filters, field to direction, limit)

    fun limit(limit: Long): Query = Query(firestore, collectionPath, filters, order, limit)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration = firestore.watch(::snapshot, listener)

    private fun snapshot(): QuerySnapshot {
        var documents = firestore.readCollection(collectionPath).toSortedMap()
            .filter { (_, fields) -> filters.all { (field, value) -> fields[field] == value } }
            .map { (id, fields) -> DocumentSnapshot(id, fields) }
        // Documents that lack the field stay in the result and sort first, because compareBy puts
        // null first, where Firestore leaves them out of an orderBy query.
        order?.let { (field, direction) ->
            @Suppress("UNCHECKED_CAST")
            // as Firestore does, numbers compare by value, whole (Long) or not (Double)
            val ascending = compareBy<DocumentSnapshot> { it.get(field).let { value -> (value as? Number)?.toDouble() ?: value } as Comparable<Any>? }
            documents = documents.sortedWith(if (direction == Direction.ASCENDING) ascending else ascending.reversed())
        }
        limit?.let { documents = documents.take(it.toInt()) }
        return QuerySnapshot(documents)
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(documentPath: String) = DocumentReference(firestore, "$collectionPath/$documentPath")
}

data class QuerySnapshot(val documents: List<DocumentSnapshot>)
