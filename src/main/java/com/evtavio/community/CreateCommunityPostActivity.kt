/*
 * Hosts the post composer: the class annotations name its layout, the fragments container whose
 * first fragment is CreateCommunityPostFragment, and the status progress bar view. The class
 * itself only supplies its view binding.
 */
package com.evtavio.community

import com.evtavio.R
import com.evtavio.community.createPost.CreateCommunityPostFragment
import com.evtavio.databinding.ActivityCreateCommunityPostBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** Writes a community post. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = CreateCommunityPostFragment::class)
@LayoutId(layoutId = R.layout.activity_create_community_post)
@StatusProgressBar(progressBarId = R.id.statusProgressBarLayout)
@AndroidEntryPoint
class CreateCommunityPostActivity : BaseActivity<ActivityCreateCommunityPostBinding>() {

    override fun getViewBinding() = ActivityCreateCommunityPostBinding.inflate(layoutInflater)
}
