package com.evtavio.community

import com.evtavio.databinding.ActivityCommunityPostDetailsBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityPostDetailsActivity : BaseActivity<ActivityCommunityPostDetailsBinding>() {

    override fun getViewBinding() = ActivityCommunityPostDetailsBinding.inflate(layoutInflater)
}
