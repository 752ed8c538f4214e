/*
 * Supplies a GetStreamManager by passing an Application and a CoroutineScope, each taken from its
 * own provider, to CommunityModule.INSTANCE.provideGetStreamManager. get() resolves both providers
 * and calls the static provideGetStreamManager, which refuses a null result.
 */
package com.evtavio.community.di;

import android.app.Application;

import com.evtavio.community.getStreamManager.GetStreamManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CommunityModule_ProvideGetStreamManagerFactory implements Factory<GetStreamManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public CommunityModule_ProvideGetStreamManagerFactory(Provider<Application> applicationProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  /**
   * No instance is cached here, so every call resolves both providers and asks the module again.
   */
  @Override
  public GetStreamManager get() {
    return provideGetStreamManager(applicationProvider.get(), globalScopeProvider.get());
  }

  public static CommunityModule_ProvideGetStreamManagerFactory create(
      Provider<Application> applicationProvider, Provider<CoroutineScope> globalScopeProvider) {
    return new CommunityModule_ProvideGetStreamManagerFactory(applicationProvider, globalScopeProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
   * path never hands out null.
   */
  public static GetStreamManager provideGetStreamManager(Application application,
      CoroutineScope globalScope) {
    return Preconditions.checkNotNullFromProvides(CommunityModule.INSTANCE.provideGetStreamManager(application, globalScope));
  }
}
