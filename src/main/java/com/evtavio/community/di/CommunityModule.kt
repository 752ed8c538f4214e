/*
 * Dagger module that provides GetStreamManager as a GetStreamManagerImpl built from the
 * Application and the coroutine scope qualified with @ApplicationScope.
 */
package com.evtavio.community.di

import android.app.Application

import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.community.getStreamManager.GetStreamManagerImpl
import com.evtavio.dependencies.di.coroutines.ApplicationScope

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
object CommunityModule {

    @Singleton
    @Provides
    fun provideGetStreamManager(
        application: Application,
        @ApplicationScope
        globalScope: CoroutineScope
    ): GetStreamManager {
        return GetStreamManagerImpl(
            application,
            globalScope
        )
    }
}
