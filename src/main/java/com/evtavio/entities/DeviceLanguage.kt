/*
 * Enumerates the two device languages, Arabic and English, each with its code.
 */
package com.evtavio.entities

/**
 * code is the language code the localized maps are keyed by.
 */
enum class DeviceLanguage(val code: String) {
    ARABIC("ar"),
    ENGLISH("en")
}
