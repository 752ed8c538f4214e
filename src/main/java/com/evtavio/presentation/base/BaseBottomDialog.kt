/*
 * Bottom sheet base class: it inflates its view binding as the content view and delegates Hilt's
 * component, context and inflater handling to a FragmentHilt helper.
 */
package com.evtavio.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** A bottom sheet shown through its view binding, with the binding's life and Hilt's part as in [BaseFragment]. */
abstract class BaseBottomDialog<VB : ViewBinding> : BottomSheetDialogFragment(), GeneratedComponentManagerHolder {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: VB? = null
        private set

    /**
     * The lambda reaches Fragment's own getContext, which the override below replaces with
     * hilt.context().
     */
    private val hilt = FragmentHilt(this) { super.getContext() }

    abstract fun getViewBinding(): VB

    override fun componentManager() = hilt.componentManager

    override fun generatedComponent(): Any = hilt.componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach, once the fragment has its host context.
        hilt.onAttach()
    }

    override fun getContext(): Context? = hilt.context()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        hilt.layoutInflater(super.onGetLayoutInflater(savedInstanceState))

    /**
     * Wraps the default factory with Hilt's, so view models scoped to this sheet can be injected.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The given inflater is not used; getViewBinding inflates the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getViewBinding().also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so the binding never holds a destroyed view.
        binding = null
    }
}
