package com.evtavio.dependencies.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.load
import coil.request.ImageRequest

/** Loads the image at [url] into this view with coil; [block] sets the request up (see [default]). */
fun ImageView.loadUrl(url: String?, block: ImageRequest.Builder.() -> Unit) {
    load(url, builder = block)
}

/** Shows [id] (a drawable or a colour) while the image loads and when it cannot be loaded. */
fun ImageRequest.Builder.default(@DrawableRes id: Int): ImageRequest.Builder = placeholder(id).error(id)
