/*
 * A Hilt entry point installed in the fragment component. Its single method injects the members of
 * a ChattingFragment instance, and the originating-element annotation ties it to that class.
 */
package com.evtavio.messages.chatting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChattingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChattingFragment_GeneratedInjector {
  void injectChattingFragment(ChattingFragment chattingFragment);
}
