/*
 * Implements GetStreamManager on the GetStream cloud client. Every operation goes through
 * withClient, which reuses the client built for the current user or builds one through initClient,
 * runs the call on Dispatchers.IO, and records any failure in errorState before rethrowing it.
 * clientState and errorState are plain vars shared by all callers. Posts, comments and likes map
 * directly onto feed and reaction calls, and the subscribe functions wrap realtime subscriptions
 * in GetStreamSubscription.
 */
package com.evtavio.community.getStreamManager

import android.app.Application
import com.evtavio.core.dataSources
import com.evtavio.dependencies.utils.isStagingOrDebug
import com.evtavio.entities.MediaType
import com.evtavio.entities.stream.Comment
import com.evtavio.entities.stream.MediaFile
import com.evtavio.entities.stream.StreamNotification
import com.evtavio.entities.stream.StreamPost
import com.evtavio.entities.stream.StreamUser
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.getstream.cloud.CloudClient
import io.getstream.core.models.Activity
import io.getstream.core.models.Data
import io.getstream.core.models.Reaction
import io.getstream.core.models.RealtimeMessage
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Response
import retrofit2.HttpException

/**
 * Private to this file: a client is either absent or built, with a flag for a rebuild.
 */
private sealed class ClientState {
    object NotInitialized : ClientState()
    data class Initialized(val client: CloudClient, val reInitialized: Boolean) : ClientState()
}

private sealed class GetStreamErrorState {
    object NoError : GetStreamErrorState()
    /**
     * Both fields are nullable, so an error may carry only a throwable, only a response, or
     * neither.
     */
    data class Error(val throwable: Throwable?, val response: Response?) : GetStreamErrorState()
}

/**
 * Private to this file; as a data class, two instances are equal only when both keys match.
 */
private data class GetStreamKeys(
    val apiKey: String,
    val appId: String
)

/**
 * The app's GetStream client, made once for the app on its [scope]: the signed-in user's client is built
 * from the Stream keys and the token the backend issues (cached; asked again when the cached one is refused).
 * Posts live in the author's "user" feed, which the author's "timeline" feed follows; likes and comments are
 * reactions, and each one on another user's post goes to that user's "notification" feed.
 */
class GetStreamManagerImpl(
    application: Application,
    scope: CoroutineScope,
) : GetStreamManager {

    private val keys = if (isStagingOrDebug()) GetStreamKeys("STREAM_STAGING_API_KEY", "STREAM_STAGING_APP_ID")
    else GetStreamKeys("STREAM_LIVE_API_KEY", "STREAM_LIVE_APP_ID")

    private var clientState: ClientState = ClientState.NotInitialized
    private var errorState: GetStreamErrorState = GetStreamErrorState.NoError

    /**
     * A getter, so each access builds a new formatter in the device locale and no SimpleDateFormat
     * instance is shared between IO threads. It formats as day, short month, year and a 12-hour
     * time with AM/PM.
     */
    private val dateFormat get() = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())

    /** Where code that Hilt does not inject reaches the client's dependencies. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LiveNotificationHelperEntryPoint

    override suspend fun initClient(): Boolean = withContext(Dispatchers.IO) {
        // With no stored user id, this returns false and leaves errorState untouched.
        val userId = dataSources.loadUserId() ?: return@withContext false
        try {
            // The cached token is tried first. Only when building with it throws does this ask the
            // backend for a new token, which is saved before use; if that request fails, the catch
            // below handles it.
            val client = dataSources.loadGetStreamToken()?.let { token -> runCatching { build(token, userId) }.getOrNull() }
                ?: build(dataSources.requestGetStreamToken().token.also(dataSources::saveGetStreamToken), userId)
            // The user's timeline feed follows their own user feed, so their posts also appear in
            // the following feed. This runs on every build.
            client.flatFeed("timeline").follow(client.flatFeed("user"))
            // clientState is read before it is replaced, so reInitialized is true only when this
            // build replaces an existing client, for example after the stored user id changed.
            clientState = ClientState.Initialized(client, reInitialized = clientState is ClientState.Initialized)
            errorState = GetStreamErrorState.NoError
            true
        } catch (throwable: Exception) {
            // Only HTTP failures carry the raw OkHttp response; any other exception stores just
            // the throwable.
            errorState = GetStreamErrorState.Error(throwable, (throwable as? HttpException)?.response()?.raw())
            false
        }
    }

    private fun build(token: String, userId: String) = CloudClient.builder(keys.apiKey, token, userId).build()

    /** Runs [block] with the signed-in user's client, built first when there is none for this user. */
    private suspend fun <T> withClient(block: (CloudClient) -> T): T {
        val state = clientState
        // A stored client is reused only while its userID matches the stored user id; after a
        // sign-out or an account switch, the next call rebuilds. The cast cannot fail, because
        // initClient sets Initialized before it returns true. On failure the cause is the last
        // recorded error, which may be null when no user id is stored.
        val client = if (state is ClientState.Initialized && state.client.userID == dataSources.loadUserId()) state.client
        else if (initClient()) (clientState as ClientState.Initialized).client
        else throw IllegalStateException("GetStream client is not initialized", (errorState as? GetStreamErrorState.Error)?.throwable)
        return withContext(Dispatchers.IO) {
            try {
                block(client)
            } catch (throwable: Exception) {
                // Recorded without a response, then rethrown unchanged so callers see the original
                // exception.
                errorState = GetStreamErrorState.Error(throwable, null)
                throw throwable
            }
        }
    }

    override suspend fun createPost(
        postText: String?,
        mediaFiles: List<MediaFile>,
        uploadProgressStateFlow: MutableStateFlow<Int>,
        petId: String?
    ): List<Activity> {
        // Files upload one after another, each through withClient. Progress after each file is
        // (index + 1) * 100 / size, so three files report 33, 66, then 100. An empty list skips
        // the loop and so the division.
        val media = mediaFiles.mapIndexed { index, mediaFile ->
            val url = (if (mediaFile.mediaType == MediaType.VIDEO) uploadVideo(mediaFile.file) else uploadImage(mediaFile.file)).toString()
            uploadProgressStateFlow.value = (index + 1) * 100 / mediaFiles.size
            val image = url.takeIf { mediaFile.mediaType == MediaType.IMAGE }
            // For IMAGE, imageURL and thumbnailURL both hold the URL and videoURL is null; for any
            // other type only videoURL is set.
            mapOf("imageURL" to image, "mediaType" to mediaFile.mediaType.value.lowercase(Locale.ROOT), "thumbnailURL" to image, "videoURL" to url.takeIf { image == null })
        }
        val images = media.mapNotNull { it["imageURL"] }
        // The first image becomes the activity's object, so attachments.images holds the rest:
        // three images give one object and two attachments. With no images, the object is the text
        // (empty when it is null).
        val extra = mutableMapOf<String, Any>("text" to postText.orEmpty(), "attachments" to mapOf("images" to images.drop(1)), "media" to media)
        petId?.let { extra["petId"] = it }
        // Added to the user's own feed with actor SU:<userID> and verb post. Progress is set to
        // 100 afterwards, even when there were no files.
        return withClient { client ->
            listOf(client.flatFeed("user").addActivity("SU:${client.userID}", "post", images.firstOrNull() ?: postText.orEmpty(), extra))
        }.also { uploadProgressStateFlow.value = 100 }
    }

    override suspend fun deletePost(postId: String) = withClient { it.flatFeed("user").removeActivityByID(postId) }

    /**
     * Comments are comment reactions on the activity. The text falls back to an empty string when
     * it is missing or not a String, and the time goes through dateFormat.
     */
    override suspend fun getAllPostComments(postId: String): List<Comment> = withClient { client ->
        client.reactions().filter("comment", activityId = postId).map { comment ->
            Comment(comment.id, comment.activityData["text"] as? String ?: "", streamUser(comment.userID, comment.user), dateFormat.format(comment.createdAt))
        }
    }

    override suspend fun getAllPosts(userId: String, limit: Int, offset: Int): List<StreamPost> = withClient { client ->
        client.flatFeed("user", userId).getEnrichedActivities(limit, offset).map(StreamPost::fromEnrichedActivity)
    }

    override suspend fun getFollowingPosts(userId: String, limit: Int, offset: Int): List<StreamPost> = withClient { client ->
        client.flatFeed("timeline", userId).getEnrichedActivities(limit, offset).map(StreamPost::fromEnrichedActivity)
    }

    override suspend fun getNotifications(limit: Int, offset: Int): List<StreamNotification> = withClient { client ->
        client.notificationFeed("notification").getActivities(limit, offset).map { group ->
            val activity = group.activities.first()
            // The actor id is whatever follows the last colon, so SU:u42 gives u42. Fetching that
            // user's data costs one request per group.
            val actorId = activity.actor.substringAfterLast(':')
            StreamNotification(group.id, group.verb, streamUser(actorId, client.user(actorId).get()), activity.getObject(), dateFormat.format(activity.time), group.isRead, group.isSeen)
        }
    }

    /**
     * name and profileImage are read only when they are stored as Strings; any other type, or
     * missing data, gives null.
     */
    private fun streamUser(id: String, data: Data?) =
        StreamUser(id, data?.getData()?.get("name") as? String, data?.getData()?.get("profileImage") as? String)

    /** The reaction [kind] on [postId], sent to its author's notification feed when the author is someone else. */
    private suspend fun react(postId: String, kind: String, data: Map<String, Any> = emptyMap()) = withClient { client ->
        val author = client.getActivity(postId).actor.substringAfterLast(':')
        // The post is fetched first to find its author. The target list is empty when the current
        // user is the author, so liking or commenting on one's own post notifies nobody.
        client.reactions().add(kind, postId, data, listOf("notification:$author").filter { author != client.userID })
    }

    override suspend fun createComment(postId: String, commentText: String): Reaction = react(postId, "comment", mapOf("text" to commentText))

    /**
     * Added as a child reaction of the comment with no notification target, unlike a post like.
     */
    override suspend fun likeComment(commentId: String): Reaction = withClient { it.reactions().addChild("like", commentId) }

    override suspend fun isCommentLikedByUser(commentId: String): Boolean = withClient { client ->
        client.reactions().filter("like", parent = commentId).any { it.userID == client.userID }
    }

    override suspend fun getOrCreateUser(userName: String, profileImage: String): Data = withClient { client ->
        client.user(client.userID).getOrCreate(mapOf("name" to userName, "profileImage" to profileImage))
    }

    override suspend fun likePost(postId: String): Reaction = react(postId, "like")

    /**
     * Deletes every like the current user has on the post, so duplicate likes are all removed;
     * with none, nothing is deleted.
     */
    override suspend fun unlikePost(postId: String) = withClient { client ->
        client.reactions().filter("like", activityId = postId).filter { it.userID == client.userID }.forEach { client.reactions().delete(it.id) }
    }

    override suspend fun unLikeComment(commentId: String) = withClient { client ->
        client.reactions().filter("like", parent = commentId).filter { it.userID == client.userID }.forEach { client.reactions().delete(it.id) }
    }

    override suspend fun isPostLikedByUser(post: StreamPost): Boolean = withClient { client ->
        client.reactions().filter("like", activityId = post.id).any { it.userID == client.userID }
    }

    override suspend fun deleteComment(commentId: String) = withClient { it.reactions().delete(commentId) }

    /**
     * The count is the size of the list the filter call returns.
     */
    override suspend fun likesCount(postId: String): Int = withClient { it.reactions().filter("like", activityId = postId).size }

    override suspend fun likesCountForComment(commentId: String): Int = withClient { it.reactions().filter("like", parent = commentId).size }

    /**
     * Images are uploaded to the images endpoint, while uploadVideo sends files to the files
     * endpoint.
     */
    override suspend fun uploadImage(file: File): URL = withClient { it.upload(file, "images") }

    override suspend fun uploadVideo(file: File): URL = withClient { it.upload(file, "files") }

    override suspend fun getUnseenMessagesCount(): Int = withClient { it.notificationFeed("notification").getUnseen() }

    override suspend fun markNotificationAsRead(notificationId: String) = withClient { it.notificationFeed("notification").markRead(notificationId) }

    override suspend fun markAllNotificationsAsSeen() = withClient { it.notificationFeed("notification").markAllSeen() }

    /** Subscribes with [subscribe]; a failure calls [onError] and gives a subscription that listens to nothing. */
    private suspend fun subscription(onError: () -> Unit, subscribe: (CloudClient) -> io.getstream.cloud.Subscription) =
        GetStreamSubscription(runCatching { withClient(subscribe) }.onFailure { onError() }.getOrNull())

    override suspend fun subscribeToNotificationFeed(
        onChange: (RealtimeMessage) -> Unit,
        onError: () -> Unit
    ): GetStreamSubscription = subscription(onError) { it.notificationFeed("notification").subscribe(onChange) }

    /**
     * No onError is passed, so failures stay silent. Only messages with new activities reach
     * onNewPosts, so deletions are ignored here; subscribeToFollowingFeedAndDeletion forwards
     * every message.
     */
    override suspend fun subscribeToFollowingFeed(onNewPosts: () -> Unit): GetStreamSubscription =
        subscription({}) { client -> client.flatFeed("timeline").subscribe { if (it.newActivities.isNotEmpty()) onNewPosts() } }

    override suspend fun subscribeToFollowingFeedAndDeletion(
        onChange: (RealtimeMessage) -> Unit,
        onError: () -> Unit
    ): GetStreamSubscription = subscription(onError) { it.flatFeed("timeline").subscribe(onChange) }
}
