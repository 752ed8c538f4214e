// Stand-in for GetStream's Java cloud client (io.getstream.client:stream-java, not served): the members this app calls.
// Feeds, reactions, users, notifications, uploads and realtime callbacks are kept in memory by StreamCloud, the
// service side, which the backend stand-in asks for user tokens and single activities.
package io.getstream.cloud

import io.getstream.core.models.Activity
import io.getstream.core.models.Data
import io.getstream.core.models.EnrichedActivity
import io.getstream.core.models.Reaction
import io.getstream.core.models.RealtimeMessage
import java.io.File
import java.net.URL
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class StreamException(message: String) : Exception(message)

/**
 * The service: a feed is "slug:userId" and holds activity ids, newest first; "timeline:x" following "user:y"
 * receives y's activities. Users are referenced as "SU:id".
 */
object StreamCloud {
    private val tokens = mutableMapOf<String, String>()
    private val users = mutableMapOf<String, Data>()
    private val activities = mutableMapOf<String, Activity>()
    private val feeds = mutableMapOf<String, MutableList<String>>()
    private val followers = mutableMapOf<String, MutableSet<String>>()
    private val reactions = mutableMapOf<String, Reaction>()
    private val read = mutableSetOf<String>()
    private val seen = mutableSetOf<String>()
    private val listeners = mutableMapOf<String, CopyOnWriteArrayList<(RealtimeMessage) -> Unit>>()
    val uploads = mutableMapOf<String, ByteArray>()

    /** A token for [userId]'s client; the client is refused with any other. */
    @Synchronized
    fun issueToken(userId: String): String = "stream-token.$userId.${UUID.randomUUID()}".also { tokens[it] = userId }

    @Synchronized
    internal fun userOf(token: String): String = tokens[token] ?: throw StreamException("token is not valid")

    @Synchronized
    fun activity(id: String): Activity? = activities[id]

    @Synchronized
    fun user(id: String): Data? = users[id.substringAfterLast(':')]

    @Synchronized
    internal fun putUser(user: Data) = users.getOrPut(user.getID()) { user }

    @Synchronized
    internal fun add(feed: String, activity: Activity, to: List<String>) {
        activities[activity.getID()] = activity
        (listOf(feed) + to + followers[feed].orEmpty()).distinct().forEach { target ->
            feeds.getOrPut(target) { mutableListOf() }.add(0, activity.getID())
            // Listeners run at once, on the adding thread and under StreamCloud's lock; Stream's
            // realtime updates reach clients later, over a websocket.
            notify(target, RealtimeMessage(target, listOf(activity), emptyList()))
        }
    }

    @Synchronized
    internal fun remove(activityId: String) {
        activities.remove(activityId) ?: throw StreamException("activity $activityId not found")
        feeds.forEach { (feed, ids) -> if (ids.remove(activityId)) notify(feed, RealtimeMessage(feed, emptyList(), listOf(activityId))) }
        reactions.values.removeIf { it.activityID == activityId }
    }

    @Synchronized
    internal fun follow(follower: String, target: String) {
        followers.getOrPut(target) { mutableSetOf() }.add(follower)
    }

    @Synchronized
    internal fun page(feed: String, limit: Int, offset: Int): List<Activity> =
        feeds[feed].orEmpty().drop(offset).take(limit).mapNotNull { activities[it] }

    @Synchronized
    internal fun enrich(activity: Activity, reader: String): EnrichedActivity {
        val own = reactions.values.filter { it.activityID == activity.getID() && it.parent == null }
        return EnrichedActivity(
            activity.getID(),
            user(activity.getActor()) ?: Data(activity.getActor(), emptyMap()),
            Data(activity.getObject(), emptyMap()),
            activity.getTime(),
            activity.getExtra(),
            own.groupingBy { it.kind }.eachCount(),
            own.filter { it.userID == reader }.groupBy { it.kind },
        )
    }

    @Synchronized
    internal fun react(reaction: Reaction, targetFeeds: List<String>): Reaction {
        if (reaction.activityID !in activities) {
            throw StreamException("reaction target not found")
        }
        reactions[reaction.id] = reaction
        targetFeeds.forEach { feed ->
            add(feed, Activity(reaction.id, "SU:${reaction.userID}", reaction.kind, reaction.activityID, reaction.createdAt, reaction.activityData), emptyList())
        }
        return reaction
    }

    @Synchronized
    internal fun activityOf(reactionId: String) = reactions[reactionId]?.activityID ?: throw StreamException("reaction $reactionId not found")

    @Synchronized
    internal fun deleteReaction(id: String) {
        reactions.remove(id) ?: throw StreamException("reaction $id not found")
        reactions.values.removeIf { it.parent == id }
    }

    @Synchronized
    internal fun reactions(activityId: String?, parent: String?, kind: String): List<Reaction> =
        reactions.values.filter { it.kind == kind && it.activityID == (activityId ?: it.activityID) && it.parent == parent }
            .sortedByDescending { it.createdAt }

    /**
     * Each activity is its own group, read or seen by its own id; Stream's notification feeds
     * group activities by the feed's aggregation format, so one group can hold many.
     */
    @Synchronized
    internal fun notifications(feed: String, limit: Int, offset: Int) =
        page(feed, limit, offset).map { NotificationGroup(it.getID(), it.getVerb(), listOf(it), it.getID() in read, it.getID() in seen) }

    @Synchronized
    internal fun unseen(feed: String) = feeds[feed].orEmpty().count { it !in seen }

    @Synchronized
    internal fun markRead(feed: String, ids: List<String>) {
        read += ids.filter { it in feeds[feed].orEmpty() }
    }

    @Synchronized
    internal fun markAllSeen(feed: String) {
        seen += feeds[feed].orEmpty()
    }

    @Synchronized
    internal fun subscribe(feed: String, listener: (RealtimeMessage) -> Unit): Subscription {
        listeners.getOrPut(feed) { CopyOnWriteArrayList() }.add(listener)
        return Subscription { synchronized(this) { listeners[feed]?.remove(listener) } }
    }

    private fun notify(feed: String, message: RealtimeMessage) = listeners[feed]?.forEach { it(message) }
}

/** A notification: the activities of one group, and whether the user read and saw it. */
class NotificationGroup(val id: String, val verb: String, val activities: List<Activity>, val isRead: Boolean, val isSeen: Boolean)

/** A realtime listener's registration; [cancel] ends it. */
fun interface Subscription {
    fun cancel()
}

/** A client acting as the user its token names. */
class CloudClient private constructor(val apiKey: String, private val token: String, val userID: String) {

    private fun check() = StreamCloud.userOf(token).also { if (it != userID) throw StreamException("token is not for $userID") }

    fun flatFeed(slug: String, userID: String = this.userID) = FlatFeed(this, "$slug:$userID")

    fun notificationFeed(slug: String, userID: String = this.userID) = NotificationFeed(this, "$slug:$userID")

    fun reactions() = Reactions(this)

    fun getActivity(id: String): Activity = check().let { StreamCloud.activity(id) ?: throw StreamException("activity $id not found") }

    fun user(id: String) = User(this, id)

    /** Stores the file's bytes and gives their CDN address. */
    fun upload(file: File, kind: String): URL {
        check()
        return URL("https://us-east.stream-io-cdn.com/$kind/${UUID.randomUUID()}/${file.name}").also { StreamCloud.uploads[it.toString()] = file.readBytes() }
    }

    class Builder(private val apiKey: String, private val token: String, private val userID: String) {
        /**
         * Fails right away when StreamCloud did not issue the token for userID; stream-java's
         * build makes no request, so a wrong token shows up only when later calls fail.
         */
        fun build() = CloudClient(apiKey, token, userID).also { it.check() }
    }

    class FlatFeed(private val client: CloudClient, val id: String) {
        /** A new activity in this feed and each of [to], under the [activityId] given (the start file's) or a new one. */
        fun addActivity(actor: String, verb: String, obj: String, extra: Map<String, Any>, to: List<String> = emptyList(),
                        activityId: String = UUID.randomUUID().toString()): Activity {
            client.check()
            // The activity comes back directly; stream-java's feed calls return CompletableFutures
            // that complete once the service answers.
            return Activity(activityId, actor, verb, obj, Date(), extra).also { StreamCloud.add(id, it, to) }
        }

        fun removeActivityByID(activityId: String) {
            client.check()
            // The feed this is called on plays no part: the activity leaves every feed, and its
            // reactions are removed too; Stream removes an activity through the feed the call
            // names.
            StreamCloud.remove(activityId)
        }

        fun follow(target: FlatFeed) {
            client.check()
            // Only activities added later reach the follower; Stream's follow also copies the
            // target's recent activities into the following feed by default.
            StreamCloud.follow(id, target.id)
        }

        fun getEnrichedActivities(limit: Int, offset: Int): List<EnrichedActivity> =
            client.check().let { reader -> StreamCloud.page(id, limit, offset).map { StreamCloud.enrich(it, reader) } }

        fun subscribe(listener: (RealtimeMessage) -> Unit): Subscription = client.check().let { StreamCloud.subscribe(id, listener) }
    }

    class NotificationFeed(private val client: CloudClient, val id: String) {
        fun getActivities(limit: Int, offset: Int): List<NotificationGroup> = client.check().let { StreamCloud.notifications(id, limit, offset) }

        fun getUnseen(): Int = client.check().let { StreamCloud.unseen(id) }

        fun markRead(vararg ids: String) = client.check().let { StreamCloud.markRead(id, ids.toList()) }

        fun markAllSeen() = client.check().let { StreamCloud.markAllSeen(id) }

        fun subscribe(listener: (RealtimeMessage) -> Unit): Subscription = client.check().let { StreamCloud.subscribe(id, listener) }
    }

    class Reactions(private val client: CloudClient) {
        /** A reaction on an activity; an activity for it goes to each of [targetFeeds]. */
        fun add(kind: String, activityId: String, data: Map<String, Any> = emptyMap(), targetFeeds: List<String> = emptyList()) =
            add(kind, activityId, null, data, targetFeeds)

        fun addChild(kind: String, parent: String): Reaction = add(kind, StreamCloud.activityOf(parent), parent, emptyMap(), emptyList())

        private fun add(kind: String, activityId: String, parent: String?, data: Map<String, Any>, targetFeeds: List<String>): Reaction {
            val userId = client.check()
            return StreamCloud.react(Reaction(UUID.randomUUID().toString(), kind, userId, activityId, parent, data, StreamCloud.user(userId), Date()), targetFeeds)
        }

        fun delete(id: String) = client.check().let { StreamCloud.deleteReaction(id) }

        /** The reactions of [kind] on an activity, or on the reaction [parent], newest first. */
        fun filter(kind: String, activityId: String? = null, parent: String? = null): List<Reaction> =
            client.check().let { StreamCloud.reactions(activityId, parent, kind) }
    }

    class User(private val client: CloudClient, val id: String) {
        fun getOrCreate(data: Map<String, Any>): Data = client.check().let { StreamCloud.putUser(Data(id, data)) }

        fun get(): Data? = client.check().let { StreamCloud.user(id) }
    }

    companion object {
        @JvmStatic
        fun builder(apiKey: String, token: String, userID: String) = Builder(apiKey, token, userID)
    }
}
