package com.evtavio.feature.live

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evtavio.presentation.base.BaseFragment

class LiveFragment : BaseFragment<ViewBinding>() {
    override fun getViewBinding() = ViewBinding { FrameLayout(requireContext()) }
}
