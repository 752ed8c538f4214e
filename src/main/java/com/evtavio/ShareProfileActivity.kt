package com.evtavio

import com.evtavio.databinding.ActivityShareProfileBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareProfileActivity : BaseActivity<ActivityShareProfileBinding>() {

    override fun getViewBinding() = ActivityShareProfileBinding.inflate(layoutInflater)
}
