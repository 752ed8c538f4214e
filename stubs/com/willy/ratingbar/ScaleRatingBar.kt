// Stand-in for SimpleRatingBar's ScaleRatingBar (com.github.ome450901:SimpleRatingBar, not served): a plain view with what this app's code calls.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * No stars and no rating here, unlike the library's rating bar.
 */
class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
