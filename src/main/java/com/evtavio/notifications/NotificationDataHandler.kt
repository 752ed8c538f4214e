/*
 * Turns a push's data into a deep-link query and tells OneSignal pushes and pushes carrying their
 * own link apart; a malformed "custom" JSON makes isFromOneSignal throw, as JSONObject does.
 */
package com.evtavio.notifications

import android.net.Uri
import org.json.JSONObject

/**
 * For example, NewMessage with data {threadId: "a b"} yields the type parameter NEW_MESSAGE
 * followed by threadId=a%20b. The push's own entry under NOTIFICATION_TYPE_NODE is removed first,
 * so that key appears once, and encodedQuery is never null because one parameter is always
 * appended.
 */
object NotificationDataHandler {
    /**
     * The query of a notification's deep link, which MainActivity reads: [type]'s key as "type", then
     * every other field of the push, each URL-encoded, as "key=value" pairs joined by "&".
     */
    fun generateNotificationData(type: NotificationTypes, data: Map<String, String>): String =
        Uri.Builder().appendQueryParameter(NOTIFICATION_TYPE_NODE, type.key)
            .apply { (data - NOTIFICATION_TYPE_NODE).forEach { (key, value) -> appendQueryParameter(key, value) } }
            .build().encodedQuery!!
}

/** A OneSignal push: its "custom" field is JSON holding OneSignal's notification id "i". */
internal fun isFromOneSignal(data: Map<String, String>): Boolean =
    data["custom"]?.let { JSONObject(it).has("i") } == true

/** A push that carries its own link to open, in "activityUrl". */
internal fun isDeepLink(data: Map<String, String>): Boolean = !data[NOTIFICATION_ACTIVITY_URL].isNullOrBlank()
