/*
 * Hilt entry point in FragmentComponent whose single method injects ManageSubscriptionFragment's
 * dependencies.
 */
package com.evtavio.profile.vip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageSubscriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageSubscriptionFragment_GeneratedInjector {
  void injectManageSubscriptionFragment(ManageSubscriptionFragment manageSubscriptionFragment);
}
