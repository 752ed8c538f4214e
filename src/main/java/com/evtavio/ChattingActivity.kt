package com.evtavio

import com.evtavio.databinding.ActivityChattingBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChattingActivity : BaseActivity<ActivityChattingBinding>() {

    override fun getViewBinding() = ActivityChattingBinding.inflate(layoutInflater)
}
