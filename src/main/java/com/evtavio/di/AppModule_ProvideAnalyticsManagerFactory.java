package com.evtavio.di;

import android.app.Application;

import com.evtavio.ports.AnalyticsManagerPort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManagerPort> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAnalyticsManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsManagerPort get() {
    return provideAnalyticsManager(applicationProvider.get());
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(applicationProvider);
  }

  public static AnalyticsManagerPort provideAnalyticsManager(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalyticsManager(application));
  }
}
