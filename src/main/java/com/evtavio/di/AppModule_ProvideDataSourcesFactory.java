package com.evtavio.di;

import android.app.Application;

import com.evtavio.ports.DataSourcesPort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataSourcesFactory implements Factory<DataSourcesPort> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDataSourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataSourcesPort get() {
    return provideDataSources(applicationProvider.get());
  }

  public static AppModule_ProvideDataSourcesFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideDataSourcesFactory(applicationProvider);
  }

  public static DataSourcesPort provideDataSources(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataSources(application));
  }
}
