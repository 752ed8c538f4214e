package com.evtavio.profile.boosts.myboosts

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentMyBoostsBinding

class MyBoostsFragment : BaseFragment<FragmentMyBoostsBinding>() {
    override fun getViewBinding() = FragmentMyBoostsBinding.inflate(layoutInflater)
}
