/*
 * Loads the first page of either the user's own feed or their following timeline into posts, and
 * toggles a post's like before reloading.
 */
package com.evtavio.community.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.core.launchCatching
import com.evtavio.entities.stream.StreamPost
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The posts of one feed of a user: their own posts, or their timeline of the users they follow ([following]).
 * [posts] is null until the first page has loaded.
 */
@HiltViewModel
class CommunityTimeLineViewModel @Inject constructor(
    private val getStreamManager: GetStreamManager,
) : ViewModel() {

    val posts = MutableStateFlow<List<StreamPost>?>(null)

    /**
     * Kept here so the selected tab survives recreation; the fragment sets it before calling load.
     */
    var following = false

    fun load(userId: String) = viewModelScope.launchCatching {
        // Always offset 0, so only the first PAGE_SIZE (25) posts are loaded, and each load
        // replaces the whole list.
        posts.value = if (following) getStreamManager.getFollowingPosts(userId, PAGE_SIZE, 0)
        else getStreamManager.getAllPosts(userId, PAGE_SIZE, 0)
    }

    /** Likes [post], or takes the user's like back, then shows the feed again. */
    fun toggleLike(post: StreamPost, userId: String) = viewModelScope.launchCatching {
        // A null or empty ownLike means the user has not liked the post, so this likes it;
        // otherwise it removes all of the user's likes on it.
        if (post.ownLike.isNullOrEmpty()) getStreamManager.likePost(post.id) else getStreamManager.unlikePost(post.id)
        load(userId)
    }

    companion object {
        const val PAGE_SIZE = 25
    }
}
