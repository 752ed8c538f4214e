package com.evtavio.entities.location

/**
 * The locations endpoint answers with a JSON array, one item per country.
 */
class LocationsResponse : ArrayList<LocationsResponseItem>()
