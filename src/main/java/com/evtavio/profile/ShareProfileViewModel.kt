/*
 * Loads the banner URL and the current user once, when the view model is created. Each is exposed
 * as read-only LiveData backed by a private MutableLiveData.
 */
package com.evtavio.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtavio.core.launchCatching
import com.evtavio.entities.user.User
import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class ShareProfileViewModel @Inject constructor(
    private val dataSources: DataSourcesPort
) : ViewModel() {

    private val userBannerUrlLiveData = MutableLiveData<String>()

    val userBannerUrl: LiveData<String> get() = userBannerUrlLiveData

    private val currentUserLiveData = MutableLiveData<User>()

    val currentUser: LiveData<User> get() = currentUserLiveData

    init {
        // Setting value directly is allowed because viewModelScope runs on the main dispatcher;
        // observers get nothing until each load finishes.
        viewModelScope.launch {
            launchCatching { userBannerUrlLiveData.value = dataSources.getUserBanner() }
            launchCatching { currentUserLiveData.value = dataSources.loadCurrentUser() }
        }
    }
}
