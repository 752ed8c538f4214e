package com.evtavio.community

import com.evtavio.databinding.ActivityCreateCommunityPostBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateCommunityPostActivity : BaseActivity<ActivityCreateCommunityPostBinding>() {

    override fun getViewBinding() = ActivityCreateCommunityPostBinding.inflate(layoutInflater)
}
