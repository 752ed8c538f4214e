/*
 * Registers at most one Firestore listener, feeding each list it delivers into threads, and
 * removes it in onCleared. Because threads is a BehaviorSubject, a view subscribing after a
 * recreation gets the last list immediately.
 */
package com.evtavio.messages.threads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.entities.FirebaseMessagesThread
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/** The user's threads, live from Firestore: the open ones or the archived ones; archiving moves one. */
@HiltViewModel
class MessagesListViewModel @Inject constructor() : ViewModel() {

    val threads: BehaviorSubject<List<FirebaseMessagesThread>> = BehaviorSubject.create()
    private var registration: com.google.firebase.firestore.ListenerRegistration? = null

    fun observe(archived: Boolean) {
        // Later calls do nothing, whatever flag they pass; if the data source returned null,
        // registration stays null and the next call registers again.
        if (registration != null) return
        registration = if (archived) dataSources.observerArchiveMessages(THREADS_LIMIT, threads::onNext)
        else dataSources.observerAllMessages(THREADS_LIMIT, threads::onNext)
    }

    fun archive(threadId: String, archive: Boolean) = viewModelScope.launchCatching {
        if (archive) dataSources.archiveChat(threadId) else dataSources.unArchiveChat(threadId)
    }

    override fun onCleared() {
        registration?.remove()
    }

    private companion object {
        const val THREADS_LIMIT = 100L
    }
}
