// Stand-in for the tvi.webrtc members Twilio Video's callers use (its native code cannot run on the JVM):
// a video sink, and a device with one back camera ("0") and one front camera ("1").
package tvi.webrtc

import android.content.Context

/** Receives the frames of a video track. */
interface VideoSink

/**
 * The context is ignored: the real enumerator queries the device's camera service.
 */
class Camera2Enumerator(context: Context) {
    val deviceNames: Array<String> = arrayOf("0", "1")

    fun isBackFacing(deviceName: String) = deviceName == "0"

    fun isFrontFacing(deviceName: String) = deviceName == "1"
}
