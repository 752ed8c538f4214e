/*
 * View helpers: the coroutine scope of a view's lifecycle owner, and padding the view by system
 * bar and keyboard insets.
 */
package com.evtavio.presentation

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of the lifecycle that owns this view, or null while the view has no owner (not attached). */
val View.lifecycleScope: CoroutineScope?
    get() = findViewTreeLifecycleOwner()?.lifecycleScope

/**
 * With [fit], the view is padded by the system bars and the keyboard, as a window that fits system
 * windows and resizes for the keyboard would be; without, insets no longer pad it.
 */
fun View.fitSystemWindowsAndAdjustResize(fit: Boolean) {
    // A null listener removes an earlier one, so later insets no longer change the padding.
    ViewCompat.setOnApplyWindowInsetsListener(this, if (!fit) null else OnApplyWindowInsetsListener { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        // The padding is replaced, not added to, so any padding the view had is lost.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are consumed, so child views do not pad themselves by them again.
        WindowInsetsCompat.CONSUMED
    })
    // Asks for a new insets pass, so the change applies now rather than at the next layout.
    ViewCompat.requestApplyInsets(this)
}
