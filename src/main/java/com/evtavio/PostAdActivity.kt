/*
 * Shell for posting an ad: RecordAdFragment starts in fragmentsLayout, and
 * postStatusProgressBarLayout serves as the status progress bar; it declares no layout id and no
 * navigation actions.
 */
package com.evtavio

import com.evtavio.ads.posting.RecordAdFragment
import com.evtavio.databinding.ActivityPostAdBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** Posting an ad: see [RecordAdFragment]. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = RecordAdFragment::class)
@StatusProgressBar(progressBarId = R.id.postStatusProgressBarLayout)
@AndroidEntryPoint
class PostAdActivity : BaseActivity<ActivityPostAdBinding>() {

    override fun getViewBinding() = ActivityPostAdBinding.inflate(layoutInflater)
}
