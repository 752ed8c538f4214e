/*
 * Builds NotificationSharedViewModel for Dagger from a DataSourcesPort provider and a
 * GetStreamManager provider. create wraps the two providers in a factory. Each get call asks both
 * providers for a value and passes the pair to newInstance, which calls the constructor. Whether
 * repeated calls share dependencies depends on what the providers return.
 */
package com.evtavio.messages.notifications;

import com.evtavio.community.getStreamManager.GetStreamManager;
import com.evtavio.ports.DataSourcesPort;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSharedViewModel_Factory implements Factory<NotificationSharedViewModel> {
  private final Provider<DataSourcesPort> dataSourcesProvider;

  private final Provider<GetStreamManager> getStreamManagerProvider;

  public NotificationSharedViewModel_Factory(Provider<DataSourcesPort> dataSourcesProvider,
      Provider<GetStreamManager> getStreamManagerProvider) {
    this.dataSourcesProvider = dataSourcesProvider;
    this.getStreamManagerProvider = getStreamManagerProvider;
  }

  @Override
  public NotificationSharedViewModel get() {
    // The data sources provider is read before the GetStreamManager provider, and both are read on
    // every call.
    return newInstance(dataSourcesProvider.get(), getStreamManagerProvider.get());
  }

  public static NotificationSharedViewModel_Factory create(
      Provider<DataSourcesPort> dataSourcesProvider,
      Provider<GetStreamManager> getStreamManagerProvider) {
    return new NotificationSharedViewModel_Factory(dataSourcesProvider, getStreamManagerProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without going through
   * providers.
   */
  public static NotificationSharedViewModel newInstance(DataSourcesPort dataSources,
      GetStreamManager getStreamManager) {
    return new NotificationSharedViewModel(dataSources, getStreamManager);
  }
}
