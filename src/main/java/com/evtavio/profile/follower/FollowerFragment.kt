package com.evtavio.profile.follower

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentFollowerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowerFragment : BaseFragment<FragmentFollowerBinding>() {
    override fun getViewBinding() = FragmentFollowerBinding.inflate(layoutInflater)
}
