/*
 * Tests how push payloads are classified and turned into deep links. The type string maps to a
 * NotificationTypes value, and the payload fields become a query string appended to the
 * placeholder URL. The OneSignal and deep-link checks decide by which keys a payload carries.
 */
package com.evtavio.notifications

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationDataHandlerTest {

    @Test
    fun theDeepLinkOfAPushCarriesItsTypeAndEveryFieldEncoded() {
        // The values hold a space, an ampersand and an equals sign, which would split or cut the
        // query if they were not encoded.
        val data = mapOf("type" to "NEW_MESSAGE", "threadId" to "t 1", "adTitle" to "Cat & kitten=2")
        val type = NotificationTypes.fromString(data["type"])
        // The query begins with an empty parameter before the ampersand, which getQueryParameter
        // never matches.
        val link = Uri.parse("$NOTIFICATION_DUMMY_URL_PLACEHOLDER?&${NotificationDataHandler.generateNotificationData(type, data)}")

        assertEquals(NotificationTypes.NewMessage, type)
        assertEquals("NEW_MESSAGE", link.getQueryParameter("type"))
        assertEquals("t 1", link.getQueryParameter("threadId"))
        assertEquals("Cat & kitten=2", link.getQueryParameter("adTitle"))
        // An unknown type string falls back to Other instead of failing.
        assertEquals(NotificationTypes.Other, NotificationTypes.fromString("video_call"))
    }

    @Test
    fun oneSignalAndDeepLinkPushesAreToldApart() {
        // A custom field holding an i key marks a OneSignal push; an empty custom object with an
        // activityUrl does not, and activityUrl alone is what makes a deep link.
        assertTrue(isFromOneSignal(mapOf("custom" to """{"i":"n-1"}""")))
        assertFalse(isFromOneSignal(mapOf("custom" to "{}", "activityUrl" to "https://market.example/a")))
        assertTrue(isDeepLink(mapOf("activityUrl" to "https://market.example/a")))
        assertFalse(isDeepLink(mapOf("type" to "NEW_MESSAGE")))
    }
}
