package com.evtavio.community.details

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.ports.DataSourcesPort
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommunityPostDetailsFragment : BaseFragment<ViewBinding>() {

    @Inject
    lateinit var getStreamManager: GetStreamManager

    @Inject
    lateinit var dataSources: DataSourcesPort

    override fun getViewBinding() = ViewBinding { FrameLayout(requireContext()) }
}
