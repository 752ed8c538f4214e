/*
 * Hilt entry point for CreateCommunityPostFragment, installed in FragmentComponent: its single
 * method takes the fragment instance and fills in getStreamManager, dataSources and the other
 * members Hilt injects.
 */
package com.evtavio.community.createPost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateCommunityPostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateCommunityPostFragment_GeneratedInjector {
  void injectCreateCommunityPostFragment(CreateCommunityPostFragment createCommunityPostFragment);
}
