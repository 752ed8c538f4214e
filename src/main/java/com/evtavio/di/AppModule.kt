/*
 * Dagger module supplying app-wide singletons: adapters behind the data-source and analytics
 * ports, an in-memory cache and a snackbar helper. Consumers inject the port types, not the
 * adapters.
 */
package com.evtavio.di

import android.app.Application
import com.evtavio.core.AnalyticsManagerAdapter
import com.evtavio.dependencies.di.coroutines.ApplicationScope
import com.evtavio.livesnackbar.LiveSnackbarHelper
import com.evtavio.ports.AnalyticsManagerPort
import com.evtavio.ports.DataSourcesPort
import com.evtavio.sources.DataSourcesAdapter
import com.evtavio.sources.InMemoryCache
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module object AppModule {
    @Provides
    @Singleton
    fun provideDataSources(application: Application): DataSourcesPort = DataSourcesAdapter(context = application)

    @Provides
    @Singleton
    fun provideAnalyticsManager(application: Application): AnalyticsManagerPort = AnalyticsManagerAdapter(application = application)

    @Provides
    @Singleton
    fun provideInMemoryCache(): InMemoryCache = InMemoryCache()

    @Provides
    @Singleton
    fun provideLiveSnackbarHelper(
        application: Application,
        @ApplicationScope globalScope: CoroutineScope,
    ) = LiveSnackbarHelper(
        application = application,
        scope = globalScope,
    )

}
