package com.evtavio.community.getStreamManager

/**
 * Private to this file; as a data class, two instances are equal only when both keys match.
 */
private data class GetStreamKeys(
    val apiKey: String,
    val appId: String
)
