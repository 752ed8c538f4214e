/*
 * Holds values of any type by string key in a concurrent map and announces each save through a
 * PublishSubject. load casts to whatever type the caller asks for, so reading a key as the wrong
 * type fails only where the value is used.
 */
package com.evtavio.sources

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

/** Values kept by key for the life of the process; [observeLastSavedKey] emits each key as it is saved. */
class InMemoryCache {
    private val values = ConcurrentHashMap<String, Any>()
    private val lastSavedKey = PublishSubject.create<String>()

    fun <T : Any> save(key: String, value: T): T {
        values[key] = value
        // Subscribers get only the keys saved after they subscribed; remove emits nothing.
        lastSavedKey.onNext(key)
        return value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> load(key: String): T? = values[key] as T?

    fun remove(key: String) {
        values.remove(key)
    }

    fun observeLastSavedKey(): Observable<String> = lastSavedKey
}

/** The process-wide cache the data sources use. */
val inMemoryCache = InMemoryCache()
