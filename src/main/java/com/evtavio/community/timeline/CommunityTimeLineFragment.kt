/*
 * Shows either a login card or the feed, and keeps the feed in step with
 * CommunityTimeLineViewModel. A tab change switches the view model's following flag and reloads,
 * onResume reloads, and a realtime subscription on the timeline feed reloads when new posts
 * arrive. Each posts emission rebuilds the list and the empty-state card. The subscription is kept
 * in a field and cancelled in onDestroyView.
 */
package com.evtavio.community.timeline

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtavio.AuthenticationActivity
import com.evtavio.community.CommunityPostDetailsActivity
import com.evtavio.community.R
import com.evtavio.community.databinding.EmptyCurrentUserPostsCardBinding
import com.evtavio.community.databinding.EmptyPostsCardBinding
import com.evtavio.community.databinding.FragmentCommunityTimeLineBinding
import com.evtavio.community.databinding.WarningLoginRequiredBinding
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.community.getStreamManager.GetStreamSubscription
import com.evtavio.core.launchCatching
import com.evtavio.entities.stream.StreamPost
import com.evtavio.ports.DataSourcesPort
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.splash.ACTION_CREATE_COMMUNITY_POST_NAVIGATION
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The community feed: the user's own posts and, when the configuration's timeline flag allows, the posts of
 * the users they follow; both refresh when a new post arrives. A signed-out user sees a login card. A tap on
 * a post opens its details; the create button sends [ACTION_CREATE_COMMUNITY_POST_NAVIGATION].
 */
@AndroidEntryPoint
class CommunityTimeLineFragment : BaseFragment<FragmentCommunityTimeLineBinding>() {

    @Inject
    lateinit var getStreamManager: GetStreamManager

    @Inject
    lateinit var dataSources: DataSourcesPort

    private val viewModel: CommunityTimeLineViewModel by viewModels()

    private var subscription: GetStreamSubscription? = null

    override fun getViewBinding() = FragmentCommunityTimeLineBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val userId = dataSources.loadUserId()
        // Signed-out or unverified users get only the login card. The early return means no tabs,
        // no collector and no subscription are set up.
        if (userId == null || !dataSources.isVerifiedUser()) {
            binding.tabs.visibility = View.GONE
            binding.createPostButton.visibility = View.GONE
            WarningLoginRequiredBinding.inflate(layoutInflater, binding.messageContainer, true).apply {
                warningTextView.setText(R.string.community_login_required)
                logInButton.setText(R.string.community_log_in)
                logInButton.setOnClickListener { startActivity(Intent(requireContext(), AuthenticationActivity::class.java)) }
            }
            return
        }
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.community_tab_my_posts))
        // Without the flag there is only the own-posts tab at position 0, so the following feed
        // cannot be chosen.
        if (dataSources.loadAppConfigurations().timelineFeatureFlag) {
            binding.tabs.addTab(binding.tabs.newTab().setText(R.string.community_tab_following))
        }
        // Restores the tab kept in the view model across recreation. It runs before the listener
        // is added, so it triggers no load; with the flag off, getTabAt(1) is null and nothing is
        // selected.
        binding.tabs.getTabAt(if (viewModel.following) 1 else 0)?.select()
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 1 is the following tab; any other position means own posts.
                viewModel.following = tab.position == 1
                viewModel.load(userId)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.createPostButton.setOnClickListener { sendNavigationAction(ACTION_CREATE_COMMUNITY_POST_NAVIGATION) }
        binding.postsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            // null means nothing has loaded yet and is skipped, so an empty card appears only
            // after a real empty result.
            viewModel.posts.collect { posts -> if (posts != null) show(posts, userId) }
        }
        viewLifecycleOwner.lifecycleScope.launchCatching {
            // Callbacks come from the realtime client, so the reload is posted to the main thread
            // on the fragment's lifecycleScope.
            subscription = getStreamManager.subscribeToFollowingFeed {
                lifecycleScope.launch(Dispatchers.Main) { viewModel.load(userId) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so likes, comments or a deletion made on the
        // details screen show up here.
        dataSources.loadUserId()?.let(viewModel::load)
    }

    private fun show(posts: List<StreamPost>, userId: String) {
        val binding = binding ?: return
        // Cleared first, so at most one empty card is shown.
        binding.messageContainer.removeAllViews()
        // An empty following feed gets a plain notice; an empty own feed gets a card whose button
        // opens post creation.
        if (posts.isEmpty() && viewModel.following) {
            EmptyPostsCardBinding.inflate(layoutInflater, binding.messageContainer, true)
                .noReviewsTileTextView.setText(R.string.community_no_posts)
        } else if (posts.isEmpty()) {
            EmptyCurrentUserPostsCardBinding.inflate(layoutInflater, binding.messageContainer, true).apply {
                warningTextView.setText(R.string.community_no_own_posts)
                postButton.setText(R.string.community_post)
                postButton.setOnClickListener { sendNavigationAction(ACTION_CREATE_COMMUNITY_POST_NAVIGATION) }
            }
        }
        // The adapter is replaced even for an empty list, so stale rows disappear. A tapped post
        // is saved in dataSources, where the details view model's load picks it up.
        binding.postsRecyclerView.adapter = postsAdapter(posts, onPostClicked = { post ->
            dataSources.saveCommunityPost(post)
            startActivity(Intent(requireContext(), CommunityPostDetailsActivity::class.java))
        }, onLikeClicked = { post -> viewModel.toggleLike(post, userId) })
    }

    override fun onDestroyView() {
        // Stops realtime reloads together with the view. It does nothing when no subscription was
        // stored.
        subscription?.cancel()
        super.onDestroyView()
    }
}
