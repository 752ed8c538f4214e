package com.evtavio.profile.viewprofile

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentProfileBinding
import dagger.hilt.android.AndroidEntryPoint

private const val IS_FRAGMENT_FINISHING = "isFinishing"

/**
 * Receivers match these action strings exactly, so no value may change, including its letter case.
 */
const val ACTION_PROFILE_FOLLOW_LOGIN: String =
    "com.evtavio.profile.viewProfile.ACTION_PROFILE_FOLLOW_LOGIN"

const val ACTION_PROFILE_REVIEW_LOGIN: String =
    "com.evtavio.profile.viewProfile.ACTION_PROFILE_REVIEW_LOGIN"

const val ACTION_PROFILE_SETTING_CLICKED: String =
    "com.evtavio.profile.viewprofile.ACTION_PROFILE_SETTING_CLICKED"

const val ACTION_INVITE_FIRENDS_FROM_PROFILE: String =
    "com.evtavio.profile.viewprofile.ACTION_INVITE_FIRENDS_FROM_PROFILE"

const val ACTION_SHARE_PROFILE: String =
    "com.evtavio.profile.viewprofile.ACTION_SHARE_PROFILE"

const val ACTION_FOLLOWER_NAVIGATION: String =
    "com.evtavio.profile.viewProfile.ACTION_Follower_NAVIGATION"

@AndroidEntryPoint
class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    override fun getViewBinding() = FragmentProfileBinding.inflate(layoutInflater)
}
