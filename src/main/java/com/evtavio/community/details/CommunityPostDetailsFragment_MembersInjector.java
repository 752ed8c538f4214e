/*
 * Fills the two injectable fields of a CommunityPostDetailsFragment, getStreamManager and
 * dataSources, from providers captured when the injector is built. The constructor or create
 * stores the providers, and injectMembers asks each one for a value and passes it to the matching
 * static inject method, which writes the field directly.
 */
package com.evtavio.community.details;

import com.evtavio.community.getStreamManager.GetStreamManager;
import com.evtavio.ports.DataSourcesPort;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityPostDetailsFragment_MembersInjector implements MembersInjector<CommunityPostDetailsFragment> {
  private final Provider<GetStreamManager> getStreamManagerProvider;

  private final Provider<DataSourcesPort> dataSourcesProvider;

  public CommunityPostDetailsFragment_MembersInjector(
      Provider<GetStreamManager> getStreamManagerProvider,
      Provider<DataSourcesPort> dataSourcesProvider) {
    this.getStreamManagerProvider = getStreamManagerProvider;
    this.dataSourcesProvider = dataSourcesProvider;
  }

  public static MembersInjector<CommunityPostDetailsFragment> create(
      Provider<GetStreamManager> getStreamManagerProvider,
      Provider<DataSourcesPort> dataSourcesProvider) {
    return new CommunityPostDetailsFragment_MembersInjector(getStreamManagerProvider, dataSourcesProvider);
  }

  /**
   * Each call queries the providers again, in a fixed order: the GetStreamManager first, then the
   * data sources. If the first provider throws, dataSources is left unassigned.
   */
  @Override
  public void injectMembers(CommunityPostDetailsFragment instance) {
    injectGetStreamManager(instance, getStreamManagerProvider.get());
    injectDataSources(instance, dataSourcesProvider.get());
  }

  /**
   * The field is assigned directly, so the fragment's field cannot be private and this class must
   * share the fragment's package.
   */
  public static void injectGetStreamManager(CommunityPostDetailsFragment instance,
      GetStreamManager getStreamManager) {
    instance.getStreamManager = getStreamManager;
  }

  public static void injectDataSources(CommunityPostDetailsFragment instance,
      DataSourcesPort dataSources) {
    instance.dataSources = dataSources;
  }
}
