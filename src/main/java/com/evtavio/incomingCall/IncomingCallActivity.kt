/*
 * Hosts IncomingCallFragment and holds the values the fragment reads from the starting intent.
 * Each value is read lazily from the intent on first use and then kept for the activity's life.
 */
package com.evtavio.incomingCall

import com.evtavio.R
import com.evtavio.databinding.ActivityVideoCallBinding
import com.evtavio.notifications.VIDEO_CALL_NOTIFICATION_ID
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.base.BaseActivity

/** The incoming video call's screen, opened by NotificationsService from a video call push: IncomingCallFragment. */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = IncomingCallFragment::class)
class IncomingCallActivity : BaseActivity<ActivityVideoCallBinding>() {

    /** The fields of the call's push. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val videoCallData by lazy { intent.getSerializableExtra("VIDEO_CALL_NOTIFICATION_DATA") as HashMap<String, String> }

    /** The id of the call notification it was opened from, or 0 when it was started directly. */
    val notificationId by lazy { intent.getIntExtra(VIDEO_CALL_NOTIFICATION_ID, 0) }

    /** Whether it was opened by the notification's Answer button. */
    val answerVideoCall by lazy { intent.getBooleanExtra("KEY_ANSWER_VIDEO_CALL", false) }

    override fun getViewBinding() = ActivityVideoCallBinding.inflate(layoutInflater)
}
