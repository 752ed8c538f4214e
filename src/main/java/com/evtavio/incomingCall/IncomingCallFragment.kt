/*
 * On view creation it either answers straight away, when opened by the Answer button, or starts
 * the looping ringtone, a call listener and a timeout. Answering and declining send their request
 * and then close. The listener closes on a closing status of this call, and the timer closes after
 * the configured seconds. close removes the notification and finishes the activity. onDestroyView
 * releases the ringtone and the listener.
 */
package com.evtavio.incomingCall

import android.media.MediaPlayer
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.evtavio.R
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.entities.videocall.response.VideoCallStatus
import com.evtavio.entities.videocall.response.statusEnum
import com.evtavio.messages.chatting.videocall.TwilioVideoCallActivity
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.databinding.VideoCallNotificationBinding
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.delay

/**
 * The incoming call: the caller and the ad from the call's push, ringing until the call is answered
 * or declined here, or cancelled by the caller or timed out, which close the screen and its notification.
 */
class IncomingCallFragment : BaseFragment<VideoCallNotificationBinding>() {

    /**
     * Valid only while attached to IncomingCallActivity; requireActivity throws otherwise.
     */
    private val callActivity get() = requireActivity() as IncomingCallActivity
    private val data get() = callActivity.videoCallData
    private var ringtone: MediaPlayer? = null
    private var callListener: ListenerRegistration? = null

    override fun getViewBinding() = VideoCallNotificationBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.callerNameTv?.text = getString(R.string.incoming_video_call, data["callerUserName"], data["adTitle"].orEmpty())
        binding?.callerIv?.setImageResource(R.drawable.logo)
        binding?.answerBtn?.setOnClickListener { answer() }
        binding?.declineBtn?.setOnClickListener { decline() }
        // This path skips the ringtone, listener and timer, so onDestroyView finds nothing to
        // release.
        if (callActivity.answerVideoCall) {
            answer()
            return
        }
        // create returns null when the ringtone cannot be prepared, and the screen then stays
        // silent.
        ringtone = MediaPlayer.create(requireContext(), Settings.System.DEFAULT_RINGTONE_URI)?.apply {
            isLooping = true
            start()
        }
        // Updates carrying another call id are ignored; closing needs the push's call id and a
        // status in CLOSING_STATUSES.
        callListener = dataSources.observerVideoCall(data["adBuyerId"]!!, data["adSellerId"]!!, data["adID"]!!) { call ->
            if (call.id == data["videoCallId"] && call.statusEnum in CLOSING_STATUSES) close()
        }
        viewLifecycleOwner.lifecycleScope.launchCatching {
            // The timeout is in seconds, so a value of 30 waits 30000 ms; in the view's scope, the
            // timer stops when the view is destroyed.
            delay(dataSources.loadAppConfigurations().videoCallTimeout * 1000L)
            close()
        }
    }

    /**
     * Runs in the fragment's scope, not the view's, and needs the accepted call and its token to
     * be non-null.
     */
    private fun answer() = lifecycleScope.launchCatching {
        val call = dataSources.acceptVideoCall(data["videoCallId"]!!)!!
        TwilioVideoCallActivity.start(requireContext(), call, call.token!!)
        close()
    }

    private fun decline() = lifecycleScope.launchCatching {
        dataSources.declineVideoCall(data["videoCallId"]!!)
        close()
    }

    private fun close() {
        NotificationManagerCompat.from(requireContext()).cancel(callActivity.notificationId)
        requireActivity().finish()
    }

    override fun onDestroyView() {
        ringtone?.release()
        callListener?.remove()
        super.onDestroyView()
    }

    private companion object {
        /**
         * ENDED closes too, so a call finished elsewhere stops the ringing here.
         */
        val CLOSING_STATUSES = listOf(VideoCallStatus.CANCELLED, VideoCallStatus.TIMEDOUT, VideoCallStatus.ENDED)
    }
}
