/*
 * Holds the fragments behind the profile's tabs. ProfileReviewsFragment nests two
 * ReviewsListFragments, one per ReviewType, and each fetches its reviews once into a
 * ReviewsAdapter. AboutProfileFragment reads the user from the parent fragment's ProfileViewModel,
 * and ProfileTimelineFragment loads one page of community posts. The profile user's id reaches
 * them in the ARG_PROFILE_USER_ID argument.
 */
package com.evtavio.profile.viewprofile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavio.EditProfileActivity
import com.evtavio.community.CommunityPostDetailsActivity
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.community.timeline.postsAdapter
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.core.utils.getFormattedDateTimeAgo
import com.evtavio.dependencies.utils.default
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.review.ReviewType
import com.evtavio.entities.review.response.ReviewResponse
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.R
import com.evtavio.profile.databinding.FragmentAboutProfileBinding
import com.evtavio.profile.databinding.FragmentProfileReviewsBinding
import com.evtavio.profile.databinding.FragmentReviewsListBinding
import com.evtavio.profile.databinding.RowProfileReviewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import seldetra.github.com.kotlinandroidutils.BaseAdapter
import seldetra.github.com.kotlinandroidutils.Tab
import seldetra.github.com.kotlinandroidutils.setupTabs

/** [ProfileTab.REVIEWS]: the user's reviews as a seller and as a buyer, one tab each. */
class ProfileReviewsFragment : BaseFragment<FragmentProfileReviewsBinding>() {

    override fun getViewBinding() = FragmentProfileReviewsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument passes null on to both lists.
        val userId = arguments?.getString(ARG_PROFILE_USER_ID)
        setupTabs(this, binding?.tabs, binding?.reviewsViewpager, listOf(
            Tab(ReviewsListFragment.newInstance(userId, ReviewType.SELLER), R.string.profile_reviews_as_seller),
            Tab(ReviewsListFragment.newInstance(userId, ReviewType.BUYER), R.string.profile_reviews_as_buyer),
        ))
    }
}

/** The reviews of one [ReviewType] that the user got, newest first as the backend sends them. */
class ReviewsListFragment : BaseFragment<FragmentReviewsListBinding>() {

    override fun getViewBinding() = FragmentReviewsListBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the arguments that newInstance sets; without them, requireArguments or the
        // assertion throws.
        val type = ReviewType.valueOf(requireArguments().getString(ARG_REVIEW_TYPE)!!)
        binding?.reviewsRecyclerView?.layoutManager = LinearLayoutManager(context)
        // Scoped to the view's lifecycle, so destroying the view cancels the request, and the
        // adapter is set only while the view lives.
        viewLifecycleOwner.lifecycleScope.launchCatching {
            val reviews = dataSources.getReviews(null, arguments?.getString(ARG_PROFILE_USER_ID), null, type, null, null, null)
            binding?.reviewsRecyclerView?.adapter = ReviewsAdapter(reviews)
        }
    }

    companion object {
        private const val ARG_REVIEW_TYPE = "ARG_REVIEW_TYPE"

        /**
         * The id and the type's name go into the arguments, so both survive recreation of the
         * fragment; onViewCreated turns the name back with valueOf.
         */
        fun newInstance(userId: String?, type: ReviewType) = ReviewsListFragment().apply {
            arguments = bundleOf(ARG_PROFILE_USER_ID to userId, ARG_REVIEW_TYPE to type.name)
        }
    }
}

/**
 * Binds each review row. The list is fixed when the adapter is built, so new reviews need a new
 * adapter.
 */
private class ReviewsAdapter(reviews: List<ReviewResponse>) : BaseAdapter<ReviewResponse>(R.layout.row_profile_review, reviews) {
    override fun convert(holder: BaseViewHolder, item: ReviewResponse) = RowProfileReviewBinding.bind(holder.itemView).run {
        avatarIv.loadUrl(item.reviewer?.profilePicture) { default(R.color.colorPrimary) }
        // Falls back to the reviewer's user name when the name is null; if both are null, the text
        // is empty.
        userNameTv.text = item.reviewer?.name ?: item.reviewer?.userName
        // A missing rating shows as zero stars.
        ratingBar.rating = item.rating ?: 0f
        commentTv.text = item.comment
        dateTv.text = item.creationTimestamp?.let { Date(it).getFormattedDateTimeAgo(context) }
        // A review of type BUYER is labelled as from a seller; any other type, null included, is
        // labelled as from a buyer.
        fromTv.text = context.getString(if (item.reviewType == ReviewType.BUYER) R.string.profile_review_from_seller else R.string.profile_review_from_buyer)
    }
}

/** [ProfileTab.ABOUT]: the user's bio and profile link (a tap copies it); the own profile can add a bio. */
class AboutProfileFragment : BaseFragment<FragmentAboutProfileBinding>() {

    /**
     * Scoped to the parent fragment, so it shares ProfileViewModel with the profile screen that
     * holds these tabs.
     */
    private val viewModel: ProfileViewModel by viewModels({ requireParentFragment() })

    override fun getViewBinding() = FragmentAboutProfileBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.user.observe(viewLifecycleOwner) { user ->
            val isMyProfile = user.id == dataSources.loadUserId()
            binding?.apply {
                aboutTv.text = user.about
                // The add card shows only on the own profile, and only while the bio is null or
                // blank.
                addInfoCard.isVisible = isMyProfile && user.about.isNullOrBlank()
                addYourProfileButton.setOnClickListener { startActivity(Intent(requireContext(), EditProfileActivity::class.java)) }
                // Rebuilt on every user update from the app configuration's root domain name and
                // the user's user name.
                profileUrlTv.text = "https://${dataSources.loadAppConfigurations().rootDomainName}/${user.userName}"
                profileUrlTv.setOnClickListener { copyProfile(user) }
            }
        }
    }
}

/** [ProfileTab.TIMELINE]: the user's community posts, in the community's post rows; a tap opens a post. */
@AndroidEntryPoint
class ProfileTimelineFragment : BaseFragment<ViewBinding>() {

    @Inject
    lateinit var getStreamManager: GetStreamManager

    /**
     * The root view is a bare RecyclerView with no layout file; onViewCreated casts it back.
     */
    override fun getViewBinding() = ViewBinding { RecyclerView(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val posts = view as RecyclerView
        posts.layoutManager = LinearLayoutManager(context)
        // Falls back to the signed-in user when no profile id was passed. When neither exists, no
        // adapter is set and nothing shows.
        val userId = arguments?.getString(ARG_PROFILE_USER_ID) ?: dataSources.loadUserId() ?: return
        viewLifecycleOwner.lifecycleScope.launchCatching {
            // Loads only the first page, up to 25 posts from offset 0. A tapped post is stored
            // through dataSources before the details activity starts, since the intent carries
            // nothing. Likes do nothing here.
            posts.adapter = postsAdapter(getStreamManager.getAllPosts(userId, PAGE_SIZE, 0), onPostClicked = { post ->
                dataSources.saveCommunityPost(post)
                startActivity(Intent(requireContext(), CommunityPostDetailsActivity::class.java))
            }, onLikeClicked = {})
        }
    }

    private companion object {
        const val PAGE_SIZE = 25
    }
}
