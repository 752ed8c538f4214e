/*
 * Hilt entry point in FragmentComponent whose single method injects CancelSubscriptionFragment's
 * dependencies.
 */
package com.evtavio.profile.vip.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancelSubscriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CancelSubscriptionFragment_GeneratedInjector {
  void injectCancelSubscriptionFragment(CancelSubscriptionFragment cancelSubscriptionFragment);
}
