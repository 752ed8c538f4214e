/*
 * Gives a fragment Hilt injection and a component-aware context by hand. FragmentHilt wraps the
 * fragment's plain context, read through superContext, in a context that reaches its
 * FragmentComponentManager, and on attach injects the fragment through injectMembers.
 * injectMembers finds the target's injector interface by name and calls its inject method on the
 * component by reflection. The wrapper and the get-context flag are set together on the first
 * onAttach or context() call and kept after that.
 */
package com.evtavio.presentation.base

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * What Hilt's generated code does for an `@AndroidEntryPoint` class: calls
 * `inject<SimpleName>(target)` of `<target's class>_GeneratedInjector` on the component, when the
 * class has one.
 */
internal fun injectMembers(component: Any, target: Any) {
    // The runtime class is used, so a subclass is looked up under its own name, not its parent's.
    val type = target.javaClass
    val injector = try {
        Class.forName(type.name + "_GeneratedInjector", false, type.classLoader)
    } catch (notAnEntryPoint: ClassNotFoundException) {
        // A class with no injector interface is left uninjected and raises no error.
        return
    }
    // For a PaywallActivity this calls injectPaywallActivity(PaywallActivity) on the component,
    // which must implement the injector interface or invoke throws.
    injector.getMethod("inject" + type.simpleName, type).invoke(component, target)
}

/** The Hilt part of a fragment: its component, its context and inflater that reach the component, its injection. */
internal class FragmentHilt(private val fragment: Fragment, private val superContext: () -> Context?) {
    val componentManager by lazy { FragmentComponentManager(fragment) }
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    private var injected = false

    fun onAttach() {
        initializeComponentContext()
        // Repeated attaches inject only once per FragmentHilt.
        if (!injected) {
            injected = true
            injectMembers(componentManager.generatedComponent(), fragment)
        }
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(superContext(), fragment)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext())
        }
    }

    fun context(): Context? {
        // A detached fragment yields null, unless the flag read at creation disables this, in
        // which case the wrapper made earlier is returned.
        if (superContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    /**
     * Views inflated through the clone get a context that wraps this inflater and reaches the
     * fragment component.
     */
    fun layoutInflater(inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, fragment))
}
