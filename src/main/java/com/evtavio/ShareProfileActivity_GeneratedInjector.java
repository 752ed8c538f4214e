/*
 * Activity-component entry point whose one method lets Hilt inject ShareProfileActivity's @Inject
 * members.
 */
package com.evtavio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareProfileActivity_GeneratedInjector {
  void injectShareProfileActivity(ShareProfileActivity shareProfileActivity);
}
