package com.evtavio.messages.offer

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evtavio.presentation.base.BaseBottomDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfferTypeBottomSheetFragment : BaseBottomDialog<ViewBinding>() {
    override fun getViewBinding() = ViewBinding { FrameLayout(requireContext()) }
}
