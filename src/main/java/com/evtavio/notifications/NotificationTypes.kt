/*
 * Matches a push's type string to one of three cases; Other's key is empty, so an empty type
 * string also lands on Other through the match itself.
 */
package com.evtavio.notifications

/** What a push is about, from its "type" field. */
enum class NotificationTypes(val key: String) {
    NewMessage("NEW_MESSAGE"),
    VideoCall("VIDEO_CALL"),

    /** Any other type, or none. */
    Other("");

    companion object {
        /** Exact, case-sensitive match on [key]; null or an unlisted string gives [Other]. */
        fun fromString(key: String?): NotificationTypes = entries.firstOrNull { it.key == key } ?: Other
    }
}
