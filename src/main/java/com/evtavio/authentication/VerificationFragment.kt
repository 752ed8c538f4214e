package com.evtavio.authentication

import com.evtavio.authentication.databinding.FragmentVerificationBinding
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.ports.AnalyticsManagerPort
import com.evtavio.ports.DataSourcesPort
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerificationFragment : BaseFragment<FragmentVerificationBinding>() {

    @Inject
    lateinit var getStreamManager: GetStreamManager

    @Inject
    lateinit var dataSources: DataSourcesPort

    @Inject
    lateinit var analyticsManager: AnalyticsManagerPort

    override fun getViewBinding() = FragmentVerificationBinding.inflate(layoutInflater)
}
