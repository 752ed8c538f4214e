package com.evtavio.entities

/**
 * A thread as the backend lists it (an ad's threads, the buying and selling threads, a created
 * thread): the same summary a user's side of the thread holds in Firestore.
 */
typealias MessagesThread = FirebaseMessagesThread
