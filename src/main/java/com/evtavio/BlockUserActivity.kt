package com.evtavio

import com.evtavio.databinding.ActivityBlockUserBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockUserActivity : BaseActivity<ActivityBlockUserBinding>() {

    override fun getViewBinding() = ActivityBlockUserBinding.inflate(layoutInflater)
}
