/*
 * Activity-component entry point that the generated Hilt component implements to inject
 * FollowersActivity's @Inject members.
 */
package com.evtavio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FollowersActivity_GeneratedInjector {
  void injectFollowersActivity(FollowersActivity followersActivity);
}
