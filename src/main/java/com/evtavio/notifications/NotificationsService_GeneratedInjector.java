/*
 * Hilt entry point in the service component: the component implements it, and
 * injectNotificationsService fills the injected members of a NotificationsService.
 */
package com.evtavio.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface NotificationsService_GeneratedInjector {
  void injectNotificationsService(NotificationsService notificationsService);
}
