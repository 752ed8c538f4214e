/*
 * Backs the city picker. While selected is null, cities fills it from the saved post city and then
 * filters the city list. save writes selected back and does nothing while it is null.
 */
package com.evtavio.feature_country_selector.city

import androidx.lifecycle.ViewModel
import com.evtavio.core.dataSources
import com.evtavio.core.returnSuspended
import com.evtavio.entities.location.City
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The cities of the user's country; the one chosen, once saved, is the city of the user's next ad. */
@HiltViewModel
class CitiesViewModel @Inject constructor() : ViewModel() {

    /** The chosen city: the saved one until another is chosen. */
    var selected: City? = null

    /** The cities whose name holds [query]. */
    suspend fun cities(query: String): List<City> {
        if (selected == null) selected = returnSuspended { dataSources.loadPostCity() }
        // Trims the query and ignores case, matching on the key when a city has no value; a blank
        // query keeps every city.
        return dataSources.loadCities().filter { (it.value ?: it.key).contains(query.trim(), ignoreCase = true) }
    }

    fun save() {
        selected?.let(dataSources::savePostCity)
    }
}
