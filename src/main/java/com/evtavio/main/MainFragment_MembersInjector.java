/*
 * Fills MainFragment's stream manager and data source fields. The providers held by the injector
 * are queried in injectMembers, and each result is written straight into the fragment through a
 * static inject method.
 */
package com.evtavio.main;

import com.evtavio.community.getStreamManager.GetStreamManager;
import com.evtavio.ports.DataSourcesPort;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<GetStreamManager> getStreamManagerProvider;

  private final Provider<DataSourcesPort> dataSourcesProvider;

  public MainFragment_MembersInjector(Provider<GetStreamManager> getStreamManagerProvider,
      Provider<DataSourcesPort> dataSourcesProvider) {
    this.getStreamManagerProvider = getStreamManagerProvider;
    this.dataSourcesProvider = dataSourcesProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<GetStreamManager> getStreamManagerProvider,
      Provider<DataSourcesPort> dataSourcesProvider) {
    return new MainFragment_MembersInjector(getStreamManagerProvider, dataSourcesProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // A fresh get per call means each fragment receives whatever its provider returns at that
    // moment. The stream manager is assigned before the data sources.
    injectGetStreamManager(instance, getStreamManagerProvider.get());
    injectDataSources(instance, dataSourcesProvider.get());
  }

  @InjectedFieldSignature("com.evtavio.main.MainFragment.getStreamManager")
  public static void injectGetStreamManager(MainFragment instance,
      GetStreamManager getStreamManager) {
    instance.getStreamManager = getStreamManager;
  }

  /**
   * Writes the field directly with no null check, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.evtavio.main.MainFragment.dataSources")
  public static void injectDataSources(MainFragment instance, DataSourcesPort dataSources) {
    instance.dataSources = dataSources;
  }
}
