/*
 * Sends local files and content URIs to Firebase Storage and reports progress, completion and
 * cancellation. uploadFileForUrl suspends until it can return the download URL, while the other
 * uploads return their task at once and report through callbacks; those all share the private
 * upload helper. Every upload reads the whole content into memory, calls putBytes and records the
 * task in currentUpload, which is what cancelUpload reaches.
 */
package com.evtavio.sources

import android.app.Activity
import android.net.Uri
import com.evtavio.entities.MediaType
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The shared instance, backed by the default FirebaseStorage.
 */
val firebaseCloudStorage = FirebaseCloudStorage()

/**
 * Uploads to Cloud Storage, each under a new name made of the upload time:
 * - files/{userId}/{time}-{file name}: uploadFileForUrl
 * - threads/{threadId}/{time}-{IMAGE|VIDEO}: chat media, with the EXIF data as custom metadata
 * - users/{userId}/profile/{time}, users/{userId}/pets/{time}, users/{userId}/cover/{time}: images
 *   of the profile, the pet profile and the cover
 * - ads/{userId}/{time}: additional media of a listing
 *
 * Progress is a percentage. onSuccess gets the download URL of the stored file. Only the last
 * upload started can be cancelled.
 */
class FirebaseCloudStorage(private val storage: FirebaseStorage = FirebaseStorage.getInstance()) {

    // Set as each upload starts and never cleared, so after an upload ends it still points at that
    // finished task.
    private var currentUpload: UploadTask? = null

    /** Uploads the file at the path and returns its download URL, or null when it was cancelled. */
    suspend fun uploadFileForUrl(path: String, progressReporter: suspend (Double) -> Unit, onCancel: () -> Unit): String? = coroutineScope {
        val file = File(path)
        // Without a signed-in user, the string template writes the user segment as null.
        val reference = storage.reference.child("files/${firebaseAuthentication.userId()}/${System.currentTimeMillis()}-${file.name}")
        // readBytes blocks, so it runs on the IO dispatcher; the whole file is held in memory
        // while it uploads.
        val upload = reference.putBytes(withContext(Dispatchers.IO) { file.readBytes() }, StorageMetadata.Builder().build())
        currentUpload = upload
        // Progress listeners run on the main thread; launch moves each report into this scope so
        // progressReporter can suspend, and coroutineScope waits for pending reports before it
        // returns.
        upload.addOnProgressListener { launch { progressReporter(percent(it)) } }
        // Success resumes with true and cancellation with false, while a failure rethrows its
        // exception from this point.
        val completed = suspendCancellableCoroutine { continuation ->
            upload.addOnSuccessListener { continuation.resume(true) }
                .addOnFailureListener(continuation::resumeWithException)
                .addOnCanceledListener { continuation.resume(false) }
        }
        if (completed) {
            // A second request, made after the upload, turns the stored object into a URL; it can
            // still throw.
            reference.downloadUrl.await().toString()
        } else {
            // A cancelled upload calls onCancel first and then returns null.
            onCancel()
            null
        }
    }

    suspend fun uploadChatMedia(
        activity: Activity,
        imageUri: Uri,
        mediaType: MediaType,
        threadId: String,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit,
        onProgress: (Int) -> Unit,
        onCanceled: () -> Unit,
        exifMetadata: Map<String, String>?
    ): UploadTask? = upload(
        activity, imageUri, "threads/$threadId/${System.currentTimeMillis()}-${mediaType.value}",
        onSuccess, onFailure, onProgress, onCanceled, exifMetadata
    )

    suspend fun uploadProfileImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit,
        onProgress: (Int) -> Unit,
        onCanceled: () -> Unit
    ): UploadTask? = upload(activity, imageUri, userFile("profile"), onSuccess, onFailure, onProgress, onCanceled)

    suspend fun uploadPetProfileImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit,
        onProgress: (Int) -> Unit,
        onCanceled: () -> Unit
    ): UploadTask? = upload(activity, imageUri, userFile("pets"), onSuccess, onFailure, onProgress, onCanceled)

    suspend fun uploadCoverImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit,
        onProgress: (Int) -> Unit,
        onCanceled: () -> Unit
    ): UploadTask? = upload(activity, imageUri, userFile("cover"), onSuccess, onFailure, onProgress, onCanceled)

    suspend fun uploadAdditionalMediaImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit,
        onProgress: (Int) -> Unit,
        onCanceled: () -> Unit
    ): UploadTask? = upload(
        activity, imageUri, "ads/${firebaseAuthentication.userId()}/${System.currentTimeMillis()}",
        onSuccess, onFailure, onProgress, onCanceled
    )

    /** Cancels the last upload started, if it is still running. */
    fun cancelUpload() {
        currentUpload?.cancel()
    }

    private fun userFile(folder: String) = "users/${firebaseAuthentication.userId()}/$folder/${System.currentTimeMillis()}"

    /** Reads the content at the URI and uploads it with its content type and the custom metadata given. */
    private suspend fun upload(
        activity: Activity,
        uri: Uri,
        path: String,
        onSuccess: (String) -> Unit,
        onFailure: (Exception) -> Unit,
        onProgress: (Int) -> Unit,
        onCanceled: () -> Unit,
        customMetadata: Map<String, String>? = null
    ): UploadTask {
        // Reading through the content resolver blocks, so it runs on IO; a provider that returns
        // no stream makes the !! throw.
        val bytes = withContext(Dispatchers.IO) { activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() } }
        // getType can return null, which leaves the content type unset.
        val metadata = StorageMetadata.Builder().setContentType(activity.contentResolver.getType(uri))
        // Each pair becomes one custom metadata entry; for chat media these are the EXIF values.
        customMetadata?.forEach { (key, value) -> metadata.setCustomMetadata(key, value) }
        val reference = storage.reference.child(path)
        return reference.putBytes(bytes, metadata.build())
            .addOnProgressListener { onProgress(percent(it).toInt()) }
            .addOnSuccessListener {
                // Success starts a second task for the URL, and its failure also goes to
                // onFailure, so onFailure can run after progress has reached 100.
                reference.downloadUrl
                    .addOnSuccessListener { url -> onSuccess(url.toString()) }
                    .addOnFailureListener(onFailure)
            }
            .addOnFailureListener(onFailure)
            .addOnCanceledListener(onCanceled)
            .also { currentUpload = it }
    }

    // Example: 512 of 2048 bytes gives 25.0, and the Int callers truncate, so 99.9 shows as 99. A
    // total of 0 gives NaN, which toInt turns into 0.
    private fun percent(snapshot: UploadTask.TaskSnapshot) = 100.0 * snapshot.bytesTransferred / snapshot.totalByteCount
}
