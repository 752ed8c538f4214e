package com.evtavio.dependencies.di.coroutines

import javax.inject.Qualifier

/** The coroutine scope that lives as long as the app, for work no single screen owns. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
