/*
 * Keeps the shared pet in petLiveData and a busy flag in loadingLiveData. The pet starts from the
 * stored current pet, so it shows before any request ends. loadPet and savePet pass every fetched
 * or saved pet through setPet, which stores the pet and its id before publishing it.
 */
package com.evtavio.profile.petProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtavio.core.launchCatching
import com.evtavio.entities.pets.Pet
import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The signed-in user's pet, shared by the pet profile and its edit screen: the pet whose id is
 * saved, else the user's first. Null while the user has none.
 */
@HiltViewModel
class PetProfileViewModel @Inject constructor(
    private val dataSources: DataSourcesPort
) : ViewModel() {

    private val petLiveData = MutableLiveData<Pet?>(dataSources.loadCurrentUserPet())

    val pet: LiveData<Pet?> get() = petLiveData

    private val loadingLiveData = MutableLiveData(false)

    val loading: LiveData<Boolean> get() = loadingLiveData

    fun loadPet() {
        // Without a stored user id, nothing loads and the loading flag never turns on.
        val userId = dataSources.loadUserId() ?: return
        viewModelScope.launchCatching {
            loadingLiveData.value = true
            try {
                val pets = dataSources.getUserPets(userId)
                // Example: with stored pet id "b" and pets "a" and "b", "b" is shown; with no
                // match, "a"; with no pets, null, which also clears the stored pet and id.
                setPet(pets.firstOrNull { it.id == dataSources.getPetId() } ?: pets.firstOrNull())
            } finally {
                // The finally block resets the flag even when the request throws, so a failed load
                // still ends the spinners.
                loadingLiveData.value = false
            }
        }
    }

    /** Creates the pet when it has no id yet, else saves the edit; [onSaved] runs once the backend has it. */
    fun savePet(edited: Pet, onSaved: () -> Unit) {
        val userId = dataSources.loadUserId() ?: return
        viewModelScope.launchCatching {
            loadingLiveData.value = true
            try {
                val id = edited.id
                setPet(if (id == null) dataSources.createUserPet(userId, edited) else dataSources.editUserPet(userId, id, edited))
                onSaved()
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * Stores the pet before publishing it, so observers that reread the stored pet agree with what
     * they receive.
     */
    private fun setPet(pet: Pet?) {
        dataSources.saveCurrentUserPet(pet)
        dataSources.savePetId(pet?.id)
        petLiveData.value = pet
    }
}
