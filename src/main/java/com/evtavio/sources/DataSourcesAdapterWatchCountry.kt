/*
 * Maps a country code to a supported Country, falling back to the configured default code; null if
 * that also misses.
 */
package com.evtavio.sources

import com.evtavio.core.dataSources
import com.evtavio.entities.prefs.Country
import com.evtavio.entities.prefs.supportedCountriesMap

val watchCountry: (String) -> Country? = { key ->
    val country = supportedCountriesMap[key]
    if (country == null) {
        supportedCountriesMap[dataSources.loadAppConfigurations().defaultCountryCode]
    } else {
        country
    }
}
