/*
 * A Hilt entry point installed in FragmentComponent; the fragment's component implements
 * injectFollowerFragment, which Hilt calls to fill FollowerFragment's injected members.
 */
package com.evtavio.profile.follower;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FollowerFragment_GeneratedInjector {
  void injectFollowerFragment(FollowerFragment followerFragment);
}
