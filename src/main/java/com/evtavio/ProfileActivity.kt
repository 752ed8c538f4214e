/*
 * Hosts ProfileFragment and makes sure the intent names a user. When the caller passed no
 * ARG_PROFILE_USER_ID extra, the id saved with saveRequestedProfileId (as AdDetailsFragment does)
 * is turned into extras by profileArguments.
 */
package com.evtavio

import android.os.Bundle
import com.evtavio.core.dataSources
import com.evtavio.databinding.ActivityProfileBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.viewprofile.ARG_PROFILE_USER_ID
import com.evtavio.profile.viewprofile.ProfileFragment
import com.evtavio.profile.viewprofile.profileArguments
import dagger.hilt.android.AndroidEntryPoint

/**
 * A user's profile in ProfileFragment: the one its extras name ([ARG_PROFILE_USER_ID]), else the one
 * its caller saved with `saveRequestedProfileId`.
 */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = ProfileFragment::class)
@LayoutId(layoutId = R.layout.activity_profile)
@StatusProgressBar(progressBarId = R.id.profileStatusBarLayout)
@AndroidEntryPoint
class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    override fun getViewBinding() = ActivityProfileBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the intent already carries the id when the base setup
        // runs; an intent that already names a user is left unchanged.
        if (!intent.hasExtra(ARG_PROFILE_USER_ID)) intent.putExtras(profileArguments(dataSources.loadRequestedProfileId()))
        super.onCreate(savedInstanceState)
    }
}
