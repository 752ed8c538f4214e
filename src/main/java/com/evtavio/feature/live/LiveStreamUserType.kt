/*
 * Marks the role a user opens the live screen in, streaming or watching.
 */
package com.evtavio.feature.live

/** Who opens the live screen: the one who streams or one who watches. */
enum class LiveStreamUserType {
    STREAMER,
    VIEWER
}
