/*
 * Describes the ways the app can be opened as one closed set of cases: a plain launch, deep links
 * of several kinds, pages addressed by an id or query, and notification payloads. Because the
 * class is sealed, a `when` over it can cover every case without an else branch.
 */
package com.evtavio.splash

sealed class OpenerData {
    /**
     * Has no payload, so every plain launch is the same single instance.
     */
    object NormalOpening : OpenerData()

    data class AskBuddyDeepLink(val askBuddyDeepLink: String) : OpenerData()

    data class GeneralDeepLink(
        val link: String
    ) : OpenerData()
    data class StaticPageDeepLink(val page: StaticPage) : OpenerData() {
        /**
         * Each page carries a string key that often differs from its constant name; for example,
         * PROFILE_EDIT holds "edit" and PET holds "mypets".
         */
        enum class StaticPage(val key: String) {
            MESSAGES("messages"),
            PROFILE("profile"),
            PROFILE_EDIT("edit"),
            PROFILE_REFERRAL_INVITE("invite"),
            SETTINGS("settings"),
            BALANCE("balance"),
            BOOSTS("boosts"),
            BANK_DETAILS("bank-details"),
            CASHBACK("cashback"),
            VIP_SUBSCRIPTION("vip-subscription"),
            PET_FINDER("pet-finder"),
            PET("mypets"),
            TIMELINE("timeline"),
            FEED("feed"),
            CREATE_POST("createpost"),
            TRAINING_PLAN("trainingplan"),
            TALK_TO_YOUR_PET("talktoyourpet"),
            MY_PERKS("myperks"),
            MY_INSURANCE("myinsurance"),
            SHARE_PROFILE("shareprofile")
        }
    }

    data class LivePage(val liveStreamId: String) : OpenerData()
    data class PostPage(val postId: String) : OpenerData()
    data class CategoryPage(val categoryId: String) : OpenerData()
    data class HashTagPage(val tag: String) : OpenerData()
    data class ProfileReviewDeepLink(val profileReviewDeepLink: String) : OpenerData()
    data class ProfileTimeLineDeepLink(val profileTimeLineDeepLink: String) : OpenerData()
    data class SearchPage(val query: String) : OpenerData()

    data class OpenIntercomDeeplink(
        val openIntercomDeeplink: String
    ) : OpenerData()

    data class AdDetailsLink(val adId: String) : OpenerData()

    /**
     * Data class equality compares all five strings, so two notifications for the same thread with
     * different titles are unequal.
     */
    data class NewMessageNotification(
        val threadId: String,
        val sellerId: String,
        val buyerId: String,
        val adID: String,
        val adTitle: String
    ) : OpenerData()

    data class ThreadPage(
        val threadId: String
    ): OpenerData()

    /**
     * ChatPage and ThreadPage hold the same field but are distinct types, so equal thread ids
     * across them never compare equal.
     */
    data class ChatPage(
        val threadId: String
    ) : OpenerData()

    data class ApprovedAdNotification(
        val adId: String
    ) : OpenerData()
}
