// Stand-in for dotsindicator's SpringDotsIndicator (com.tbuonomo:dotsindicator; its POM is not readable here): a plain view with what this app's code calls.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Draws no dots and follows no pager, unlike the library's indicator.
 */
class SpringDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
