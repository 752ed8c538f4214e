/*
 * Hilt entry point installed in the activity component, through whose single method VipActivity
 * receives its injected members.
 */
package com.evtavio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VipActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipActivity_GeneratedInjector {
  void injectVipActivity(VipActivity vipActivity);
}
