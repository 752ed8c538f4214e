/*
 * Base class of SubsPackagesFragment that adds nothing to BaseFragment except a package-private
 * constructor, so only classes in this package can extend it.
 */
package com.evtavio.profile.vip.packages;

import androidx.viewbinding.ViewBinding;
import com.evtavio.presentation.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its component, context and injection are {@link BaseFragment}'s.
 */
public abstract class Hilt_SubsPackagesFragment<VB extends ViewBinding> extends BaseFragment<VB> {
  Hilt_SubsPackagesFragment() {
    super();
  }
}
