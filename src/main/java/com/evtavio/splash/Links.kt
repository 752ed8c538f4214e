/*
 * Turns the link an activity was opened with into an OpenerData case that names the screen to
 * show. openerDataOf sends links whose string starts with the notification placeholder to
 * notificationOpenerData, which reads the push fields from the link's query. Every other link is
 * matched only by its path segments, and its host is ignored. Nothing is kept between calls.
 */
package com.evtavio.splash

import android.net.Uri
import com.evtavio.notifications.NOTIFICATION_DUMMY_URL_PLACEHOLDER
import com.evtavio.notifications.NOTIFICATION_TYPE_NODE
import com.evtavio.notifications.NotificationTypes
import com.evtavio.splash.OpenerData.StaticPageDeepLink.StaticPage

/**
 * What a link that opens the app asks for. A web link is `https://<root domain>/<path>`, where the
 * path is a static page's key, `live/<id>`, `post/<id>`, `category/<id>`, `tag/<tag>`, `ad/<id>`,
 * `thread/<id>`, `chat/<id>`, `<userName>/review`, `<userName>/timeline` or `search?query=<text>`;
 * any other link is a general one. A notification's link carries the push's fields as its query:
 * a new message opens its thread.
 */
fun openerDataOf(link: Uri?): OpenerData {
    // Checked before the path cases, so a notification link never reaches them, whatever its path
    // is.
    if (link.toString().startsWith(NOTIFICATION_DUMMY_URL_PLACEHOLDER)) return notificationOpenerData(link!!)
    val path = link?.pathSegments.orEmpty()
    // The page whose key equals the first segment is looked up for every link, but it counts only
    // when the path has one segment, so `live/7` still reaches the two-segment cases.
    val page = StaticPage.values().firstOrNull { it.key == path.firstOrNull() }
    return when {
        link == null || path.isEmpty() -> OpenerData.NormalOpening
        path.size == 1 && page != null -> OpenerData.StaticPageDeepLink(page)
        // Only the exact single segment `search` matches; a missing `query` parameter gives an
        // empty search text.
        path == listOf("search") -> OpenerData.SearchPage(link.getQueryParameter("query").orEmpty())
        // From here on the path has exactly two segments. Three segments such as `a/b/c`, or a
        // single segment that is neither a page key nor `search`, are kept whole as a general
        // link.
        path.size != 2 -> OpenerData.GeneralDeepLink(link.toString())
        else -> when (path[0]) {
            "live" -> OpenerData.LivePage(path[1])
            "post" -> OpenerData.PostPage(path[1])
            "category" -> OpenerData.CategoryPage(path[1])
            "tag" -> OpenerData.HashTagPage(path[1])
            "ad" -> OpenerData.AdDetailsLink(path[1])
            "thread" -> OpenerData.ThreadPage(path[1])
            "chat" -> OpenerData.ChatPage(path[1])
            else -> when (path[1]) {
                "review" -> OpenerData.ProfileReviewDeepLink(path[0])
                "timeline" -> OpenerData.ProfileTimeLineDeepLink(path[0])
                else -> OpenerData.GeneralDeepLink(link.toString())
            }
        }
    }
}

/**
 * Each missing field reads as an empty string, so a new-message link without a threadId still
 * gives a NewMessageNotification, with an empty thread.
 */
private fun notificationOpenerData(link: Uri): OpenerData {
    val field = { key: String -> link.getQueryParameter(key).orEmpty() }
    return when {
        // The type field decides first; any other type that has a threadId opens that thread, and
        // a link with neither opens the app normally.
        NotificationTypes.fromString(field(NOTIFICATION_TYPE_NODE)) == NotificationTypes.NewMessage ->
            OpenerData.NewMessageNotification(field("threadId"), field("adSellerId"), field("adBuyerId"), field("adID"), field("adTitle"))
        field("threadId").isNotEmpty() -> OpenerData.ThreadPage(field("threadId"))
        else -> OpenerData.NormalOpening
    }
}
