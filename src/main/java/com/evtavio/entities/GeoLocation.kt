/*
 * A latitude and longitude pair, either of which may be null.
 */
package com.evtavio.entities

data class GeoLocation(
    val latitude: Double?,
    val longitude: Double?
)
