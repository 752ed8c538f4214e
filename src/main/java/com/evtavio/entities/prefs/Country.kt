/*
 * Fixes the countries the app knows, with codes and currencies, and the subset users can be placed
 * in; the map keeps AE, GB, US order and is built once.
 */
package com.evtavio.entities.prefs

/**
 * code is the ISO 3166 country code, currency the ISO 4217 code that billing reports.
 */
enum class Country(val code: String, val currency: String) {
    AE("AE", "AED"),
    GB("GB", "GBP"),
    US("US", "USD"),
    EG("EG", "EGP")
}

/**
 * The countries a user can be placed in, keyed by code. EG is known but not in this map, so a
 * lookup of "EG" gives null and callers fall back to another country.
 */
val supportedCountriesMap: Map<String, Country> =
    listOf(Country.AE, Country.GB, Country.US).associateBy { it.code }
