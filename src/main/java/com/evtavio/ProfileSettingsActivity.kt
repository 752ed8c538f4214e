package com.evtavio

import com.evtavio.databinding.ActivityProfileSettingsBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSettingsActivity : BaseActivity<ActivityProfileSettingsBinding>() {

    override fun getViewBinding() = ActivityProfileSettingsBinding.inflate(layoutInflater)
}
