package com.evtavio.di.coroutines

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The coroutine dispatchers of the graph: none is injected anywhere, so it binds none. */
@InstallIn(SingletonComponent::class)
@Module
object CoroutinesDispatchersModule
