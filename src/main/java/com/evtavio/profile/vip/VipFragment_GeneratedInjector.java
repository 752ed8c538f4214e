/*
 * Hilt entry point in FragmentComponent whose single method injects VipFragment's dependencies.
 */
package com.evtavio.profile.vip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VipFragment_GeneratedInjector {
  void injectVipFragment(VipFragment vipFragment);
}
