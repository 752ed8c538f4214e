package com.evtavio.presentation.paywall

import com.evtavio.presentation.databinding.ActivityPaywallBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaywallActivity : BaseActivity<ActivityPaywallBinding>() {

    override fun getViewBinding() = ActivityPaywallBinding.inflate(layoutInflater)
}
