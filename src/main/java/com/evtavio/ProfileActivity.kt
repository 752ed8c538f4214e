package com.evtavio

import com.evtavio.databinding.ActivityProfileBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    override fun getViewBinding() = ActivityProfileBinding.inflate(layoutInflater)
}
