package com.evtavio.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evtavio.presentation.base.BaseActivity
import kotlin.reflect.KClass

/** The activity's layout; the same layout its view binding inflates. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class LayoutId(val layoutId: Int)

/**
 * The view that holds the activity's fragments, and the fragment it starts with. That fragment gets
 * the activity's extras as its arguments.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentsContainer(val containerId: Int, val initialFragmentClass: KClass<out Fragment>)

/** The view shown while work is in progress: see [showStatusProgressBar]. Hidden at start. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class StatusProgressBar(val progressBarId: Int)

/**
 * Maps an action string (matched exactly) to the fragment it opens in the [FragmentsContainer]. The
 * annotated method of the activity, which takes no arguments, runs after the fragment is shown.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class OnNavigationAction(val action: String, val nextFragment: KClass<out Fragment>, val addToBackStack: Boolean)

/**
 * Sends [action] to the hosting [BaseActivity], which opens what the action is mapped to; [payload]
 * becomes the arguments of the fragment it opens. See [BaseActivity.onNavigationAction].
 */
fun Fragment.sendNavigationAction(action: String, payload: Bundle? = null) {
    (activity as? BaseActivity<*>)?.onNavigationAction(action, payload)
}

/** Shows the host's [StatusProgressBar] view. */
fun Fragment.showStatusProgressBar() {
    (activity as? BaseActivity<*>)?.setStatusProgressBarVisible(true)
}

/** Hides the host's [StatusProgressBar] view. */
fun Fragment.hideStatusProgressBar() {
    (activity as? BaseActivity<*>)?.setStatusProgressBarVisible(false)
}
