/*
 * Declares the fragment-component inject method for ShareProfileFragment, which injectMembers
 * looks up by this name.
 */
package com.evtavio.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareProfileFragment_GeneratedInjector {
  void injectShareProfileFragment(ShareProfileFragment shareProfileFragment);
}
