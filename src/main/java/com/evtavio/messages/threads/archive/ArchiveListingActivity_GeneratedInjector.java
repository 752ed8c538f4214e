/*
 * Hilt entry point in the activity component: the component implements it, and
 * injectArchiveListingActivity fills the injected members of an ArchiveListingActivity.
 */
package com.evtavio.messages.threads.archive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArchiveListingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArchiveListingActivity_GeneratedInjector {
  void injectArchiveListingActivity(ArchiveListingActivity archiveListingActivity);
}
