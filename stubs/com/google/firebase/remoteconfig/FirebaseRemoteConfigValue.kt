// Stand-in for Firebase Remote Config's value (com.google.firebase:firebase-config, not served): a key's text and where it came from.
package com.google.firebase.remoteconfig

/**
 * A static value (no value for the key) reads as "", 0, 0.0 and false. Other text that is not a
 * number or a boolean throws IllegalArgumentException from the number and boolean readers.
 */
class FirebaseRemoteConfigValue internal constructor(private val value: String, val source: Int) {

    private val isStatic get() = source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC

    fun asString(): String = value

    fun asLong(): Long = if (isStatic) 0L else value.trim().toLongOrNull() ?: throw notA("long")

    fun asDouble(): Double = if (isStatic) 0.0 else value.trim().toDoubleOrNull() ?: throw notA("double")

    fun asBoolean(): Boolean = when {
        isStatic -> false
        value.lowercase() in TRUE_TEXTS -> true
        value.lowercase() in FALSE_TEXTS -> false
        else -> throw notA("boolean")
    }

    private fun notA(type: String) = IllegalArgumentException("[Value: $value] cannot be converted to a $type.")

    private companion object {
        val TRUE_TEXTS = setOf("1", "true", "t", "yes", "y", "on")
        val FALSE_TEXTS = setOf("0", "false", "f", "no", "n", "off", "")
    }
}
