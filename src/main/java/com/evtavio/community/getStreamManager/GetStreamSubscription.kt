/*
 * Wraps a subscription that may be absent, so callers can call cancel whether or not subscribing
 * succeeded; with nothing held, cancel does nothing.
 */
package com.evtavio.community.getStreamManager

import io.getstream.cloud.Subscription

/**
 * A live subscription to a GetStream feed, handed back by the subscribe calls of [GetStreamManager]; without
 * [subscription] the subscribe call failed. [cancel] stops its callbacks.
 */
class GetStreamSubscription(private val subscription: Subscription?) {
    fun cancel() {
        subscription?.cancel()
    }
}
