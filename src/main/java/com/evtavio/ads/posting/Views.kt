/*
 * Draws a ViewState onto the record-ad fragment's binding and sends taps on the back arrow to the
 * activity's back press. Coroutines launched on a Views run in the fragment's lifecycleScope and
 * end with its lifecycle; a null binding makes render do nothing.
 */
package com.evtavio.ads.posting

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.evtavio.ads.posting.databinding.FragmentRecordAdBinding
import kotlinx.coroutines.CoroutineScope

class Views(
    val fragment: Fragment,
    val binding: FragmentRecordAdBinding?,
    val cameraView: ObservableCameraView = ObservableCameraView(fragment),
) : CoroutineScope by fragment.lifecycleScope {

    init {
        binding?.navigationBack?.setOnClickListener { fragment.activity?.onBackPressed() }
    }

    /** Shows [state]: the recording, the photos added and how the posting goes. */
    fun render(state: ViewState) {
        val binding = binding ?: return
        val recording = state.recordingState == RecordingState.Recording
        binding.recordButton.setText(if (recording) R.string.post_stop else R.string.post_record)
        // A running recording wins over a recorded file, which wins over a gallery pick.
        binding.recordingStatusTv.text = when {
            recording -> fragment.getString(R.string.post_recording)
            // Integer division truncates, so 4500 ms shows as 4 seconds; a null length shows 0.
            state.recordedVideoFile != null -> fragment.getString(R.string.post_recorded, ((state.videoLengthInMillis ?: 0) / 1000).toInt())
            state.selectedGalleryFileUri != null -> fragment.getString(R.string.post_gallery_picked)
            else -> fragment.getString(R.string.post_recording_ready)
        }
        binding.mediaCountTv.isVisible = state.additionalMediaUris.isNotEmpty()
        binding.mediaCountTv.text = fragment.getString(R.string.post_media_count, state.additionalMediaUris.size)
        binding.postProgressBar.isVisible = state.postProgressing
        binding.postProgressBar.progress = state.postingProgress.toInt()
        // A finished post hides any error, and the progress text shows the default -1.0 as 0.
        binding.postStatusTv.text = when {
            state.posted -> fragment.getString(R.string.post_posted)
            state.error != null -> state.error.message
            state.postProgressing -> fragment.getString(R.string.post_uploading, state.postingProgress.toInt().coerceAtLeast(0))
            else -> ""
        }
        // The button is disabled while uploading and after success, so the same post cannot be
        // sent twice.
        binding.postButton.isEnabled = !state.postProgressing && !state.posted
    }
}
