package com.evtavio

import com.evtavio.databinding.ActivityAuthenticationBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthenticationActivity : BaseActivity<ActivityAuthenticationBinding>() {

    override fun getViewBinding() = ActivityAuthenticationBinding.inflate(layoutInflater)
}
