package com.evtavio.profile.vip.details

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentVipPlanDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipPlanDetailsFragment : BaseFragment<FragmentVipPlanDetailsBinding>() {
    override fun getViewBinding() = FragmentVipPlanDetailsBinding.inflate(layoutInflater)
}
