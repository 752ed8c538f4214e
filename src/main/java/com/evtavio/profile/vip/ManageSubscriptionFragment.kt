package com.evtavio.profile.vip

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentManageSubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageSubscriptionFragment : BaseFragment<FragmentManageSubscriptionBinding>() {
    override fun getViewBinding() = FragmentManageSubscriptionBinding.inflate(layoutInflater)
}
