/*
 * A Hilt entry point on the fragment component. Its single method fills
 * CommunityTimeLineFragment's @Inject fields, getStreamManager and dataSources, when the fragment
 * is attached.
 */
package com.evtavio.community.timeline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityTimeLineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityTimeLineFragment_GeneratedInjector {
  void injectCommunityTimeLineFragment(CommunityTimeLineFragment communityTimeLineFragment);
}
