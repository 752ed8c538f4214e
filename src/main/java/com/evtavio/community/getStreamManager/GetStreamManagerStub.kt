/*
 * Gives every GetStreamManager method a body that throws UnsupportedOperationException with the
 * message "stub method", so the class compiles as a full implementation while doing no work. Being
 * open, it lets a subclass override just the methods it needs; any other call fails at once in the
 * calling coroutine instead of returning an empty list, zero or false.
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

/**
 * Override members stay open in Kotlin unless marked final, so a subclass can replace any of these
 * methods without extra modifiers.
 */
open class GetStreamManagerStub : GetStreamManager {
    /**
     * The defaults for postText, mediaFiles and petId come from the interface; Kotlin forbids an
     * override from restating default values, so callers still get them through a
     * GetStreamManagerStub reference.
     */
    override suspend fun createPost(
        postText: String?,
        mediaFiles: List<MediaFile>,
        uploadProgressStateFlow: MutableStateFlow<Int>,
        petId: String?
    ): List<Activity> {
        // Every method here throws before touching its arguments, so uploadProgressStateFlow is
        // never written and no Activity list is built.
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun deletePost(postId: String) {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun getAllPostComments(postId: String): List<Comment> {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun getAllPosts(userId: String, limit: Int, offset: Int): List<StreamPost> {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun getFollowingPosts(
        userId: String,
        limit: Int,
        offset: Int
    ): List<StreamPost> {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun getNotifications(
        limit: Int,
        offset: Int
    ): List<StreamNotification> {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun createComment(postId: String, commentText: String): Reaction {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun likeComment(commentId: String): Reaction {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun isCommentLikedByUser(commentId: String): Boolean {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun getOrCreateUser(userName: String, profileImage: String): Data {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun likePost(postId: String): Reaction {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun unlikePost(postId: String) {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun unLikeComment(commentId: String) {
        throw UnsupportedOperationException("stub method")
    }

    /**
     * Throws instead of answering, so a caller cannot read the stub as reporting that a post is
     * not liked.
     */
    override suspend fun isPostLikedByUser(post: StreamPost): Boolean {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun deleteComment(commentId: String) {
        throw UnsupportedOperationException("stub method")
    }

    /**
     * No count of zero is returned here; likesCount and likesCountForComment both throw.
     */
    override suspend fun likesCount(postId: String): Int {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun likesCountForComment(commentId: String): Int {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun uploadImage(file: File): URL {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun uploadVideo(file: File): URL {
        throw UnsupportedOperationException("stub method")
    }

    /**
     * Throws rather than returning false, so code that branches on the Boolean result reaches
     * neither branch.
     */
    override suspend fun initClient(): Boolean {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun getUnseenMessagesCount(): Int {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun markNotificationAsRead(notificationId: String) {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun markAllNotificationsAsSeen() {
        throw UnsupportedOperationException("stub method")
    }

    /**
     * Neither callback is ever invoked and no GetStreamSubscription is created, so the caller
     * receives nothing to hold.
     */
    override suspend fun subscribeToNotificationFeed(
        onChange: (RealtimeMessage) -> Unit,
        onError: () -> Unit
    ): GetStreamSubscription {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun subscribeToFollowingFeed(
        onNewPosts: () -> Unit
    ): GetStreamSubscription {
        throw UnsupportedOperationException("stub method")
    }

    override suspend fun subscribeToFollowingFeedAndDeletion(
        onChange: (RealtimeMessage) -> Unit,
        onError: () -> Unit
    ): GetStreamSubscription {
        throw UnsupportedOperationException("stub method")
    }
}
