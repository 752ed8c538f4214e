/*
 * Hilt entry point for CommunityTimeLineActivity, installed in ActivityComponent: its single
 * method takes the activity instance and fills in the members Hilt injects into it.
 */
package com.evtavio.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityTimeLineActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommunityTimeLineActivity_GeneratedInjector {
  void injectCommunityTimeLineActivity(CommunityTimeLineActivity communityTimeLineActivity);
}
