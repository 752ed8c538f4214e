/*
 * Inflates the navigation_action layout straight into this FrameLayout, so the view can be placed
 * in XML or built in code.
 */
package com.evtavio.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evtavio.presentation.databinding.NavigationActionBinding

/** A round navigation button (such as back): the `navigation_action` layout inflated into this view. */
class NavigationAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // Passing this as parent with attach true adds the layout's root as this view's child.
        NavigationActionBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
