package com.evtavio.authentication.blockScreen

import com.evtavio.authentication.databinding.FragmentBlockUserBinding
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockUserFragment : BaseFragment<FragmentBlockUserBinding>() {
    override fun getViewBinding() = FragmentBlockUserBinding.inflate(layoutInflater)
}
