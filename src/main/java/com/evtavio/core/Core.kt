package com.evtavio.core

import com.evtavio.ports.DataSourcesPort

/** The app's data sources, set by the [com.evtavio.sources.DataSourcesAdapter] when it is made. */
lateinit var dataSources: DataSourcesPort

/** Marks a constructor that only the app's wiring calls. */
@Target(AnnotationTarget.CONSTRUCTOR)
annotation class CoreIntegration

/** Marks a function that holds a rule of the business. */
@Target(AnnotationTarget.FUNCTION)
annotation class BusinessRule

/** The app's [dataSources], for code that reaches them through a call. */
@JvmName("dataSourcesOf")
fun getDataSources(): DataSourcesPort = dataSources
