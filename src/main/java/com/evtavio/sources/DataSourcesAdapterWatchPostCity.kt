/*
 * Looks a city key up in the cached list; gives City() when the key or list is missing.
 */
package com.evtavio.sources

import com.evtavio.entities.location.City

val watchPostCity: (String) -> City = { key ->
    val citiesLoadedLocally = inMemoryCache.load<List<City>>(key = KEY_CITIES)
    citiesLoadedLocally?.firstOrNull {
        it.key == key
    } ?: City()
}
