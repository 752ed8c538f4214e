package com.evtavio

import com.evtavio.databinding.ActivityAddProfileInfoBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddProfileInfoActivity : BaseActivity<ActivityAddProfileInfoBinding>() {

    override fun getViewBinding() = ActivityAddProfileInfoBinding.inflate(layoutInflater)
}
