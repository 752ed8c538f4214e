/*
 * Declares the community feed operations: creating and deleting posts, paging posts and
 * notifications, comments, likes, media upload, user setup and realtime subscriptions. Results mix
 * app entities such as StreamPost and Comment with raw getstream types such as Activity, Reaction
 * and Data. Every member is suspend, so callers must invoke them from a coroutine.
 */
package com.evtavio.community.getStreamManager

import com.evtavio.entities.stream.Comment
import com.evtavio.entities.stream.MediaFile
import com.evtavio.entities.stream.StreamNotification
import com.evtavio.entities.stream.StreamPost

import io.getstream.core.models.Activity
import io.getstream.core.models.Data
import io.getstream.core.models.Reaction
import io.getstream.core.models.RealtimeMessage

import java.io.File
import java.net.URL

import kotlinx.coroutines.flow.MutableStateFlow

interface GetStreamManager {

    /**
     * uploadProgressStateFlow has no default but follows defaulted parameters, so callers that
     * skip postText or mediaFiles must pass it by name; the caller keeps the flow and observes
     * whatever Int values an implementation writes to it.
     */
    suspend fun createPost(
        postText: String? = null,
        mediaFiles: List<MediaFile> = listOf(),
        uploadProgressStateFlow: MutableStateFlow<Int>,
        petId: String? = null,
    ): List<Activity>

    suspend fun deletePost(postId: String)

    suspend fun getAllPostComments(postId: String): List<Comment>

    /**
     * limit and offset are given on each call; the interface keeps no paging cursor, so callers
     * track the offset between pages.
     */
    suspend fun getAllPosts(
        userId: String,
        limit: Int,
        offset: Int
    ): List<StreamPost>

    suspend fun getFollowingPosts(userId: String, limit: Int, offset: Int): List<StreamPost>

    suspend fun getNotifications(limit: Int, offset: Int): List<StreamNotification>

    suspend fun createComment(
        postId: String,
        commentText: String,
    ): Reaction

    suspend fun likeComment(commentId: String): Reaction

    suspend fun isCommentLikedByUser(commentId: String): Boolean

    suspend fun getOrCreateUser(userName: String, profileImage: String): Data

    suspend fun likePost(postId: String): Reaction

    suspend fun unlikePost(postId: String)

    suspend fun unLikeComment(commentId: String)

    /**
     * Unlike isCommentLikedByUser, this takes the whole StreamPost rather than an id, so callers
     * need the loaded post.
     */
    suspend fun isPostLikedByUser(post: StreamPost): Boolean

    suspend fun deleteComment(commentId: String)

    suspend fun likesCount(postId: String): Int

    suspend fun likesCountForComment(commentId: String): Int

    suspend fun uploadImage(file: File): URL

    suspend fun uploadVideo(file: File): URL

    suspend fun initClient(): Boolean

    suspend fun getUnseenMessagesCount(): Int

    suspend fun markNotificationAsRead(notificationId: String)

    suspend fun markAllNotificationsAsSeen()

    /**
     * Returns a GetStreamSubscription that the caller holds; onError takes no argument, so the
     * cause of a failure does not reach the callback.
     */
    suspend fun subscribeToNotificationFeed(
        onChange: (RealtimeMessage) -> Unit,
        onError: () -> Unit
    ): GetStreamSubscription

    suspend fun subscribeToFollowingFeed(onNewPosts: () -> Unit): GetStreamSubscription

    suspend fun subscribeToFollowingFeedAndDeletion(
        onChange: (RealtimeMessage) -> Unit,
        onError: () -> Unit
    ): GetStreamSubscription
}
