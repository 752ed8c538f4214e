/*
 * Fragment base class: it inflates its view binding, routes Hilt's component, context and layout
 * inflater through a FragmentHilt helper, and receives actions that its host activity forwards.
 */
package com.evtavio.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * A fragment shown through its view binding: [getViewBinding] is inflated in [onCreateView] and
 * [binding] is cleared when the view is destroyed. Hilt injects it as its generated code would.
 * Actions the host hands to it arrive in [onNavigationAction]; it sends its own with
 * `sendNavigationAction` (see [BaseActivity]).
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), GeneratedComponentManagerHolder {

    /**
     * Non-null only between onCreateView and onDestroyView. Work that outlives the view must check
     * for null before using it.
     */
    var binding: VB? = null
        private set

    /**
     * Passes Fragment's own getContext, because the override below returns hilt.context() instead.
     */
    private val hilt = FragmentHilt(this) { super.getContext() }

    abstract fun getViewBinding(): VB

    /** An action the host hands to this fragment, such as tapping its bottom navigation item again. */
    open fun onNavigationAction(action: String) {}

    override fun componentManager() = hilt.componentManager

    override fun generatedComponent(): Any = hilt.componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The helper's attach step follows super.onAttach, once a host context exists.
        hilt.onAttach()
    }

    /**
     * Every getContext call, the framework's own included, goes through the helper.
     */
    override fun getContext(): Context? = hilt.context()

    /**
     * Layout inflaters come from the helper, built on the framework's one.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        hilt.layoutInflater(super.onGetLayoutInflater(savedInstanceState))

    /**
     * Wraps the default factory with Hilt's, so view models scoped to this fragment can be
     * injected.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The given inflater and container are not used; getViewBinding inflates the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getViewBinding().also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so the fragment keeps no reference to a destroyed
        // view while it stays on the back stack.
        binding = null
    }
}
