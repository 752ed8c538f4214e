package com.evtavio.entities

/**
 * Defers block: nothing runs until the returned function is invoked, and every invocation runs
 * block again. A value becomes Result.success, any thrown exception Result.failure.
 */
fun <T> Either(block: suspend () -> T): suspend () -> Result<T> = { runCatching { block() } }
