/*
 * Hilt entry point for CreateCommunityPostActivity, installed in ActivityComponent: its single
 * method takes the activity instance and fills in the members Hilt injects into it.
 */
package com.evtavio.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateCommunityPostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateCommunityPostActivity_GeneratedInjector {
  void injectCreateCommunityPostActivity(CreateCommunityPostActivity createCommunityPostActivity);
}
