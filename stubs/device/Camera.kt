// Stand-in for the device's camera (a device, not rebuilt here): recording writes a small placeholder
// video file, so the app's recording and upload run as they would with a real recording.
package device

import java.io.File

/** Records into a file: [startRecording], then [stopRecording] returns the recorded file. */
class Camera {
    private var file: File? = null
    private var startedAt = 0L

    fun startRecording(file: File) {
        this.file = file
        startedAt = System.currentTimeMillis()
    }

    fun stopRecording(): File {
        val recorded = checkNotNull(file) { "Not recording" }
        recorded.writeText("stand-in video, ${System.currentTimeMillis() - startedAt} ms")
        file = null
        return recorded
    }
}
