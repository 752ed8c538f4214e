package com.evtavio.search

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evtavio.presentation.base.BaseFragment

/** The search tab. */
class SearchListingFragment : BaseFragment<ViewBinding>() {

    override fun getViewBinding() = ViewBinding { FrameLayout(requireContext()) }
}
