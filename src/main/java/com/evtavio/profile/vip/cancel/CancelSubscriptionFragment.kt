package com.evtavio.profile.vip.cancel

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentCancelSubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelSubscriptionFragment : BaseFragment<FragmentCancelSubscriptionBinding>() {
    override fun getViewBinding() = FragmentCancelSubscriptionBinding.inflate(layoutInflater)
}
