/*
 * Fills the getStreamManager and dataSources fields of a CommunityTimeLineFragment from two
 * providers captured at construction. injectMembers gets one value from each provider and passes
 * it to the matching static inject method, which assigns the field directly.
 */
package com.evtavio.community.timeline;

import com.evtavio.community.getStreamManager.GetStreamManager;
import com.evtavio.ports.DataSourcesPort;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityTimeLineFragment_MembersInjector implements MembersInjector<CommunityTimeLineFragment> {
  private final Provider<GetStreamManager> getStreamManagerProvider;

  private final Provider<DataSourcesPort> dataSourcesProvider;

  public CommunityTimeLineFragment_MembersInjector(
      Provider<GetStreamManager> getStreamManagerProvider,
      Provider<DataSourcesPort> dataSourcesProvider) {
    this.getStreamManagerProvider = getStreamManagerProvider;
    this.dataSourcesProvider = dataSourcesProvider;
  }

  public static MembersInjector<CommunityTimeLineFragment> create(
      Provider<GetStreamManager> getStreamManagerProvider,
      Provider<DataSourcesPort> dataSourcesProvider) {
    return new CommunityTimeLineFragment_MembersInjector(getStreamManagerProvider, dataSourcesProvider);
  }

  /**
   * The providers are asked again on every call, GetStreamManager first. An exception from that
   * provider stops injection before dataSources is set.
   */
  @Override
  public void injectMembers(CommunityTimeLineFragment instance) {
    injectGetStreamManager(instance, getStreamManagerProvider.get());
    injectDataSources(instance, dataSourcesProvider.get());
  }

  /**
   * This writes the field directly, which works only because the field is non-private and this
   * class is in the fragment's package.
   */
  public static void injectGetStreamManager(CommunityTimeLineFragment instance,
      GetStreamManager getStreamManager) {
    instance.getStreamManager = getStreamManager;
  }

  public static void injectDataSources(CommunityTimeLineFragment instance,
      DataSourcesPort dataSources) {
    instance.dataSources = dataSources;
  }
}
