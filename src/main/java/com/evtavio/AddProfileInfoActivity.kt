/*
 * Shell for filling in profile details: EditProfileFragment goes in fragmentsLayout of
 * activity_add_profile_info, with statusBarLayout as the status progress bar.
 */
package com.evtavio

import com.evtavio.databinding.ActivityAddProfileInfoBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.editprofile.EditProfileFragment
import dagger.hilt.android.AndroidEntryPoint

/** The signed-in user's profile fields in EditProfileFragment. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = EditProfileFragment::class)
@LayoutId(layoutId = R.layout.activity_add_profile_info)
@StatusProgressBar(progressBarId = R.id.statusBarLayout)
@AndroidEntryPoint
class AddProfileInfoActivity : BaseActivity<ActivityAddProfileInfoBinding>() {

    /**
     * EditProfileActivity inflates this same binding class.
     */
    override fun getViewBinding() = ActivityAddProfileInfoBinding.inflate(layoutInflater)
}
