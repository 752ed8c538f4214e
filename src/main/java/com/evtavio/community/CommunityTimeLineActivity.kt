/*
 * Hosts CommunityTimeLineFragment in fragmentsLayout, sets the screen title and a back button that
 * finishes the activity, and answers navigation actions: the create-post action starts
 * CreateCommunityPostActivity, and every other action goes to BaseActivity's handling.
 */
package com.evtavio.community

import android.content.Intent
import android.os.Bundle
import com.evtavio.R
import com.evtavio.community.timeline.CommunityTimeLineFragment
import com.evtavio.databinding.ActivityCommunityTimeLineBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.splash.ACTION_CREATE_COMMUNITY_POST_NAVIGATION
import dagger.hilt.android.AndroidEntryPoint

/** The community feed; its create action opens [CreateCommunityPostActivity]. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = CommunityTimeLineFragment::class)
@LayoutId(layoutId = R.layout.activity_community_time_line)
@StatusProgressBar(progressBarId = R.id.statusProgressBarLayout)
@AndroidEntryPoint
class CommunityTimeLineActivity : BaseActivity<ActivityCommunityTimeLineBinding>() {

    override fun getViewBinding() = ActivityCommunityTimeLineBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title string comes from the community module's R, while the layout ids in the
        // annotations come from com.evtavio.R.
        binding.titleTv.setText(com.evtavio.community.R.string.community_title)
        binding.backButton.setOnClickListener { finish() }
    }

    override fun onNavigationAction(action: String, payload: Bundle?): Boolean {
        if (action != ACTION_CREATE_COMMUNITY_POST_NAVIGATION) return super.onNavigationAction(action, payload)
        startActivity(Intent(this, CreateCommunityPostActivity::class.java))
        // Reports the create action as handled; the result for any other action comes from
        // BaseActivity.
        return true
    }
}
