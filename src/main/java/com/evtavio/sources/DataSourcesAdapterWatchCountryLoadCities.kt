package com.evtavio.sources

suspend fun DataSourcesAdapter.watchCountryLoadCities() {
    // Every call loads cities with clearAll set to true.
    loadCities(clearAll = true)
}
