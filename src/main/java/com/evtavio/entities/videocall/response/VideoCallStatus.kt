/*
 * Lists the states a video call can take, each with a string key equal to its name.
 */
package com.evtavio.entities.videocall.response

enum class VideoCallStatus (val key: String){
    REQUESTED("REQUESTED"),
    ACTIVE("ACTIVE"),
    DECLINED("DECLINED"),
    CANCELLED("CANCELLED"),
    TIMEDOUT("TIMEDOUT"),
    ENDED("ENDED");

    companion object {
        /**
         * Matches by key, which here equals the name, so it agrees with statusEnum; null or
         * unknown input gives null.
         */
        fun fromString(key: String?): VideoCallStatus? {
            VideoCallStatus.values().forEach {
                if (it.key == key) return it
            }
            return null
        }
    }
}
