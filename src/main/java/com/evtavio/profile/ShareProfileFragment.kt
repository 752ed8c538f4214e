package com.evtavio.profile

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentShareProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareProfileFragment : BaseFragment<FragmentShareProfileBinding>() {
    override fun getViewBinding() = FragmentShareProfileBinding.inflate(layoutInflater)
}
