package com.evtavio

import com.evtavio.databinding.ActivityAdDetailsBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdDetailsActivity : BaseActivity<ActivityAdDetailsBinding>() {

    override fun getViewBinding() = ActivityAdDetailsBinding.inflate(layoutInflater)
}
