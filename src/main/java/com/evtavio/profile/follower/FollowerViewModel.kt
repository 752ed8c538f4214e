/*
 * Holds the signed-in user's followers and lets the screen follow one back. load fetches one page
 * into followers; toggleFollow picks follow or unfollow by isFollowedBack and then calls load
 * again, so the list shows the backend's new actions for that follower.
 */
package com.evtavio.profile.follower

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtavio.core.launchCatching
import com.evtavio.entities.follower.Follower
import com.evtavio.entities.user.UserActionName
import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Whether the signed-in user follows this follower back, as the backend's actions for them say. */
val Follower.isFollowedBack: Boolean
    get() = actions.orEmpty().any { it.name == UserActionName.UNFOLLOW_USER }

/** The signed-in user's [followers], loaded by [load]; following one back reloads them. */
@HiltViewModel
class FollowerViewModel @Inject constructor(
    private val dataSources: DataSourcesPort
) : ViewModel() {

    private val followersLiveData = MutableLiveData<List<Follower>>()
    val followers: LiveData<List<Follower>> get() = followersLiveData

    fun load() = viewModelScope.launchCatching {
        // At most FOLLOWERS_LIMIT (100) followers are requested, with null as the last argument.
        // Without a stored user id, the non-null assertion throws inside the launched block.
        followersLiveData.value = dataSources.getFollowers(dataSources.loadUserId()!!, FOLLOWERS_LIMIT, null)
    }

    /** Follows [follower] back, or stops following them when followed. */
    fun toggleFollow(follower: Follower) = viewModelScope.launchCatching {
        // A follower with a null id makes the assertion throw before any request is sent.
        if (follower.isFollowedBack) dataSources.unFollowUser(follower.id!!) else dataSources.followUser(follower.id!!)
        load()
    }

    private companion object {
        const val FOLLOWERS_LIMIT = 100
    }
}
