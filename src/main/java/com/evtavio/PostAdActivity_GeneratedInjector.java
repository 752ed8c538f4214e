/*
 * Hilt entry point in the activity component for injecting PostAdActivity's @Inject members.
 */
package com.evtavio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostAdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostAdActivity_GeneratedInjector {
  void injectPostAdActivity(PostAdActivity postAdActivity);
}
