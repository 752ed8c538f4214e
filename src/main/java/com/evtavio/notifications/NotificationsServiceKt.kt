/*
 * Payload key names read from push data, the deep-link URI prefix, and the extra key that carries
 * a call notification's id.
 */
@file:JvmName("NotificationsServiceKt")

package com.evtavio.notifications

internal const val NOTIFICATION_TYPE_NODE = "type"

internal const val NOTIFICATION_TITLE = "title"

internal const val NOTIFICATION_BODY = "body"

internal const val NOTIFICATION_ACTIVITY_URL = "activityUrl"

internal const val NOTIFICATION_DUMMY_URL_PLACEHOLDER = "www.dummy.notifications.example"

const val VIDEO_CALL_NOTIFICATION_ID = "VIDEO_CALL_NOTIFICATION_ID"
