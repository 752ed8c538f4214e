/*
 * Shows the user's followers from FollowerViewModel. load runs on view creation and on swipe; each
 * emitted list stops the refresh spinner and gets a new adapter. Rows call back into the view
 * model to toggle following, or save the follower's id before opening the profile screen.
 */
package com.evtavio.profile.follower

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavio.ProfileActivity
import com.evtavio.core.dataSources
import com.evtavio.dependencies.utils.default
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.follower.Follower
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.R
import com.evtavio.profile.databinding.FragmentFollowerBinding
import com.evtavio.profile.databinding.ItemFollowerCardBinding
import dagger.hilt.android.AndroidEntryPoint
import seldetra.github.com.kotlinandroidutils.BaseAdapter

/**
 * The signed-in user's followers; swipe to refresh. A follower's row opens their profile, and its
 * button follows them back or stops following them.
 */
@AndroidEntryPoint
class FollowerFragment : BaseFragment<FragmentFollowerBinding>() {

    /**
     * Scoped to this fragment, so the list survives view recreation.
     */
    private val viewModel: FollowerViewModel by viewModels()

    override fun getViewBinding() = FragmentFollowerBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            backButton.setOnClickListener { activity?.onBackPressed() }
            followerRecycleView.layoutManager = LinearLayoutManager(context)
            // A swipe reloads through the view model; the spinner stops when the next list
            // arrives.
            swipeRefresher.setOnRefreshListener { viewModel.load() }
        }
        viewModel.followers.observe(viewLifecycleOwner) { followers ->
            binding?.swipeRefresher?.isRefreshing = false
            // A new adapter for each list, so rows always show the latest follow state.
            binding?.followerRecycleView?.adapter = FollowersAdapter(followers)
        }
        // Loads again on every view creation, including after coming back to this screen.
        viewModel.load()
    }

    /**
     * Inner so rows can reach viewModel and the fragment's context.
     */
    private inner class FollowersAdapter(followers: List<Follower>) : BaseAdapter<Follower>(R.layout.item_follower_card, followers) {
        /**
         * Binds the holder's inflated item_follower_card view instead of inflating again.
         */
        override fun convert(holder: BaseViewHolder, item: Follower) = ItemFollowerCardBinding.bind(holder.itemView).run {
            profileImageView.loadUrl(item.profilePicture) { default(R.color.colorPrimary) }
            usernameText.text = item.userName
            // The label shows the current state: following when followed back, follow back
            // otherwise.
            followTextView.setText(if (item.isFollowedBack) R.string.profile_following else R.string.profile_follow_back)
            followButton.setOnClickListener { viewModel.toggleFollow(item) }
            root.setOnClickListener {
                // Only a non-null id is saved before the profile screen starts.
                item.id?.let { dataSources.saveRequestedProfileId(it) }
                startActivity(Intent(requireContext(), ProfileActivity::class.java))
            }
        }
    }
}
