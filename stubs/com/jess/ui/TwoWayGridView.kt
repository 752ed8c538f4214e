// Stand-in for TwoWayGridView (com.jess.ui, not served): a plain view with what this app's code calls.
package com.jess.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Only a bare FrameLayout; the library's view lays out adapter items in a grid.
 */
class TwoWayGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
