package com.evtavio.messages.deposit

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositPaymentFragment : BaseFragment<ViewBinding>() {

    /** Whether back may leave this screen now: a host blocks back while it is false. */
    var canPressBack: Boolean = true

    override fun getViewBinding() = ViewBinding { FrameLayout(requireContext()) }
}
