package com.evtavio.profile.vip

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentVipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipFragment : BaseFragment<FragmentVipBinding>() {
    override fun getViewBinding() = FragmentVipBinding.inflate(layoutInflater)
}
