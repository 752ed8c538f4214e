/*
 * Queries the violations once, in init, and publishes the pick through a read-only LiveData that
 * BlockUserFragment observes.
 */
package com.evtavio.authentication.blockScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtavio.entities.violation.ViolationBlockUserResponse
import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The signed-in user's running block: of the violations that still block them, the one that ends last. */
@HiltViewModel
class BlockUserViewModel @Inject constructor(dataSources: DataSourcesPort) : ViewModel() {

    private val violationLiveData = MutableLiveData<ViolationBlockUserResponse>()

    val violation: LiveData<ViolationBlockUserResponse> get() = violationLiveData

    init {
        // Null entries and blocks already over are dropped, with a missing blockedUntil counted as
        // 0; when nothing is left, violation never receives a value and no countdown starts.
        dataSources.getViolation { violations ->
            violations.orEmpty().filterNotNull()
                .filter { (it.blockedUntil ?: 0) > System.currentTimeMillis() }
                .maxByOrNull { it.blockedUntil!! }
                ?.let { violationLiveData.value = it }
        }
    }
}
