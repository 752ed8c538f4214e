// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served): uploaded bytes kept in memory for the process, each with a copy in a local folder that is its download URL.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap

/**
 * files and metadata are what was uploaded, by path ("users/u1/profile/1.jpg"). A stored file's
 * download URL is the file:// URL of its copy under [folder], so images load from this machine.
 */
class FirebaseStorage private constructor() {

    val files: MutableMap<String, ByteArray> = ConcurrentHashMap()
    val metadata: MutableMap<String, StorageMetadata> = ConcurrentHashMap()

    val reference: StorageReference get() = StorageReference(this, "")

    internal val folder: File by lazy { Files.createTempDirectory(BUCKET).toFile() }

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
        // The metadata is kept exactly as given, where Cloud Storage also records the size, the
        // times and an MD5 hash with each object.
        storage.metadata[path] = metadata
        File(storage.folder, path).apply { parentFile?.mkdirs() }.writeBytes(bytes)
    }

    val downloadUrl: Task<Uri>
        get() = if (path in storage.files) {
            Tasks.forResult(Uri.fromFile(File(storage.folder, path)))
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
