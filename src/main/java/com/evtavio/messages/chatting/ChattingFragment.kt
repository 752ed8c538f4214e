package com.evtavio.messages.chatting

import com.evtavio.messages.databinding.FragmentChattingBinding
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChattingFragment : BaseFragment<FragmentChattingBinding>() {
    override fun getViewBinding() = FragmentChattingBinding.inflate(layoutInflater)
}
