package com.evtavio

import com.evtavio.databinding.ActivityVideoCallBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileActivity : BaseActivity<ActivityVideoCallBinding>() {

    override fun getViewBinding() = ActivityVideoCallBinding.inflate(layoutInflater)
}
