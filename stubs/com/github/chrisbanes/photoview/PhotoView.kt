// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): a plain view with what this app's code calls.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * It has no pinch or double-tap zoom, unlike PhotoView.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
