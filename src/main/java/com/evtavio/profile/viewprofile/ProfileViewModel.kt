/*
 * Backs a profile screen. load fetches a user by id into user and, on its first success, picks the
 * starting tab into tabsState. selectTab republishes tabsState when the tab changes. toggleFollow
 * follows or unfollows by isFollowed, then refetches the user. Everything inside returnSuspended
 * reports failures through errorLiveData.setValue.
 */
package com.evtavio.profile.viewprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtavio.core.returnSuspended
import com.evtavio.entities.user.User
import com.evtavio.entities.user.UserActionName
import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Whether the signed-in user follows this user, as the backend's actions for them say. */
val User.isFollowed: Boolean
    get() = actions.orEmpty().any { it.name == UserActionName.UNFOLLOW_USER }

/**
 * The profile shown: its [user], following them, and the [tabsState] of its [ProfileTab]s. A failed
 * load or follow is posted to [error].
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val dataSources: DataSourcesPort
) : ViewModel() {

    private val userLiveData = MutableLiveData<User>()
    val user: LiveData<User> get() = userLiveData

    private val errorLiveData = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> get() = errorLiveData

    private val tabsStateLiveData = MutableLiveData<TabsState>()
    val tabsState: LiveData<TabsState> get() = tabsStateLiveData

    /**
     * Loads the user [userId] names. The first load opens the tab saved with
     * `saveSelectedProgrammaticallyProfileTab` (then forgotten), else the listings; the timeline tab
     * is left out for a user without timeline activity.
     */
    fun load(userId: String?) = viewModelScope.launch {
        returnSuspended(errorLiveData::setValue) {
            // A null userId fails checkNotNull, and a null user fails the assertion; both throw
            // inside returnSuspended's block.
            val user = dataSources.requestUserById(checkNotNull(userId) { "No profile to show" })!!
            userLiveData.value = user
            // Only the first successful load picks a tab, so later loads keep the tab in use.
            if (tabsStateLiveData.value == null) {
                val savedTab = dataSources.loadProgrammaticallySelectedProfileTab()
                // Writing 0 clears the saved choice, so the same saved tab is applied once.
                dataSources.saveSelectedProgrammaticallyProfileTab(0)
                // The timeline stays unless hasTimelineActivity is exactly false; null keeps it.
                // With false, the visible tabs are the other ProfileTab values, in their declared
                // order.
                val visibleTabs = ProfileTab.values().filter { it != ProfileTab.TIMELINE || user.hasTimelineActivity != false }
                // The saved value is matched against titleRes. A saved tab that is not visible,
                // such as a hidden timeline, falls back to LISTINGS.
                selectTab(visibleTabs.firstOrNull { it.titleRes == savedTab } ?: ProfileTab.LISTINGS, visibleTabs)
            }
        }
    }

    /** Shows [tab]; with [scrollUp], the profile scrolls back to its top. */
    fun selectTab(tab: ProfileTab, visibleTabs: List<ProfileTab> = tabsState.value!!.visibleTabs, scrollUp: Boolean = false) {
        tabsStateLiveData.value = TabsState(tab, visibleTabs, scrollUp)
    }

    /** Follows the user shown, or unfollows them when followed, then reloads them. */
    fun toggleFollow() = viewModelScope.launch {
        // Does nothing until a user has loaded.
        val user = user.value ?: return@launch
        returnSuspended(errorLiveData::setValue) {
            if (user.isFollowed) dataSources.unFollowUser(user.id!!) else dataSources.followUser(user.id!!)
            // Refetches rather than flipping the state locally, so isFollowed comes from the
            // backend's new actions.
            userLiveData.value = dataSources.requestUserById(user.id)!!
        }
    }
}
