package com.evtavio.community.createPost

import com.evtavio.community.databinding.FragmentCreateCommunityPostBinding
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.ports.DataSourcesPort
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateCommunityPostFragment : BaseFragment<FragmentCreateCommunityPostBinding>() {

    @Inject
    lateinit var getStreamManager: GetStreamManager

    @Inject
    lateinit var dataSources: DataSourcesPort

    override fun getViewBinding() = FragmentCreateCommunityPostBinding.inflate(layoutInflater)
}
