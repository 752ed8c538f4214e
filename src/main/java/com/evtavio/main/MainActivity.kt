/*
 * onCreate wires the bottom navigation: a selection swaps in a new fragment for the tab, and a
 * reselection sends the tab's action to the current fragment. It then refreshes the configuration,
 * starts the live snackbars and, on a fresh start, opens the intent's link. onNewIntent opens
 * later links the same way. open turns each kind of OpenerData into a selected tab, a started
 * activity or an action for the current fragment. Most kinds first save the id or value the target
 * reads from dataSources.
 */
package com.evtavio.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.evtavio.AdDetailsActivity
import com.evtavio.AuthenticationActivity
import com.evtavio.ChattingActivity
import com.evtavio.EditProfileActivity
import com.evtavio.MyBalanceActivity
import com.evtavio.MyBoostsActivity
import com.evtavio.NavigationPath
import com.evtavio.PetFinderActivity
import com.evtavio.PetProfileActivity
import com.evtavio.ProfileActivity
import com.evtavio.ProfileSettingsActivity
import com.evtavio.R
import com.evtavio.ShareProfileActivity
import com.evtavio.VipActivity
import com.evtavio.community.CommunityPostDetailsActivity
import com.evtavio.community.CommunityTimeLineActivity
import com.evtavio.community.CreateCommunityPostActivity
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.core.returnSuspended
import com.evtavio.databinding.ActivityMainBinding
import com.evtavio.entities.Category
import com.evtavio.livesnackbar.LiveSnackbarHelper
import com.evtavio.messages.threads.MessagesFragment
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.viewprofile.ProfileFragment
import com.evtavio.profile.viewprofile.ProfileTab
import com.evtavio.profile.viewprofile.profileArguments
import com.evtavio.search.SearchListingFragment
import com.evtavio.splash.ASK_BUDDY_DEEP_LINK_ACTION
import com.evtavio.splash.ACTION_OPEN_FOLLOW_TIME_LINE
import com.evtavio.splash.CATEGORY_ADS_DEEP_LINK_ACTION
import com.evtavio.splash.LIVE_DEEP_LINK_ACTION
import com.evtavio.splash.OPEN_CASHBACK_WEB_PAGE_DEEP_LINK_ACTION
import com.evtavio.splash.OpenerData
import com.evtavio.splash.OpenerData.StaticPageDeepLink.StaticPage
import com.evtavio.splash.PROFILE_REFERRAL_INVITE_DEEP_LINK_ACTION
import com.evtavio.splash.SEARCH_DEEP_LINK_ACTION
import com.evtavio.splash.SELLER_PROFILE_REVIEW_DEEP_LINK_ACTION
import com.evtavio.splash.TAG_DEEP_LINK_ACTION
import com.evtavio.splash.appupdate.AppUpdateHelper
import com.evtavio.splash.appupdate.AppUpdateState
import com.evtavio.splash.openerDataOf
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launcher: the home screen and the other tabs of the bottom navigation in fragmentsLayout.
 * Tapping the selected item again sends its [NavigationPath.duplicateClickAction] to the tab's
 * fragment; signed out, the profile item opens the sign-in. A link in the intent's data (a deep link, or a
 * notification's) opens its screen.
 * The configuration is refreshed at start, and an update the configuration asks for is offered.
 */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = MainFragment::class)
@LayoutId(layoutId = R.layout.activity_main)
@StatusProgressBar(progressBarId = R.id.statusProgressBarLayout)
@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    @Inject
    lateinit var getStreamManager: GetStreamManager

    /**
     * Started in onCreate and stopped in onDestroy, so its listener lasts as long as this
     * activity.
     */
    @Inject
    lateinit var liveSnackbarHelper: LiveSnackbarHelper

    /**
     * Each tab maps to a constructor, so every selection builds a fresh fragment; the map also
     * turns item ids back into paths.
     */
    private val tabs = mapOf<NavigationPath, () -> Fragment>(
        NavigationPath.Home to ::MainFragment,
        NavigationPath.Search to ::SearchListingFragment,
        NavigationPath.Messages to ::MessagesFragment,
        NavigationPath.Profile to ::ProfileFragment,
    )

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first throws when an item id matches no tab, so every menu item needs a path in tabs.
        binding.mainBottomNavigationView.setOnItemSelectedListener { item ->
            val tab = tabs.entries.first { it.key.selectedItemId == item.itemId }
            // Signed out, the profile tab leads to the sign-in instead.
            if (tab.key == NavigationPath.Profile && dataSources.loadUserId() == null) {
                start<AuthenticationActivity>()
                // Returning false keeps the previous item marked as selected.
                return@setOnItemSelectedListener false
            }
            showFragment(tab.value(), false)
            true
        }
        binding.mainBottomNavigationView.setOnItemReselectedListener { item ->
            sendActionToCurrentFragment(tabs.keys.first { it.selectedItemId == item.itemId }.duplicateClickAction)
        }
        // Launched in the background, so the rest of onCreate does not wait for the request.
        refreshConfiguration()
        liveSnackbarHelper.start(this)
        // Skipped on recreation, so a rotation does not open the same link again.
        if (savedInstanceState == null) open(openerDataOf(intent.data))
    }

    override fun onDestroy() {
        liveSnackbarHelper.stop()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link that arrives while the activity is already open is handled here instead of in
        // onCreate.
        open(openerDataOf(intent.data))
    }

    /**
     * Saves a fetched configuration only when the request returns one; otherwise the stored
     * configuration drives the update check.
     */
    private fun refreshConfiguration() = lifecycleScope.launchCatching(Dispatchers.IO) {
        dataSources.requestAppConfigurations()?.let { dataSources.saveAppConfigurations(it) }
        val state = AppUpdateHelper.checkForUpdateState(dataSources.loadAppConfigurations().appUpdate)
        // The dialog is built on the main thread; an app that is up to date sees none.
        if (state != AppUpdateState.UPDATED) withContext(Dispatchers.Main) { offerUpdate(state == AppUpdateState.REQUIRED) }
    }

    private fun offerUpdate(required: Boolean) {
        // A required update gets a dialog that cannot be cancelled and has no later button, so the
        // store link is the only way out.
        AlertDialog.Builder(this)
            .setMessage(if (required) R.string.app_update_required else R.string.app_update_recommended)
            .setCancelable(!required)
            .setPositiveButton(R.string.app_update) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .apply { if (!required) setNegativeButton(R.string.app_update_later, null) }
            .show()
    }

    private fun select(path: NavigationPath) {
        // Setting the selected id runs the selection listener, so selecting the profile tab while
        // signed out opens the sign-in instead.
        binding.mainBottomNavigationView.selectedItemId = path.selectedItemId
    }

    /** Shows the profile tab now and hands it [action], a profile link's, which it runs once the profile is loaded. */
    private fun openProfile(action: String) {
        select(NavigationPath.Profile)
        // Runs pending fragment transactions now, so the action below reaches the profile fragment
        // rather than the tab shown before.
        supportFragmentManager.executePendingTransactions()
        sendActionToCurrentFragment(action)
    }

    /**
     * Shows the profile of [userName], a profile link's, on [tab]: the signed-in user's own in the profile tab (running
     * [action] there), another user's in ProfileActivity.
     */
    private fun openProfile(userName: String, action: String, tab: ProfileTab) = lifecycleScope.launchCatching {
        // When the lookup yields no user, the name itself is used as the id.
        val userId = returnSuspended { dataSources.requestUserById(userName) }?.id ?: userName
        // Signed out, loadUserId cannot match, so any profile link then opens in ProfileActivity.
        if (userId == dataSources.loadUserId()) return@launchCatching openProfile(action)
        // Stores the tab's title resource as the tab to show before ProfileActivity starts.
        dataSources.saveSelectedProgrammaticallyProfileTab(tab.titleRes)
        startActivity(Intent(this@MainActivity, ProfileActivity::class.java).putExtras(profileArguments(userId)))
    }

    /**
     * Starts the activity with no extras; in open, the value it needs is saved to dataSources just
     * before.
     */
    private inline fun <reified T> start() = startActivity(Intent(this, T::class.java))

    /** Opens the screen [data] asks for; a screen shown inside a tab gets its action. */
    private fun open(data: OpenerData) {
        // sendActionToCurrentFragment reaches whatever fragment is showing at that moment; only
        // the search and referral paths select a tab first.
        when (data) {
            is OpenerData.StaticPageDeepLink -> when (data.page) {
                // Tab pages go through select, so they act like a tap on the tab, sign-in check
                // included.
                StaticPage.MESSAGES -> select(NavigationPath.Messages)
                StaticPage.PROFILE -> select(NavigationPath.Profile)
                StaticPage.PROFILE_EDIT -> start<EditProfileActivity>()
                StaticPage.PROFILE_REFERRAL_INVITE -> openProfile(PROFILE_REFERRAL_INVITE_DEEP_LINK_ACTION)
                StaticPage.SETTINGS -> start<ProfileSettingsActivity>()
                StaticPage.BALANCE, StaticPage.BANK_DETAILS -> start<MyBalanceActivity>()
                StaticPage.BOOSTS -> start<MyBoostsActivity>()
                StaticPage.CASHBACK -> sendActionToCurrentFragment(OPEN_CASHBACK_WEB_PAGE_DEEP_LINK_ACTION)
                StaticPage.VIP_SUBSCRIPTION -> start<VipActivity>()
                StaticPage.PET_FINDER -> start<PetFinderActivity>()
                StaticPage.PET -> start<PetProfileActivity>()
                StaticPage.TIMELINE, StaticPage.FEED -> start<CommunityTimeLineActivity>()
                StaticPage.CREATE_POST -> start<CreateCommunityPostActivity>()
                StaticPage.SHARE_PROFILE -> start<ShareProfileActivity>()
                StaticPage.TRAINING_PLAN, StaticPage.TALK_TO_YOUR_PET -> sendActionToCurrentFragment(ASK_BUDDY_DEEP_LINK_ACTION)
                // These pages are accepted but open nothing.
                StaticPage.MY_PERKS, StaticPage.MY_INSURANCE -> Unit
            }
            is OpenerData.LivePage -> {
                // The stream id is saved before the action is sent, so the fragment that takes the
                // action can read it.
                dataSources.saveSelectedLiveStreamId(data.liveStreamId)
                sendActionToCurrentFragment(LIVE_DEEP_LINK_ACTION)
            }
            is OpenerData.PostPage -> {
                dataSources.saveSelectedPostId(data.postId)
                start<CommunityPostDetailsActivity>()
            }
            is OpenerData.CategoryPage -> {
                // Only the id is set on the Category; its other fields keep their defaults.
                dataSources.saveSelectedCategory(Category(id = data.categoryId))
                sendActionToCurrentFragment(CATEGORY_ADS_DEEP_LINK_ACTION)
            }
            is OpenerData.HashTagPage -> {
                dataSources.saveSelectedTag(data.tag)
                sendActionToCurrentFragment(TAG_DEEP_LINK_ACTION)
            }
            is OpenerData.SearchPage -> {
                dataSources.saveSearchQuery(data.query)
                select(NavigationPath.Search)
                sendActionToCurrentFragment(SEARCH_DEEP_LINK_ACTION)
            }
            is OpenerData.AdDetailsLink -> {
                dataSources.saveSelectedAdId(data.adId)
                start<AdDetailsActivity>()
            }
            is OpenerData.ApprovedAdNotification -> {
                // A notification for an approved ad opens the same details screen as an ad link.
                dataSources.saveSelectedAdId(data.adId)
                start<AdDetailsActivity>()
            }
            is OpenerData.ThreadPage -> {
                dataSources.saveSelectedMessagesThreadId(data.threadId)
                start<ChattingActivity>()
            }
            is OpenerData.ChatPage -> {
                dataSources.saveSelectedMessagesThreadId(data.threadId)
                start<ChattingActivity>()
            }
            is OpenerData.NewMessageNotification -> {
                // Unlike the thread and chat links, a message notification also saves the ad's id,
                // title, seller and buyer for the chat screen.
                dataSources.saveSelectedMessagesThreadId(data.threadId)
                dataSources.saveSelectedMessagesThreadAdId(data.adID)
                dataSources.saveSelectedMessagesThreadAdTitle(data.adTitle)
                dataSources.saveSelectedMessagesThreadAdSellerId(data.sellerId)
                dataSources.saveSelectedMessagesThreadAdBuyerId(data.buyerId)
                start<ChattingActivity>()
            }
            is OpenerData.ProfileReviewDeepLink -> openProfile(data.profileReviewDeepLink, SELLER_PROFILE_REVIEW_DEEP_LINK_ACTION, ProfileTab.REVIEWS)
            is OpenerData.ProfileTimeLineDeepLink -> openProfile(data.profileTimeLineDeepLink, ACTION_OPEN_FOLLOW_TIME_LINE, ProfileTab.TIMELINE)
            is OpenerData.AskBuddyDeepLink -> sendActionToCurrentFragment(ASK_BUDDY_DEEP_LINK_ACTION)
            is OpenerData.OpenIntercomDeeplink -> Intercom.client().present()
            is OpenerData.GeneralDeepLink, OpenerData.NormalOpening -> Unit
        }
    }
}
