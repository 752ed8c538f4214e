/*
 * A Hilt entry point on the fragment component. Its single method fills
 * CommunityPostDetailsFragment's @Inject fields, getStreamManager and dataSources, when the
 * fragment is attached.
 */
package com.evtavio.community.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityPostDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityPostDetailsFragment_GeneratedInjector {
  void injectCommunityPostDetailsFragment(CommunityPostDetailsFragment communityPostDetailsFragment);
}
