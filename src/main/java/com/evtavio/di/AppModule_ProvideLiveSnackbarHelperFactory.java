/*
 * Builds a LiveSnackbarHelper for Dagger. It resolves an Application and a CoroutineScope from the
 * two stored providers and passes them to AppModule.INSTANCE.provideLiveSnackbarHelper. The static
 * create wraps a pair of providers in a new factory. The static provideLiveSnackbarHelper takes
 * already resolved values and throws if the module returns null.
 */
package com.evtavio.di;

import android.app.Application;

import com.evtavio.livesnackbar.LiveSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideLiveSnackbarHelperFactory implements Factory<LiveSnackbarHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public AppModule_ProvideLiveSnackbarHelperFactory(Provider<Application> applicationProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public LiveSnackbarHelper get() {
    // Both providers are queried on every call and no result is kept, so each get() makes a fresh
    // module call.
    return provideLiveSnackbarHelper(applicationProvider.get(), globalScopeProvider.get());
  }

  public static AppModule_ProvideLiveSnackbarHelperFactory create(
      Provider<Application> applicationProvider, Provider<CoroutineScope> globalScopeProvider) {
    return new AppModule_ProvideLiveSnackbarHelperFactory(applicationProvider, globalScopeProvider);
  }

  public static LiveSnackbarHelper provideLiveSnackbarHelper(Application application,
      CoroutineScope globalScope) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLiveSnackbarHelper(application, globalScope));
  }
}
