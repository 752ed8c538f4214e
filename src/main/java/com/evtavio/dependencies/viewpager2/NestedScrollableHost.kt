package com.evtavio.dependencies.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * Wraps a scrollable child inside a ViewPager2 page: while the child can still scroll in the pager's
 * direction, the pager does not take the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val parentViewPager: ViewPager2?
        get() = generateSequence(parent as? View) { it.parent as? View }
            .filterIsInstance<ViewPager2>().firstOrNull()

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        val child = getChildAt(0) ?: return false
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            child.canScrollHorizontally(direction)
        } else {
            child.canScrollVertically(direction)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val orientation = parentViewPager?.orientation
        if (orientation != null && (canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f))) {
            if (e.action == MotionEvent.ACTION_DOWN) {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val along = if (horizontal) e.x - initialX else e.y - initialY
                val across = if (horizontal) e.y - initialY else e.x - initialX
                if (abs(along) > touchSlop || abs(across) > touchSlop) {
                    // A gesture across the pager's direction is the pager's; along it, the child keeps it while it can scroll.
                    parent.requestDisallowInterceptTouchEvent(abs(along) >= abs(across) && canChildScroll(orientation, along))
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
