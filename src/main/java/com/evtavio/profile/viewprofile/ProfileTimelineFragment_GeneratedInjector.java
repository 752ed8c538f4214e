package com.evtavio.profile.viewprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileTimelineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileTimelineFragment_GeneratedInjector {
  /**
   * The fragment's component implements this entry point, and Hilt calls it to fill
   * ProfileTimelineFragment's injected members, getStreamManager among them.
   */
  void injectProfileTimelineFragment(ProfileTimelineFragment profileTimelineFragment);
}
