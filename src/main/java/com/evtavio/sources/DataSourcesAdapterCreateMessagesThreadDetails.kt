/*
 * Builds a CreateThreadBody from the ad, buyer and optional pet ids, posts it, and returns the
 * created thread.
 */
package com.evtavio.sources

import com.evtavio.entities.CreateThreadBody
import com.evtavio.entities.MessagesThread

suspend fun DataSourcesAdapter.createMessagesThreadDetails(
    adId: String,
    buyerId: String,
    petId: String?
): MessagesThread {
    return serverEndPoints.createThread(
        CreateThreadBody(
            adId = adId,
            buyerId = buyerId,
            petId = petId
        )
    )
}
