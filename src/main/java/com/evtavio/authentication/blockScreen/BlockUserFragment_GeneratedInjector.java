/*
 * Hilt entry point for BlockUserFragment, installed in FragmentComponent: its single method takes
 * the fragment instance and fills in the members that Hilt injects into it.
 */
package com.evtavio.authentication.blockScreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlockUserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlockUserFragment_GeneratedInjector {
  void injectBlockUserFragment(BlockUserFragment blockUserFragment);
}
