package com.evtavio.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The Rx schedulers of the graph: none is injected anywhere, so it binds none. */
@InstallIn(SingletonComponent::class)
@Module
object SchedulersModule
