package com.evtavio.messages.threads.archive

import com.evtavio.messages.databinding.ActivityArchiveListingBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchiveListingActivity : BaseActivity<ActivityArchiveListingBinding>() {

    override fun getViewBinding() = ActivityArchiveListingBinding.inflate(layoutInflater)
}
