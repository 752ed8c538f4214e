/*
 * Hilt entry point in the activity component used to inject ChattingActivity's @Inject members.
 */
package com.evtavio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChattingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChattingActivity_GeneratedInjector {
  void injectChattingActivity(ChattingActivity chattingActivity);
}
