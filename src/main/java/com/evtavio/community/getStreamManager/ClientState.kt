package com.evtavio.community.getStreamManager

import io.getstream.cloud.CloudClient

/**
 * Private to this file: a client is either absent or built, with a flag for a rebuild.
 */
private sealed class ClientState {
    object NotInitialized : ClientState()
    data class Initialized(val client: CloudClient, val reInitialized: Boolean) : ClientState()
}
