/*
 * Hosts the post details screen: the class annotations name the layout, the fragments container
 * with CommunityPostDetailsFragment as its first fragment, and the status progress bar view, all
 * ids from the app module's R. The class itself only supplies the view binding.
 */
package com.evtavio.community

import com.evtavio.R
import com.evtavio.community.details.CommunityPostDetailsFragment
import com.evtavio.databinding.ActivityCommunityPostDetailsBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** A community post with its comments. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = CommunityPostDetailsFragment::class)
@LayoutId(layoutId = R.layout.activity_community_post_details)
@StatusProgressBar(progressBarId = R.id.statusProgressBarLayout)
@AndroidEntryPoint
class CommunityPostDetailsActivity : BaseActivity<ActivityCommunityPostDetailsBinding>() {

    override fun getViewBinding() = ActivityCommunityPostDetailsBinding.inflate(layoutInflater)
}
