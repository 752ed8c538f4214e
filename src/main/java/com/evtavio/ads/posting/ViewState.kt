/*
 * Holds an immutable snapshot of the ad posting screen: recorded or picked video, extra media,
 * post fields, upload and compression progress, and category. All fields have defaults, so a fresh
 * instance is the starting state.
 */
package com.evtavio.ads.posting

import android.net.Uri
import com.evtavio.entities.CategoryAttributes
import java.io.File

/**
 * Both progress fields start at -1; render clamps postingProgress to 0 in its text.
 * shouldConfirmBackClick alone is a var, so it can change on an existing instance.
 */
data class ViewState(
    val recordProgressing: Boolean = false,
    val videoLengthInMillis: Long? = null,
    val recordingStartTimestamp: Long? = null,
    val recordingEndTimestamp: Long? = null,
    val selectedGalleryFileUri: Uri? = null,
    val recordedVideoFile: File? = null,

    val recordingState: RecordingState = RecordingState.Ready,
    val error: Throwable? = null,

    val postTitle: String? = null,
    val postPrice: Long? = null,
    val postDescription: String? = null,
    val postProgressing: Boolean = false,
    val posted: Boolean = false,
    val videoUploaded: Boolean = false,
    val postingProgress: Double = -1.0,
    val videoCompressing: Boolean = false,
    val compressed: Boolean = false,
    val compressProgress: Int = -1,
    val isUploadCanceled: Boolean = false,

    val additionalMediaUris: List<Uri> = mutableListOf(),
    val additionalMediaUploadIndex: Int? = null,
    val additionalMediaUploadProgress: Int? = null,
    var shouldConfirmBackClick: Boolean = false,

    val categoryId: String? = null,
    val categoryAttributes: CategoryAttributes = CategoryAttributes()
)
