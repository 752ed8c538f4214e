package com.evtavio

import com.evtavio.databinding.ActivityNotificationPermissionBinding
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationPermissionActivity : BaseActivity<ActivityNotificationPermissionBinding>() {

    override fun getViewBinding() = ActivityNotificationPermissionBinding.inflate(layoutInflater)
}
