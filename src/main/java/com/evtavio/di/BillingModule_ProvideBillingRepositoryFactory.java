/*
 * Builds a VipBillingRepository for Dagger from four dependencies, each held as a Provider: an
 * Application, a DataSourcesPort, a CoroutineScope and an AnalyticsManagerPort. get() resolves all
 * four and forwards them through the static provideBillingRepository to
 * BillingModule.INSTANCE.provideBillingRepository, which must not return null. create is the
 * static way to wrap a set of providers in a new factory.
 */
package com.evtavio.di;

import android.app.Application;

import com.evtavio.ports.AnalyticsManagerPort;
import com.evtavio.ports.DataSourcesPort;
import com.evtavio.profile.vip.billing.VipBillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BillingModule_ProvideBillingRepositoryFactory implements Factory<VipBillingRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataSourcesPort> dataSourcesProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<AnalyticsManagerPort> analyticsManagerProvider;

  public BillingModule_ProvideBillingRepositoryFactory(Provider<Application> applicationProvider,
      Provider<DataSourcesPort> dataSourcesProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<AnalyticsManagerPort> analyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataSourcesProvider = dataSourcesProvider;
    this.globalScopeProvider = globalScopeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VipBillingRepository get() {
    // Arguments are resolved in the same order as the module method's parameters. Each call
    // resolves them again and keeps no result, so any reuse of the repository depends on what the
    // providers themselves return.
    return provideBillingRepository(applicationProvider.get(), dataSourcesProvider.get(), globalScopeProvider.get(), analyticsManagerProvider.get());
  }

  public static BillingModule_ProvideBillingRepositoryFactory create(
      Provider<Application> applicationProvider, Provider<DataSourcesPort> dataSourcesProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<AnalyticsManagerPort> analyticsManagerProvider) {
    return new BillingModule_ProvideBillingRepositoryFactory(applicationProvider, dataSourcesProvider, globalScopeProvider, analyticsManagerProvider);
  }

  public static VipBillingRepository provideBillingRepository(Application application,
      DataSourcesPort dataSources, CoroutineScope globalScope,
      AnalyticsManagerPort analyticsManager) {
    // A null return from the module is turned into an exception here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideBillingRepository(application, dataSources, globalScope, analyticsManager));
  }
}
