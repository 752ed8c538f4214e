package com.evtavio.core

import timber.log.Timber

/** Logs through Timber: nothing is printed until a tree is planted. */
object logger {
    fun error(tag: String, message: String, data: Map<String, String> = emptyMap()) =
        Timber.tag(tag).e("%s %s", message, data)

    fun error(tag: String, throwable: Throwable) = Timber.tag(tag).e(throwable)

    fun error(tag: String, message: String, throwable: Throwable, data: Map<String, String>) =
        Timber.tag(tag).e(throwable, "%s %s", message, data)

    fun warn(tag: String, message: String?, data: Map<String, String>) =
        Timber.tag(tag).w("%s %s", message, data)
}

private const val TAG = "Evtavio"

fun logError(message: String, data: Map<String, String> = emptyMap()) = logger.error(TAG, message, data)

fun logError(source: Any, message: String, data: Map<String, String>, extra: Map<String, String> = emptyMap()) =
    logger.error(source.javaClass.simpleName, message, data + extra)

fun logError(source: Any, throwable: Throwable, data: Map<String, String> = emptyMap()) =
    logger.error(source.javaClass.simpleName, throwable.toString(), throwable, data)

fun logWarn(message: String) = logger.warn(TAG, message, emptyMap())

fun logWarn(source: Any, message: String, data: Map<String, String>, extra: Map<String, String> = emptyMap()) =
    logger.warn(source.javaClass.simpleName, message, data + extra)

fun getLogger(): logger = logger

/** Logs [throwable] with [data] under the app's tag. */
fun logger.logError(throwable: Throwable, data: Map<String, String> = emptyMap()) =
    error(TAG, throwable.toString(), throwable, data)
