/*
 * Turns three kinds of source record (a Stream enriched activity, a plain Stream activity and a
 * fetched post Result) into one serializable post model for display. Each factory checks whether
 * the record's object string is a Stream CDN URL. If it is, that URL becomes the post image and
 * the text comes from a separate field; otherwise the object string is the post text. When an
 * image post has no usable media list, mapImagesIntoMedia builds one from the post image and the
 * attachment images. Only fromEnrichedActivity reads reaction counts and the caller's own
 * reactions; the other two factories set counts to zero and own reactions to null.
 */
package com.evtavio.entities.stream

import com.evtavio.entities.MediaType
import com.evtavio.entities.getPostById.Result
import io.getstream.core.models.Activity
import io.getstream.core.models.EnrichedActivity
import io.getstream.core.models.Reaction
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Holds a post ready for display: time is an already formatted string, not a raw timestamp.
 * imageAttachments keeps the raw attachment URLs even when media was built from them.
 */
data class StreamPost(
    val id: String,
    val postText: String?,
    val postImage: String?,
    val imageAttachments: List<String>?,
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val ownLike: List<Reaction>?,
    val ownComments: List<Reaction>?,
    val time: String?,
    val user: StreamUser,
    val media: List<Media>?,
) : Serializable {
    companion object {

        fun fromEnrichedActivity(activity: EnrichedActivity): StreamPost {
            // The safe casts turn a missing or differently shaped attachments entry into null
            // instead of throwing. Generic erasure means only the outer Map or List type is
            // checked at runtime, not the element types.
            val attachments = activity.extra?.get("attachments") as? Map<String, Any>
            val imageList =
                (attachments?.get("images") as? List<String>)?.toList()
            val objectImageString = activity.getObject().getID()
            val mediaList = mapMedia(activity.extra?.get("media") as? List<Map<String, Any?>>)
            val postText: String?
            val postImage: String?
            // An object hosted on the Stream CDN is the post image; otherwise it holds the post text
            val mediaListInner: List<Media>? = if (objectImageString.contains("stream-io-cdn")) {
                postText = activity.extra?.get("text") as? String
                postImage = activity.getObject().getID()
                // An empty media list counts as absent here. For example, media [] with two
                // attachment images gives three IMAGE entries: the post image first, then the two
                // attachments in order.
                if (mediaList.isNullOrEmpty()) mapImagesIntoMedia(
                    postImage,
                    imageList
                ) else mediaList
            } else {
                postText = activity.getObject().getID()
                postImage = null
                mediaList
            }

            // Uses the device's default locale and time zone, with a 12-hour clock and an AM/PM
            // marker.
            val time =
                SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(activity.time)

            // A count stored as anything other than Int, such as a Long, falls back to 0, as does
            // a missing count.
            val likeCount = activity.reactionCounts?.let {
                (it["like"] as? Int) ?: 0
            } ?: 0
            val commentCount = activity.reactionCounts?.let {
                (it["comment"] as? Int) ?: 0
            } ?: 0

            var ownLike: List<Reaction> = emptyList()
            var ownComments: List<Reaction> = emptyList()
            // When ownReactions is null, both lists stay empty rather than null, unlike the other
            // two factories, which pass null.
            if (activity.ownReactions != null) {
                ownLike = activity.ownReactions["like"] as? List<Reaction> ?: emptyList()
                ownComments = activity.ownReactions["comment"] as? List<Reaction> ?: emptyList()
            }
            // Keeps the text after the last colon of the actor ID, so "user:42" becomes "42". An
            // ID without a colon is kept whole.
            val user = StreamUser(
                activity.getActor().getID().split(":").last(),
                activity.getActor().getData()["name"] as? String,
                activity.getActor().getData()["profileImage"] as? String,
            )
            return StreamPost(
                activity.getID(),
                postText,
                postImage,
                imageList,
                likeCount,
                commentCount,
                ownLike,
                ownComments,
                time,
                user,
                media = mediaListInner
            )
        }

        /**
         * Returns null for a null input list. mediaType is cast as a non-null String, so an entry
         * missing it, or holding a non-string value, throws and aborts the whole conversion. The
         * URL fields may be null.
         */
        private fun mapMedia(mediaMap: List<Map<String, Any?>>?): List<Media>? {
            return mediaMap?.map { map ->
                Media(
                    image = map["imageURL"] as String?,
                    mediaType = map["mediaType"] as String,
                    thumbnailImage = map["thumbnailURL"] as String?,
                    video = map["videoURL"] as String?
                )
            }
        }

        /**
         * Always returns at least one entry, the post image first, even when postImage is null.
         * Each entry uses its image as its own thumbnail. The type is lower-cased with Locale.ROOT
         * so the result does not depend on the device locale.
         */
        private fun mapImagesIntoMedia(postImage: String?, imageList: List<String>?): List<Media> {
            val updatedMediaList = mutableListOf<Media>()

            updatedMediaList.add(
                Media(
                    image = postImage,
                    mediaType = MediaType.IMAGE.value.lowercase(Locale.ROOT),
                    thumbnailImage = postImage,
                    video = null
                )
            )

            imageList?.forEach { imageUrl ->
                updatedMediaList.add(
                    Media(
                        image = imageUrl,
                        mediaType = MediaType.IMAGE.value.lowercase(Locale.ROOT),
                        thumbnailImage = imageUrl,
                        video = null
                    )
                )
            }

            return updatedMediaList
        }

        /**
         * Same branching as fromEnrichedActivity, except that the object is already a plain
         * string. The actor carries no profile data, so name and image are null.
         */
        fun fromActivity(
            activity: Activity
        ): StreamPost {
            val attachments = activity.extra?.get("attachments") as? Map<String, Any>
            val imageList =
                (attachments?.get("images") as? List<String>)?.toList()
            val objectImageString = activity.getObject()
            val mediaList = mapMedia(activity.extra?.get("media") as? List<Map<String, Any?>>)
            val postText: String?
            val postImage: String?
            val mediaListInner: List<Media>? = if (objectImageString.contains("stream-io-cdn")) {
                postText = activity.extra?.get("text") as? String
                postImage = objectImageString
                if (mediaList.isNullOrEmpty()) mapImagesIntoMedia(
                    postImage,
                    imageList
                ) else mediaList
            } else {
                postText = objectImageString
                postImage = null
                mediaList
            }

            val time =
                SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(activity.time)

            val likeCount = 0


            val ownLike = null
            val ownComments = null
            val user = StreamUser(
                activity.actor.split(":").last(),
                null,
                null,
            )
            return StreamPost(
                activity.getID(),
                postText,
                postImage,
                imageList,
                likeCount,
                0,
                ownLike,
                ownComments,
                time,
                user,
                media = mediaListInner
            )
        }

        /**
         * A null object string takes the text branch, giving null text and no image. Here only a
         * null media list triggers synthesis, so an empty list is kept as is. A missing attachment
         * list becomes an empty list, not null.
         */
        fun fromResult(result: Result): StreamPost {
            val attachments = result.attachments
            var media = result.media
            val imageList = attachments?.images ?: emptyList()
            val objectImageString = result.getObject()
            val postText: String?
            val postImage: String?
            if (objectImageString != null && objectImageString.contains("stream-io-cdn")) {
                if (media == null) {
                    media = mapImagesIntoMedia(objectImageString, imageList)
                }
                postText = result.text
                postImage = objectImageString
            } else {
                postText = objectImageString
                postImage = null
            }
            // The source timestamp is read as GMT, its six fractional digits to the millisecond, and
            // shown in the device's own time zone. A null time stays null.
            val time = result.time?.let {
                // take(23) keeps exactly "yyyy-MM-ddTHH:mm:ss.SSS" (10 + 1 + 8 + 1 + 3
                // characters), so "2020-01-01T10:20:30.123456" parses as 10:20:30.123. A string
                // that does not match the pattern makes parse throw.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }.parse(it.take(23))
            }?.let { date ->
                SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).apply {
                    timeZone = TimeZone.getDefault()
                }.format(date)
            }

            // A missing id and missing actor fields become empty strings, not null.
            val id = result.id ?: ""
            val user = StreamUser(
                id = result.actor?.id?.split(":")?.last() ?: "",
                name = result.actor?.data?.name ?: "",
                profileImage = result.actor?.data?.profileImage ?: ""
            )

            return StreamPost(
                id = id,
                postText = postText,
                postImage = postImage,
                imageAttachments = imageList,
                likeCount = 0,
                commentCount = 0,
                ownLike = null,
                ownComments = null,
                time = time,
                user = user,
                media = media,
            )
        }
    }
}
