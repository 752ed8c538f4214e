package com.evtavio.sources

suspend fun DataSourcesAdapter.watchCountryLoadCities() {
    // Every call reloads the cities.
    loadCities(forceRefresh = true)
}
