package com.evtavio.messages.threads

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessagesListFragment : BaseFragment<ViewBinding>() {
    override fun getViewBinding() = ViewBinding { FrameLayout(requireContext()) }
}
