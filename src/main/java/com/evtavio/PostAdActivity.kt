package com.evtavio

import com.evtavio.databinding.ActivityPostAdBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostAdActivity : BaseActivity<ActivityPostAdBinding>() {

    override fun getViewBinding() = ActivityPostAdBinding.inflate(layoutInflater)
}
