/*
 * Injects three dependencies into a VerificationFragment using Dagger's MembersInjector contract.
 * It holds one Provider per dependency. injectMembers asks each provider for a value and writes it
 * into the fragment's field through the matching static inject method. The fragment's fields hold
 * nothing from here until injectMembers has run. The static setters also let a caller assign a
 * single field directly without building an injector.
 */
package com.evtavio.authentication;

import com.evtavio.community.getStreamManager.GetStreamManager;
import com.evtavio.ports.AnalyticsManagerPort;
import com.evtavio.ports.DataSourcesPort;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  private final Provider<GetStreamManager> getStreamManagerProvider;

  private final Provider<DataSourcesPort> dataSourcesProvider;

  private final Provider<AnalyticsManagerPort> analyticsManagerProvider;

  public VerificationFragment_MembersInjector(
      Provider<GetStreamManager> getStreamManagerProvider,
      Provider<DataSourcesPort> dataSourcesProvider,
      Provider<AnalyticsManagerPort> analyticsManagerProvider) {
    this.getStreamManagerProvider = getStreamManagerProvider;
    this.dataSourcesProvider = dataSourcesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Factory with the same effect as the constructor. It does no null checks on the providers, so a
   * null provider only fails once injectMembers calls get() on it.
   */
  public static MembersInjector<VerificationFragment> create(
      Provider<GetStreamManager> getStreamManagerProvider,
      Provider<DataSourcesPort> dataSourcesProvider,
      Provider<AnalyticsManagerPort> analyticsManagerProvider) {
    return new VerificationFragment_MembersInjector(getStreamManagerProvider, dataSourcesProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    injectGetStreamManager(instance, getStreamManagerProvider.get());
    injectDataSources(instance, dataSourcesProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectGetStreamManager(VerificationFragment instance,
      GetStreamManager getStreamManager) {
    instance.getStreamManager = getStreamManager;
  }

  public static void injectDataSources(VerificationFragment instance, DataSourcesPort dataSources) {
    instance.dataSources = dataSources;
  }

  public static void injectAnalyticsManager(VerificationFragment instance,
      AnalyticsManagerPort analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
