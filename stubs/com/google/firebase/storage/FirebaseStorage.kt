// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served): uploaded bytes kept in memory for the process, each under a download URL.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

/**
 * files and metadata are what was uploaded, by path ("users/u1/profile/1.jpg"). A stored file's
 * download URL is https://firebasestorage.googleapis.com/v0/b/<BUCKET>/o/<encoded path>?alt=media.
 */
class FirebaseStorage private constructor() {

    val files: MutableMap<String, ByteArray> = ConcurrentHashMap()
    val metadata: MutableMap<String, StorageMetadata> = ConcurrentHashMap()

    val reference: StorageReference get() = StorageReference(this, "")

    companion object {
        const val BUCKET = "evtavio.appspot.com"

        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, internal val path: String) {

    fun child(pathString: String) = StorageReference(storage, "$path/$pathString".trim('/'))

    /** The bytes are stored when the upload completes (see UploadTask). */
    fun putBytes(bytes: ByteArray, metadata: StorageMetadata) = UploadTask(bytes.size.toLong()) {
        storage.files[path] = bytes
        storage.metadata[path] = metadata
    }

    val downloadUrl: Task<Uri>
        get() = if (path in storage.files) {
            Tasks.forResult(Uri.parse("https://firebasestorage.googleapis.com/v0/b/${FirebaseStorage.BUCKET}/o/${Uri.encode(path)}?alt=media"))
        } else {
            Tasks.forException(StorageException("Object does not exist at location $path."))
        }
}

class StorageMetadata private constructor(val contentType: String?, private val customMetadata: Map<String, String?>) {

    fun getCustomMetadata(key: String): String? = customMetadata[key]

    class Builder {
        private var contentType: String? = null
        private val customMetadata = mutableMapOf<String, String?>()

        fun setContentType(contentType: String?) = apply { this.contentType = contentType }
        fun setCustomMetadata(key: String, value: String?) = apply { customMetadata[key] = value }
        fun build() = StorageMetadata(contentType, customMetadata.toMap())
    }
}

class StorageException(message: String) : com.google.firebase.FirebaseException(message)
