/*
 * Keeps the pet finder's state between steps in one Hilt view model. findBreeds stores the
 * description and its fetched breeds and clears the picks. startAutoPilot sends the description
 * together with selectedBreeds, whose linked set keeps the order of picking and drops repeated
 * names.
 */
package com.evtavio.main.petFinder

import androidx.lifecycle.ViewModel
import com.evtavio.core.dataSources
import com.evtavio.core.resources
import com.evtavio.entities.petFinder.AutoPilotRequestBody
import com.evtavio.entities.petFinder.PetFinderBreed
import com.evtavio.entities.petFinder.PetFinderRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The pet finder's state, shared by its steps: the user's description, the suggested breeds and the ones picked. */
@HiltViewModel
class PetFinderViewModel @Inject constructor() : ViewModel() {

    var description = ""
        private set

    /** The breeds suggested for [description], best first. */
    var breeds: List<PetFinderBreed> = emptyList()
        private set

    /** The names of the breeds picked for the auto-pilot. */
    val selectedBreeds = linkedSetOf<String>()

    suspend fun findBreeds(description: String) {
        this.description = description
        // A null response leaves an empty list; description is already stored even when the call
        // throws.
        breeds = dataSources.petFinder(PetFinderRequest(description, resources.requestLanguage().code))?.breeds.orEmpty()
        // Cleared only after a successful fetch, so the picks never outlive the breeds they came
        // from.
        selectedBreeds.clear()
    }

    /** Asks the backend to contact sellers of the picked breeds. */
    suspend fun startAutoPilot() =
        dataSources.autoPilot(AutoPilotRequestBody(description, selectedBreeds.toList(), resources.requestLanguage().code))
}
