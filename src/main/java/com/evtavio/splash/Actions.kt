/*
 * Declares the action strings that identify a splash-finish signal or a deep-link or notification
 * destination. Each is a compile-time constant, so it is inlined where used, and both sides of a
 * match must read the same constant. Most values are a package prefix followed by the constant's
 * own name, which keeps those values distinct as long as the names are.
 */
package com.evtavio.splash

/**
 * Constants string actions for payload sharing
 */
const val SPLASH_ACTION_FINISH = "com.evtavio.splash.SPLASH_ACTION_FINISH"
const val REQUEST_LOGIN_DEEP_LINK_ACTION = "com.evtavio.splash.REQUEST_LOGIN_DEEP_LINK_ACTION"
const val PROFILE_DEEP_LINK_ACTION = "com.evtavio.splash.PROFILE_DEEP_LINK_ACTION"
const val PROFILE_EDIT_DEEP_LINK_ACTION = "com.evtavio.splash.PROFILE_EDIT_DEEP_LINK_ACTION"
const val BANK_DETAILS_DEEP_LINK_ACTION = "com.evtavio.splash.BANK_DETAILS_DEEP_LINK_ACTION"
const val PROFILE_REFERRAL_INVITE_DEEP_LINK_ACTION =
  "com.evtavio.splash.PROFILE_REFERRAL_INVITE_DEEP_LINK_ACTION"
const val OPEN_INTERCOM_DEEP_LINK_ACTION = "com.evtavio.splash.OPEN_INTERCOM_DEEP_LINK_ACTION"
const val VIP_SUBSCRIPTION_DEEP_LINK_ACTION =
  "com.evtavio.splash.VIP_SUBSCRIPTION_DEEP_LINK_ACTION"
const val SELLER_PROFILE_DEEP_LINK_ACTION = "com.evtavio.splash.SELLER_PROFILE_DEEP_LINK_ACTION"
const val SETTINGS_DEEP_LINK_ACTION = "com.evtavio.splash.SETTINGS_DEEP_LINK_ACTION"
const val AD_DETAILS_DEEP_LINK_ACTION = "com.evtavio.splash.AD_DETAILS_DEEP_LINK_ACTION"
/**
 * Its text spells DEEPLINK without an underscore, unlike its neighbours, so a string built from
 * the common pattern would not equal it; compare against this constant.
 */
const val POST_PAGE_DEEPLINK_ACTION = "com.evtavio.splash.POST_PAGE_DEEPLINK_ACTION"
const val BOOSTS_DEEP_LINK_ACTION = "com.evtavio.splash.BOOSTS_DEEP_LINK_ACTION"
const val OPEN_CASHBACK_WEB_PAGE_DEEP_LINK_ACTION =
  "com.evtavio.splash.OPEN_CASHBACK_WEB_PAGE_DEEP_LINK_ACTION"
const val OPEN_MESSAGE_FROM_NOTIFICATION_ACTION =
  "com.evtavio.splash.OPEN_MESSAGE_FROM_NOTIFICATION_ACTION"
const val OPEN_PROFILE_FROM_NOTIFICATION_ACTION =
  "com.evtavio.splash.OPEN_PROFILE_FROM_NOTIFICATION_ACTION"
const val SELLER_PROFILE_REVIEW_DEEP_LINK_ACTION =
  "com.evtavio.splash.SELLER_PROFILE_REVIEW_DEEP_LINK_ACTION"
/**
 * The value breaks the name pattern: it is SPLASH_ACTION_FINISH's value with _AD_DELETED appended,
 * so a startsWith check on the finish action would match this too, while equality checks keep them
 * apart.
 */
const val DELETED_AD_DETAILS_DEEP_LINK_ACTION =
  "com.evtavio.splash.SPLASH_ACTION_FINISH_AD_DELETED"
const val ASK_BUDDY_DEEP_LINK_ACTION = "com.evtavio.splash.ASK_BUDDY_DEEP_LINK_ACTION"
/**
 * Ends in FROM_HOME rather than DEEP_LINK_ACTION, giving a value distinct from
 * ASK_BUDDY_DEEP_LINK_ACTION.
 */
const val ASK_BUDDY_ACTION_FROM_HOME = "com.evtavio.splash.ASK_BUDDY_ACTION_FROM_HOME"
const val LIVE_DEEP_LINK_ACTION = "com.evtavio.splash.LIVE_DEEP_LINK_ACTION"
const val CATEGORY_ADS_DEEP_LINK_ACTION = "com.evtavio.splash.CATEGORY_ADS_DEEP_LINK_ACTION"
const val PET_FINDER_DEEP_LINK_ACTION = "com.evtavio.splash.PET_FINDER_DEEP_LINK_ACTION"
/**
 * These two use the com.evtavio.main prefix instead of com.evtavio.splash.
 */
const val ACTION_OPEN_FOLLOW_TIME_LINE = "com.evtavio.main.ACTION_OPEN_FOLLOW_TIME_LINE"
const val ACTION_OPEN_THREAD_DEEP_LINK = "com.evtavio.main.ACTION_OPEN_THREAD_DEEP_LINK"
/**
 * The com.evtavio.splash prefix resumes here for the next four actions.
 */
const val BALANCE_DEEP_LINK_ACTION = "com.evtavio.splash.BALANCE_DEEP_LINK_ACTION"
const val SEARCH_DEEP_LINK_ACTION = "com.evtavio.splash.SEARCH_DEEP_LINK_ACTION"
const val TAG_DEEP_LINK_ACTION = "com.evtavio.splash.TAG_DEEP_LINK_ACTION"
const val MESSAGES_DEEP_LINK_ACTION = "com.evtavio.splash.MESSAGES_DEEP_LINK_ACTION"
/**
 * Uses the com.evtavio.community.timeline prefix.
 */
const val ACTION_CREATE_COMMUNITY_POST_NAVIGATION = "com.evtavio.community.timeline.ACTION_CREATE_COMMUNITY_POST_NAVIGATION"
