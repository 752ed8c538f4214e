package com.evtavio.community

import com.evtavio.databinding.ActivityCommunityTimeLineBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityTimeLineActivity : BaseActivity<ActivityCommunityTimeLineBinding>() {

    override fun getViewBinding() = ActivityCommunityTimeLineBinding.inflate(layoutInflater)
}
