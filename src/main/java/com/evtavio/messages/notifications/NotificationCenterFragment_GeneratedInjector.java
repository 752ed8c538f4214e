/*
 * Hilt entry point, installed in the fragment component, whose single method injects the
 * notification centre fragment's dependencies when Hilt attaches it.
 */
package com.evtavio.messages.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationCenterFragment_GeneratedInjector {
  void injectNotificationCenterFragment(NotificationCenterFragment notificationCenterFragment);
}
