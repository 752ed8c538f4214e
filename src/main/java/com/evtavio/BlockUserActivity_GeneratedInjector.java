/*
 * Activity-component entry point whose single method lets Hilt inject BlockUserActivity's @Inject
 * members.
 */
package com.evtavio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlockUserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlockUserActivity_GeneratedInjector {
  void injectBlockUserActivity(BlockUserActivity blockUserActivity);
}
