// Stand-in for the device's camera (a device, not rebuilt here): recording writes a small placeholder
// video file and a picture a small placeholder photo file, so the app's recording, photos and uploads run
// as they would with real ones.
package device

import java.io.File

/** Records into a file: [startRecording], then [stopRecording] returns the recorded file; [takePicture] takes a photo. */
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

    /** Takes a picture into [file] and returns it. */
    fun takePicture(file: File): File = file.apply { writeText("stand-in photo") }
}
