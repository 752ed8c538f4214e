/*
 * Wraps a Camera as two Rx subjects: a toggle starts or stops recording, recordingState reports
 * each switch, and every stop pushes the recorded file. The toggle reads recordingState to choose
 * its branch.
 */
package com.evtavio.ads.posting

import androidx.fragment.app.Fragment
import device.Camera
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File

/** Where the camera stands in a recording. */
sealed class RecordingState {
    object Ready : RecordingState()
    object Recording : RecordingState()
}

/** The fragment's camera as streams: its [recordingState] and the [recordedVideos] it makes. */
class ObservableCameraView(private val fragment: Fragment, private val camera: Camera = Camera()) {
    /**
     * Starts at Ready, so a new subscriber such as RecordAdFragment receives Ready at once.
     */
    val recordingState: BehaviorSubject<RecordingState> = BehaviorSubject.createDefault(RecordingState.Ready)
    val recordedVideos: PublishSubject<File> = PublishSubject.create()

    /** Starts recording, or stops and hands on the video when recording. */
    fun toggleRecording() {
        if (recordingState.value == RecordingState.Recording) {
            // The file is emitted before Ready, so subscribers see the video while the state still
            // says Recording.
            recordedVideos.onNext(camera.stopRecording())
            recordingState.onNext(RecordingState.Ready)
        } else {
            // requireContext throws when the fragment is not attached; the name carries the start
            // time in milliseconds.
            camera.startRecording(File(fragment.requireContext().cacheDir, "ad-${System.currentTimeMillis()}.mp4"))
            recordingState.onNext(RecordingState.Recording)
        }
    }
}
