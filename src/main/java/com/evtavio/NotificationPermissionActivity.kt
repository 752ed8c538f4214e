/*
 * Requests POST_NOTIFICATIONS through the Activity Result API and finishes in the callback
 * whatever the answer. Below Android 13 it finishes straight away.
 */
package com.evtavio

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.evtavio.databinding.ActivityNotificationPermissionBinding
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the notification permission (Android 13 and later), then finishes whether it is granted
 * or denied, so that the app goes on where it was; a permission already granted finishes it at once.
 */
@LayoutId(layoutId = R.layout.activity_notification_permission)
@AndroidEntryPoint
class NotificationPermissionActivity : BaseActivity<ActivityNotificationPermissionBinding>() {

    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { finish() }

    override fun getViewBinding() = ActivityNotificationPermissionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() returns Unit, so this ends onCreate before the launch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return finish()
        // Launched only on a fresh start; after recreation, the pending request's result still
        // reaches the registered callback, and launching again would ask a second time.
        if (savedInstanceState == null) requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
