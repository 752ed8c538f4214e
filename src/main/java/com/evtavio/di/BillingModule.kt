package com.evtavio.di

import android.app.Application
import com.evtavio.dependencies.di.coroutines.ApplicationScope
import com.evtavio.ports.AnalyticsManagerPort
import com.evtavio.ports.DataSourcesPort
import com.evtavio.profile.vip.billing.VipBillingRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@InstallIn(SingletonComponent::class)
@Module
object BillingModule {
    @Singleton
    @Provides
    fun provideBillingRepository(
        application: Application,
        dataSources: DataSourcesPort,
        @ApplicationScope globalScope: CoroutineScope,
        analyticsManager: AnalyticsManagerPort
    ) = VipBillingRepository(application, dataSources, globalScope, analyticsManager)
}
