/*
 * Hosts the follower screen as a single activity: its annotations name the fragment container, the
 * first fragment placed there, the layout and the progress bar view, and start launches it with an
 * explicit intent carrying no extras.
 */
package com.evtavio

import android.content.Context
import com.evtavio.databinding.ActivityFollowersBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.follower.FollowerFragment
import dagger.hilt.android.AndroidEntryPoint
import seldetra.github.com.kotlinandroidutils.createIntent

@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = FollowerFragment::class)
@LayoutId(layoutId = R.layout.activity_followers)
@StatusProgressBar(progressBarId = R.id.followerStatusProgressBar)
@AndroidEntryPoint
class FollowersActivity : BaseActivity<ActivityFollowersBinding>() {

    override fun getViewBinding() = ActivityFollowersBinding.inflate(layoutInflater)

    companion object {
        // No arguments are taken, so this launch hands FollowerFragment no intent extras.
        fun start(context: Context) = context.startActivity(
            context.createIntent<FollowersActivity>()
        )
    }
}
