/*
 * Activity-component entry point that the generated Hilt component implements to inject
 * AddProfileInfoActivity's @Inject members.
 */
package com.evtavio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddProfileInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddProfileInfoActivity_GeneratedInjector {
  void injectAddProfileInfoActivity(AddProfileInfoActivity addProfileInfoActivity);
}
