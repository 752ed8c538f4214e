/*
 * Declares CitiesSearchResponse, a class with no properties, members or declared supertypes.
 */
package com.evtavio.entities.search.cities.uk

class CitiesSearchResponse
