/*
 * Resolves which user to show from the fragment's arguments, toggles the owner-only controls, and
 * renders what ProfileViewModel publishes. The user LiveData fills the header, error stops
 * refreshing, and tabsState builds and positions the tab pager. Every button and host action goes
 * into onNavigationAction as a string constant, which either starts an activity or asks the view
 * model to select a tab. Link actions that arrive before tabsState exists are held in
 * pendingLinkAction and replayed by the tabsState observer. Following while signed out sets a
 * persisted flag that onResume consumes after sign-in.
 */
package com.evtavio.profile.viewprofile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.evtavio.AuthenticationActivity
import com.evtavio.EditProfileActivity
import com.evtavio.FollowersActivity
import com.evtavio.MyBalanceActivity
import com.evtavio.MyBoostsActivity
import com.evtavio.NavigationPath
import com.evtavio.PetProfileActivity
import com.evtavio.ProfileSettingsActivity
import com.evtavio.ShareProfileActivity
import com.evtavio.VipActivity
import com.evtavio.core.dataSources
import com.evtavio.dependencies.utils.default
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.user.User
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.showToast
import com.evtavio.profile.R
import com.evtavio.profile.viewprofile.listings.ProfileListingsFragment
import com.evtavio.profile.databinding.FragmentProfileBinding
import com.evtavio.splash.ACTION_OPEN_FOLLOW_TIME_LINE
import com.evtavio.splash.PROFILE_REFERRAL_INVITE_DEEP_LINK_ACTION
import com.evtavio.splash.SELLER_PROFILE_REVIEW_DEEP_LINK_ACTION
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import seldetra.github.com.kotlinandroidutils.Tab
import seldetra.github.com.kotlinandroidutils.setOnClickListener
import seldetra.github.com.kotlinandroidutils.setupTabs

private const val IS_FRAGMENT_FINISHING = "isFinishing"

/**
 * Action strings matched by onNavigationAction; its when compares by value, so each must stay
 * distinct from the others and from the host's link actions.
 */
const val ACTION_PROFILE_FOLLOW_LOGIN: String =
    "com.evtavio.profile.viewProfile.ACTION_PROFILE_FOLLOW_LOGIN"

const val ACTION_PROFILE_REVIEW_LOGIN: String =
    "com.evtavio.profile.viewProfile.ACTION_PROFILE_REVIEW_LOGIN"

const val ACTION_PROFILE_SETTING_CLICKED: String =
    "com.evtavio.profile.viewprofile.ACTION_PROFILE_SETTING_CLICKED"

const val ACTION_INVITE_FRIENDS_FROM_PROFILE: String =
    "com.evtavio.profile.viewprofile.ACTION_INVITE_FIRENDS_FROM_PROFILE"

const val ACTION_SHARE_PROFILE: String =
    "com.evtavio.profile.viewprofile.ACTION_SHARE_PROFILE"

const val ACTION_FOLLOWER_NAVIGATION: String =
    "com.evtavio.profile.viewProfile.ACTION_Follower_NAVIGATION"

/** The argument (or action payload) naming the user to show: LiveActivity's streamer, ProfileActivity's requested profile. */
const val ARG_PROFILE_USER_ID = "ARG_PROFILE_USER_ID"

/** The arguments that show the profile of [userId]. */
fun profileArguments(userId: String?) = bundleOf(ARG_PROFILE_USER_ID to userId)

/**
 * A user's profile: the header (name, avatar, rating, VIP badge, followers), follow and share, and
 * the [ProfileTab]s. It shows the user its arguments name ([ARG_PROFILE_USER_ID]), else the
 * signed-in user, whose own profile has the settings, edit, share, get-reviews and invite actions and
 * opens the balance, boosts, pet profile, VIP (upgrade, or the subscription while VIP) and support.
 * Its buttons and the host's actions (the profile tab tapped again, a profile link) arrive in
 * [onNavigationAction].
 */
@AndroidEntryPoint
class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    private val viewModel: ProfileViewModel by viewModels()

    /** A profile link's action that came before the profile was loaded: it runs once it is. */
    private var pendingLinkAction: String? = null

    override fun getViewBinding() = FragmentProfileBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the signed-in id, which may itself be null when nobody is signed in.
        val userId = arguments?.getString(ARG_PROFILE_USER_ID) ?: dataSources.loadUserId()
        // With a null userId this is false even if loadUserId is also null, so a signed-out viewer
        // gets the visitor controls.
        val isMyProfile = userId != null && userId == dataSources.loadUserId()
        binding?.apply {
            // Driven by the key's presence, not its value: profileArguments(null) still shows the
            // back button while userId falls back to the signed-in user.
            backButton.isVisible = arguments?.containsKey(ARG_PROFILE_USER_ID) == true
            backButton.setOnClickListener { activity?.onBackPressed() }
            listOf(settingsButton, editProfileCardView, shareProfileCardView, getReviewsCardView, inviteFriendCardView,
                balanceButton, boostsButton, petProfileCardView, contactSupportCard).forEach { it.isVisible = isMyProfile }
            followButton.isVisible = !isMyProfile
            shareButton.isVisible = !isMyProfile
            settingsButton.setOnClickListener { onNavigationAction(ACTION_PROFILE_SETTING_CLICKED) }
            editProfileCardView.setOnClickListener { startActivity(Intent(requireContext(), EditProfileActivity::class.java)) }
            shareProfileCardView.setOnClickListener { onNavigationAction(ACTION_SHARE_PROFILE) }
            inviteFriendCardView.setOnClickListener { onNavigationAction(ACTION_INVITE_FRIENDS_FROM_PROFILE) }
            balanceButton.setOnClickListener { startActivity(Intent(requireContext(), MyBalanceActivity::class.java)) }
            boostsButton.setOnClickListener { startActivity(Intent(requireContext(), MyBoostsActivity::class.java)) }
            petProfileCardView.setOnClickListener { startActivity(Intent(requireContext(), PetProfileActivity::class.java)) }
            // Both VIP cards open the same screen; showUser decides which one is visible.
            listOf(upgradeToVipCardView, vipCardView).setOnClickListener { startActivity(Intent(requireContext(), VipActivity::class.java)) }
            contactSupportCard.setOnClickListener { Intercom.client().present() }
            // The follower list is reachable only from one's own profile; on other profiles the
            // tap is ignored.
            listOf(followerContainer, followerNumberText).setOnClickListener {
                if (isMyProfile) onNavigationAction(ACTION_FOLLOWER_NAVIGATION)
            }
            followButton.setOnClickListener {
                // An unverified viewer is sent to sign in, and the saved flag makes onResume
                // finish the follow on return.
                if (dataSources.isVerifiedUser()) viewModel.toggleFollow() else {
                    dataSources.saveOpenProfileFollowAfterAuthSuccess(true)
                    onNavigationAction(ACTION_PROFILE_FOLLOW_LOGIN)
                }
            }
            reviewCardView.setOnClickListener {
                if (dataSources.isVerifiedUser()) viewModel.selectTab(ProfileTab.REVIEWS)
                else onNavigationAction(ACTION_PROFILE_REVIEW_LOGIN)
            }
            // Pull-to-refresh reloads the userId captured above, not a fresh read of the
            // arguments.
            swipeToRefresh.setOnRefreshListener { viewModel.load(userId) }
        }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            showUser(user)
            // Re-set on each emission so the share and get-reviews buttons act on the latest
            // loaded user; before the first emission they have no listener from here.
            binding?.shareButton?.setOnClickListener { shareProfile(user) }
            binding?.getReviewsCardView?.setOnClickListener { shareForGetReviews(user) }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            binding?.swipeToRefresh?.isRefreshing = false
            // No user yet means the load itself failed, so the name field shows not-found; with a
            // user already shown, a toast keeps that content on screen.
            if (viewModel.user.value == null) binding?.nameTextView?.setText(R.string.profile_not_found)
            else showToast(R.string.profile_something_went_wrong)
        }
        viewModel.tabsState.observe(viewLifecycleOwner) {
            showTabs(it, userId)
            // tabsState is non-null by now, so the replayed action runs instead of being held
            // again.
            pendingLinkAction?.let { action -> pendingLinkAction = null; onNavigationAction(action) }
        }
        viewModel.load(userId)
    }

    override fun onResume() {
        super.onResume()
        // Back from signing in to follow: follow as asked.
        if (dataSources.loadOpenProfileFollowAfterAuthSuccess() == true && dataSources.isVerifiedUser()) {
            dataSources.saveOpenProfileFollowAfterAuthSuccess(false)
            // isFollowed == false is false when no user is loaded yet, so in that case no follow
            // happens even though the flag is already cleared.
            if (viewModel.user.value?.isFollowed == false) viewModel.toggleFollow()
        }
    }

    private fun showUser(user: User) = binding?.apply {
        swipeToRefresh.isRefreshing = false
        // The name falls back to userName; with userName U the tag reads @U, and a null userName
        // leaves the tag empty.
        nameTextView.text = user.name ?: user.userName
        tagTextView.text = user.userName?.let { "@$it" }
        avatarIv.loadUrl(user.profilePicture) { default(R.color.colorPrimary) }
        coverIv.loadUrl(user.coverPhoto) { default(R.color.colorPrimaryDark) }
        vipBadge.isVisible = user.isVIP
        // Recomputed from the loaded user's id rather than the userId resolved in onViewCreated.
        val isMyProfile = user.id == dataSources.loadUserId()
        upgradeToVipCardView.isVisible = isMyProfile && !user.isVIP
        vipCardView.isVisible = isMyProfile && user.isVIP
        verifyBadge.isVisible = user.isVerified
        // A missing average is formatted as 0.0 next to the review count.
        ratingTextView.text = getString(R.string.profile_rating, user.sellerAvgRating ?: 0.0, user.sellerReviewCount)
        locationTextView.text = user.cityUpdate
        joinedAtTv.text = user.joinedDate?.let { getString(R.string.profile_joined_at, it) }
        followerNumberText.text = user.numberOfFollowers.toString()
        followTextView.setText(if (user.isFollowed) R.string.profile_unfollow else R.string.profile_follow)
    }

    private fun showTabs(state: TabsState, userId: String?) = binding?.apply {
        // Pages are built only for the first state; later changes to visibleTabs move the
        // selection but do not rebuild the pages.
        if (profileViewpager.adapter == null) {
            setupTabs(this@ProfileFragment, tabs, profileViewpager, state.visibleTabs.map { Tab(pageOf(it, userId), it.titleRes) })
        }
        // The position is the selected tab's index in visibleTabs; for example, REVIEWS selected
        // in [LISTINGS, REVIEWS, ABOUT] gives page 1.
        profileViewpager.currentItem = state.visibleTabs.indexOf(state.selectedTab)
        // Scrolls only when the refresh layout's first child is a NestedScrollView.
        if (state.scrollUp) (swipeToRefresh.getChildAt(0) as? NestedScrollView)?.smoothScrollTo(0, 0)
    }

    // Each page receives the resolved userId through profileArguments, so the tabs load the same
    // user as the header.
    private fun pageOf(tab: ProfileTab, userId: String?) = when (tab) {
        ProfileTab.REVIEWS -> ProfileReviewsFragment()
        ProfileTab.ABOUT -> AboutProfileFragment()
        ProfileTab.LISTINGS -> ProfileListingsFragment()
        ProfileTab.TIMELINE -> ProfileTimelineFragment()
    }.apply { arguments = profileArguments(userId) }

    /**
     * The profile's own actions, and those of the host: the profile tab tapped again scrolls up, a
     * referral link invites friends, a review or timeline link opens that tab (once the profile is loaded).
     */
    override fun onNavigationAction(action: String) {
        val user = viewModel.user.value
        val linkActions = listOf(PROFILE_REFERRAL_INVITE_DEEP_LINK_ACTION, SELLER_PROFILE_REVIEW_DEEP_LINK_ACTION, ACTION_OPEN_FOLLOW_TIME_LINE)
        // Before the tabs exist, a link action is only remembered; a second early one replaces the
        // first.
        if (viewModel.tabsState.value == null && action in linkActions) return run { pendingLinkAction = action }
        when (action) {
            ACTION_PROFILE_FOLLOW_LOGIN, ACTION_PROFILE_REVIEW_LOGIN ->
                startActivity(Intent(requireContext(), AuthenticationActivity::class.java))
            ACTION_PROFILE_SETTING_CLICKED -> startActivity(Intent(requireContext(), ProfileSettingsActivity::class.java))
            ACTION_SHARE_PROFILE -> startActivity(Intent(requireContext(), ShareProfileActivity::class.java))
            ACTION_FOLLOWER_NAVIGATION -> FollowersActivity.start(requireContext())
            // Both actions share the loaded user's profile link; before the user loads they do
            // nothing.
            ACTION_INVITE_FRIENDS_FROM_PROFILE, PROFILE_REFERRAL_INVITE_DEEP_LINK_ACTION -> user?.let { shareProfile(it) }
            SELLER_PROFILE_REVIEW_DEEP_LINK_ACTION -> user?.let { viewModel.selectTab(ProfileTab.REVIEWS) }
            ACTION_OPEN_FOLLOW_TIME_LINE -> user?.let { viewModel.selectTab(ProfileTab.TIMELINE) }
            // Reselects the current tab with scrollUp, which makes showTabs scroll the page back
            // to the top.
            NavigationPath.Profile.duplicateClickAction -> user?.let { viewModel.selectTab(viewModel.tabsState.value!!.selectedTab, scrollUp = true) }
        }
    }
}
