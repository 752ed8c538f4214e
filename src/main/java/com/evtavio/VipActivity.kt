package com.evtavio

import com.evtavio.databinding.ActivityVipBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipActivity : BaseActivity<ActivityVipBinding>() {

    override fun getViewBinding() = ActivityVipBinding.inflate(layoutInflater)
}
