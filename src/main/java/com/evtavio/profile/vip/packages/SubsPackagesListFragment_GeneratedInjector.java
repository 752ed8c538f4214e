/*
 * Hilt entry point in FragmentComponent whose single method injects SubsPackagesListFragment's
 * dependencies.
 */
package com.evtavio.profile.vip.packages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubsPackagesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubsPackagesListFragment_GeneratedInjector {
  void injectSubsPackagesListFragment(SubsPackagesListFragment subsPackagesListFragment);
}
