/*
 * Hilt entry point in FragmentComponent whose single method injects VipPlanDetailsFragment's
 * dependencies.
 */
package com.evtavio.profile.vip.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VipPlanDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VipPlanDetailsFragment_GeneratedInjector {
  void injectVipPlanDetailsFragment(VipPlanDetailsFragment vipPlanDetailsFragment);
}
