/*
 * Runs ad searches that are tied to the device's location. Both searches first try a live
 * location, but only after the permission check passes. They then save any fresh coordinates as
 * strings, or rebuild a location from the last saved strings. Finally they pass the coordinates to
 * the request lambda and wrap the outcome in Either. Every collaborator is a default parameter, so
 * callers can substitute their own permission, location, config and network behaviour.
 */
package com.evtavio.core.ads

import com.evtavio.core.BusinessRule
import com.evtavio.core.dataSources
import com.evtavio.core.resources
import com.evtavio.core.returnSuspended
import com.evtavio.entities.Ad
import com.evtavio.entities.Either
import com.evtavio.entities.GeoLocation
import timber.log.Timber

/**
 * The location lookup and the coordinate saving both happen before the query is checked, so even a
 * blank query updates the stored coordinates.
 */
@BusinessRule
fun searchAds(
    query: String?,
    sortBy: String = "latest",
    filterBreeds: List<String> = emptyList(),
    cityLatitude: Double? = null,
    cityLongitude: Double? = null,
    category: String? = null,
    attribute: String,
    pageIndex: Int = 0,
    isLocationPermissionGranted: suspend () -> Boolean = { resources.isLocationPermissionGranted() },
    locationRequester: suspend () -> GeoLocation? = { resources.requestLastKnownLocation() },
    locationByNetwork: suspend () -> GeoLocation? = { resources.getLocationByNetwork() },
    country: suspend () -> String = { dataSources.loadCountry().code },
    latitude: String? = dataSources.loadLatitude(),
    longitude: String? = dataSources.loadLongitude(),
    countPerPage: () -> Int = { dataSources.loadAppConfigurations().search.pageSize },
    request: suspend (query: String, pageIndex: Int, latitude: Double?, longitude: Double?) -> List<Ad> = { query, pageIndex, latitude, longitude ->
        dataSources.searchAds(
            query = query,
            attribute = attribute,
            page = pageIndex,
            countPerPage = countPerPage(),
            sort = sortBy,
            lat = latitude,
            lng = longitude,
            category = category,
            filterBreeds = if (filterBreeds.isNotEmpty()) filterBreeds.joinToString(",") else null,
            country = country(),
            cityLatitude = cityLatitude,
            cityLongitude = cityLongitude
        )
    }
) = Either {

    // The permission check comes first, so locationRequester runs only when access is granted;
    // otherwise location starts as null.
    var location: GeoLocation? = returnSuspended {
        if (isLocationPermissionGranted()) {
            locationRequester()
        } else {
            null
        }
    }

    // Remember a fresh location, otherwise fall back to the last saved coordinates
    if (location != null) {
        // Coordinates are stored as their toString text, so a null coordinate is saved as the
        // literal string "null".
        dataSources.saveLatitude(location.latitude.toString())
        dataSources.saveLongitude(location.longitude.toString())
    } else if (latitude != "null") {
        location = GeoLocation(latitude?.toDouble(), longitude?.toDouble())
    }

    // A null, empty or whitespace-only query returns an empty list without calling request.
    if (query.isNullOrBlank())  {
        return@Either emptyList()
    } else {
        // The shadowing val sends the trimmed text, for example " cat " becomes "cat". The result
        // is capped at countPerPage even if the backend returns more, so 25 ads with a page size
        // of 20 yields 20.
        val query = query.trim()
        request(query, pageIndex, location?.latitude, location?.longitude)
            .take(countPerPage())
    }
}

/**
 * Uses the same location and saving flow as searchAds, but always sends an empty query and null
 * city coordinates.
 */
@BusinessRule
fun searchCategories(
    sortBy: String = "latest",
    filterBreeds: List<String> = emptyList(),
    category: String? = null,
    attribute: String,
    pageIndex: Int = 0,
    isLocationPermissionGranted: suspend () -> Boolean = { resources.isLocationPermissionGranted() },
    locationRequester: suspend () -> GeoLocation? = { resources.requestLastKnownLocation() },
    locationByNetwork: suspend () -> GeoLocation? = { resources.getLocationByNetwork() },
    country: suspend () -> String = { dataSources.loadCountry().code },
    latitude: String? = dataSources.loadLatitude(),
    longitude: String? = dataSources.loadLongitude(),
    countPerPage: () -> Int = { dataSources.loadAppConfigurations().search.pageSize },
    request: suspend (query: String, pageIndex: Int, latitude: Double?, longitude: Double?) -> List<Ad> = { query, pageIndex, latitude, longitude ->
        dataSources.searchAds(
            query = query,
            attribute = attribute,
            page = pageIndex,
            countPerPage = countPerPage(),
            sort = sortBy,
            lat = latitude,
            lng = longitude,
            category = category,
            filterBreeds = if (filterBreeds.isNotEmpty()) filterBreeds.joinToString(",") else null,
            country = country(),
            cityLatitude = null,
            cityLongitude = null
        )
    }
) = Either {

    // Errors raised while resolving the location are passed to onError, which logs the message
    // only when a Timber tree is planted.
    var location: GeoLocation? = returnSuspended(onError = {
        if (Timber.treeCount > 0) Timber.d(it.message.toString())
    }) {
        if (isLocationPermissionGranted()) {
            locationRequester()
        } else {
            null
        }
    }

    // Remember a fresh location, otherwise fall back to the last saved coordinates
    if (location != null) {
        dataSources.saveLatitude(location.latitude.toString())
        dataSources.saveLongitude(location.longitude.toString())
    } else if (latitude != "null") {
        location = GeoLocation(latitude?.toDouble(), longitude?.toDouble())
    }

    // No blank-query shortcut applies here; the empty query is always sent.
    request("", pageIndex, location?.latitude, location?.longitude)
        .take(countPerPage())
}

/**
 * Returns true for any non-null string, including empty or blank text.
 */
@BusinessRule
fun String?.isValidSearchText() = this != null
