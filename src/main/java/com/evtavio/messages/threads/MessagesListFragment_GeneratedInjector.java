/*
 * Hilt entry point in the fragment component: the component implements it, and
 * injectMessagesListFragment fills the injected members of a MessagesListFragment.
 */
package com.evtavio.messages.threads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessagesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessagesListFragment_GeneratedInjector {
  void injectMessagesListFragment(MessagesListFragment messagesListFragment);
}
