/*
 * Dagger members injector that fills the two injectable fields of a CreateCommunityPostFragment
 * from providers. injectMembers asks each provider for a value and hands it to the matching static
 * setter, the GetStreamManager first and then the DataSourcesPort. Other code can also call the
 * setters on their own to assign a single field directly.
 */
package com.evtavio.community.createPost;

import com.evtavio.community.getStreamManager.GetStreamManager;
import com.evtavio.ports.DataSourcesPort;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCommunityPostFragment_MembersInjector implements MembersInjector<CreateCommunityPostFragment> {
  private final Provider<GetStreamManager> getStreamManagerProvider;

  private final Provider<DataSourcesPort> dataSourcesProvider;

  public CreateCommunityPostFragment_MembersInjector(
      Provider<GetStreamManager> getStreamManagerProvider,
      Provider<DataSourcesPort> dataSourcesProvider) {
    this.getStreamManagerProvider = getStreamManagerProvider;
    this.dataSourcesProvider = dataSourcesProvider;
  }

  public static MembersInjector<CreateCommunityPostFragment> create(
      Provider<GetStreamManager> getStreamManagerProvider,
      Provider<DataSourcesPort> dataSourcesProvider) {
    return new CreateCommunityPostFragment_MembersInjector(getStreamManagerProvider, dataSourcesProvider);
  }

  /**
   * Each call invokes both providers' get, so whether the fragment receives a shared or a new
   * object depends on how those bindings are scoped.
   */
  @Override
  public void injectMembers(CreateCommunityPostFragment instance) {
    injectGetStreamManager(instance, this.getStreamManagerProvider.get());
    injectDataSources(instance, this.dataSourcesProvider.get());
  }

  public static void injectGetStreamManager(CreateCommunityPostFragment instance,
      GetStreamManager getStreamManager) {
    // Assigns the field directly, so the fragment's field must be visible from this package and
    // not private.
    instance.getStreamManager = getStreamManager;
  }

  public static void injectDataSources(CreateCommunityPostFragment instance,
      DataSourcesPort dataSources) {
    instance.dataSources = dataSources;
  }
}
