package com.evtavio.entities.stream

import com.evtavio.entities.MediaType
import java.io.File

/** A picked image or video that a new post uploads. */
data class MediaFile(
    val file: File,
    val mediaType: MediaType,
)
