/*
 * Declares the inject method for PaywallActivity in the activity component; injectMembers in
 * Hilt.kt calls it by this name.
 */
package com.evtavio.presentation.paywall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaywallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaywallActivity_GeneratedInjector {
  void injectPaywallActivity(PaywallActivity paywallActivity);
}
