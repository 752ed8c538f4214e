/*
 * Holds the details screen's state in four StateFlows that CommunityPostDetailsFragment collects.
 * load() picks the post, then fetches its comments with each comment's like count and the user's
 * like, then the post's own like state and count. Every action makes one GetStreamManager call and
 * then reloads, except deletePost, which only raises deleted.
 */
package com.evtavio.community.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.core.launchCatching
import com.evtavio.entities.stream.Comment
import com.evtavio.entities.stream.StreamPost
import com.evtavio.ports.DataSourcesPort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** A comment with its likes as the user sees them. */
data class CommentItem(val comment: Comment, val likes: Int, val liked: Boolean)

/**
 * The post the user opened (the one the timeline saved, or the one a link named, fetched by id), with its
 * like count, whether the user liked it, and its comments. [deleted] turns true once the user deleted it.
 */
@HiltViewModel
class CommunityPostDetailsViewModel @Inject constructor(
    private val getStreamManager: GetStreamManager,
    private val dataSources: DataSourcesPort,
) : ViewModel() {

    val post = MutableStateFlow<StreamPost?>(null)
    val liked = MutableStateFlow(false)
    val comments = MutableStateFlow<List<CommentItem>>(emptyList())
    val deleted = MutableStateFlow(false)

    fun load() = viewModelScope.launchCatching {
        // The post already held wins, so a later load refreshes it rather than reading the data
        // sources again. If every source is empty, the load stops and the flows keep their values.
        val shown = post.value ?: dataSources.loadCommunityPost() ?: dataSources.loadSelectedPostId()?.let { dataSources.getPostById(it) } ?: return@launchCatching
        // Each comment costs two more calls; 3 comments make 1 list call plus 6.
        val postComments = getStreamManager.getAllPostComments(shown.id).map { comment ->
            CommentItem(comment, getStreamManager.likesCountForComment(comment.id), getStreamManager.isCommentLikedByUser(comment.id))
        }
        liked.value = getStreamManager.isPostLikedByUser(shown)
        comments.value = postComments
        // Assigned last, after liked and comments, so when the post arrives the combined collector
        // already has the new like state. commentCount is just the size of the fetched list.
        post.value = shown.copy(likeCount = getStreamManager.likesCount(shown.id), commentCount = postComments.size)
    }

    /**
     * If the like call throws, the reload below is never reached. load() starts its own coroutine,
     * and this one ends without waiting for it.
     */
    fun toggleLike() = viewModelScope.launchCatching {
        val shown = post.value ?: return@launchCatching
        if (liked.value) getStreamManager.unlikePost(shown.id) else getStreamManager.likePost(shown.id)
        load()
    }

    fun toggleCommentLike(item: CommentItem) = viewModelScope.launchCatching {
        // item.liked is the row's state when it was tapped, not a fresh read.
        if (item.liked) getStreamManager.unLikeComment(item.comment.id) else getStreamManager.likeComment(item.comment.id)
        load()
    }

    fun comment(text: String) = viewModelScope.launchCatching {
        getStreamManager.createComment(post.value?.id ?: return@launchCatching, text)
        load()
    }

    fun deleteComment(comment: Comment) = viewModelScope.launchCatching {
        getStreamManager.deleteComment(comment.id)
        load()
    }

    fun deletePost() = viewModelScope.launchCatching {
        getStreamManager.deletePost(post.value?.id ?: return@launchCatching)
        deleted.value = true
    }
}
