/*
 * Runs a one-to-one video call screen on the Twilio Video SDK. It wakes the device and shows over
 * the lock screen, reads the call and token from the launch intent, and connects to the call's
 * room through the permissions dispatcher. Streams on VideoCallViewModel for audio, video, camera
 * direction, current call and errors feed the bind* subscriptions, which update the local tracks
 * and button icons. Room and participant callbacks move the local preview between the primary and
 * secondary views as remote video arrives or leaves. Status changes, back navigation and
 * destruction all release the tracks and ask the view model to close the call while it is ACTIVE
 * or REQUESTED.
 */
package com.evtavio.messages.chatting.videocall

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.evtavio.core.dataSources
import com.evtavio.core.invoke
import com.evtavio.core.launchCatching
import com.evtavio.core.logError
import com.evtavio.dependencies.utils.isNotNullOrBlank
import com.evtavio.dependencies.utils.isStagingOrDebug
import com.evtavio.entities.videocall.response.VideoCallResponse
import com.evtavio.entities.videocall.response.VideoCallStatus
import com.evtavio.entities.videocall.response.statusEnum
import com.evtavio.messages.R
import com.evtavio.messages.databinding.ActivityTwilioVideoCallBinding
import com.evtavio.presentation.AutoDisposable
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.presentation.context
import com.evtavio.presentation.fitSystemWindowsAndAdjustResize
import com.evtavio.presentation.showToast
import com.evtavio.presentation.uitls.setOnSingleClickListener
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.Camera2Capturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import seldetra.github.com.kotlinandroidutils.createIntent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import timber.log.Timber
import tvi.webrtc.Camera2Enumerator

/**
 * The layout comes from getViewBinding and is reached as binding. The call objects below are set
 * to null after release, so each initialize/release pair can run again.
 */
class TwilioVideoCallActivity : BaseActivity<ActivityTwilioVideoCallBinding>() {

    companion object {

        /**
         * Both keys are written by start and read back in onCreate. If either extra is missing,
         * the screen exits through onBackPressed instead of connecting.
         */
        const val ARG_VIDEO_CALL: String = "ARG_VIDEO_CALL"
        const val ARG_USER_VIDEO_CALL_TOKEN: String = "ARG_USER_VIDEO_CALL_TOKEN"

        /**
         * Builds the launch intent with createIntent from two key/value pairs. onCreate proceeds
         * only when both extras are present and the call carries a roomId.
         */
        fun start(
            context: Context,
            videoCall: VideoCallResponse,
            userToken: String
        ) {
            context.startActivity(
                context.createIntent<TwilioVideoCallActivity>(
                    ARG_VIDEO_CALL to videoCall,
                    ARG_USER_VIDEO_CALL_TOKEN to userToken
                )
            )
        }

    }

    /**
     * The response most recently handled by bindVideoCallEvents. It is used to skip repeated
     * emissions. In onConnected its callerId is compared with the stored user id, so only the
     * caller hears the dial tone.
     */
    var lastCall: VideoCallResponse? = null

    val viewModel: VideoCallViewModel by viewModels()

    /**
     * Set by onBackPressed so onDestroy does not send a second close request. It stays false when
     * the activity is destroyed by any other route.
     */
    private var isBackPressed = false
    /**
     * Created on the first playSound and reused after that. stopSound only stops it; it is
     * released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun getViewBinding(): ActivityTwilioVideoCallBinding {
        return ActivityTwilioVideoCallBinding.inflate(layoutInflater)
    }

    /**
     * Filled only when the launch intent carries VIDEO_CALL_NOTIFICATION_DATA; otherwise it stays
     * an empty map.
     */
    private var videoCallNotificationMap: HashMap<String, String> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate, so the wake and lock-screen settings are applied before
        // the base class sets up the view.
        turnScreenOn()
        super.onCreate(savedInstanceState)

        // The notification payload selects the message thread in dataSources. A missing adTitle
        // falls back to an empty string, while adID, threadId, adSellerId and adBuyerId are
        // expected to be present.
        if(intent.hasExtra("VIDEO_CALL_NOTIFICATION_DATA")){
            videoCallNotificationMap = intent.getSerializableExtra("VIDEO_CALL_NOTIFICATION_DATA") as HashMap<String, String>
            dataSources.saveSelectedMessagesThreadAdTitle(videoCallNotificationMap["adTitle"].orEmpty())
            dataSources.saveSelectedMessagesThreadAdId(videoCallNotificationMap["adID"]!!)
            dataSources.saveSelectedMessagesThreadId(videoCallNotificationMap["threadId"]!!)
            dataSources.saveSelectedMessagesThreadAdSellerId(videoCallNotificationMap["adSellerId"]!!)
            dataSources.saveSelectedMessagesThreadAdBuyerId(videoCallNotificationMap["adBuyerId"]!!)
        }

        // The bind* subscriptions are registered first, so they are already listening when the
        // call and token are pushed into the view model further down.
        autoDispose {
            bindAudioEnabled()
            bindVideoEnabled()

            bindCameraDirection()

            bindVideoCallEvents()

            bindErrors()

            val videoCall = intent.getParcelableExtra<VideoCallResponse>(
                ARG_VIDEO_CALL
            )

            if (videoCall == null) {
                onBackPressed()
                return@autoDispose
            }

            val videoCallToken = intent.getStringExtra(ARG_USER_VIDEO_CALL_TOKEN)

            if (videoCallToken == null) {
                onBackPressed()
                return@autoDispose
            }

            binding.mainLayout.fitSystemWindowsAndAdjustResize(true)

            // Any value other than FRONT_FACING, including no value yet, selects FRONT_FACING.
            // bindCameraDirection reacts to the emission by switching the capturer.
            binding.switchCameraButton.setOnClickListener {
                if (viewModel.currentCameraDirection.value == CameraDirection.FRONT_FACING)
                    viewModel.currentCameraDirection.onNext(CameraDirection.BACK_FACING)
                else
                    viewModel.currentCameraDirection.onNext(CameraDirection.FRONT_FACING)

            }

            binding.disableVideoButton.setOnClickListener {
                // Toggles the stored flag; bindVideoEnabled applies it to the track and the icons.
                // This requires isVideoEnabled to already hold a value.
                viewModel.isVideoEnabled.onNext(!viewModel.isVideoEnabled.value!!)
            }

            binding.muteAudioButton.setOnClickListener {
                viewModel.isAudioEnabled.onNext(!viewModel.isAudioEnabled.value!!)
            }

            // Neither button finishes the activity itself. Leaving happens through the
            // onBackPressed calls elsewhere, for example when currentVideoCall reports a terminal
            // status.
            listOf(binding.endCallButton, binding.backButton).setOnSingleClickListener(10000) {
                lifecycleScope.launchCatching {
                    viewModel.closeVideoCall()
                }
            }

            // The call and token are pushed into the view model and then read back from it. This
            // way the first connect, the retry after a denial and the return from settings all use
            // the same source. Without a roomId there is no room to join, so the screen exits.
            if (videoCall.roomId != null) {
                viewModel.currentVideoCall.onNext(videoCall)

                viewModel.userVideoCallToken.onNext(videoCallToken)

                // Connection is routed through the permissions dispatcher rather than calling
                // connectToRoom directly. The same entry point is reused by onPermissionDenied and
                // appSettingsLauncher.
                TwilioVideoCallActivityPermissionsDispatcher.connectToRoomWithPermissionCheck(
                    this@TwilioVideoCallActivity,
                    viewModel.currentVideoCall.invoke().roomId!!,
                    viewModel.userVideoCallToken.invoke()
                )
            } else {
                onBackPressed()
            }
        }

    }

    /**
     * From API 27, the activity-level setShowWhenLocked and setTurnScreenOn replace the deprecated
     * window flags, and keyguard dismissal goes through KeyguardManager. Older versions set all
     * five flags on the window. FLAG_KEEP_SCREEN_ON is added in both branches so the display stays
     * lit for the whole call.
     */
    private fun turnScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )


            // If the keyguard is secured, try to dismiss it
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // The null callback means no result is awaited; the activity carries on whether or not
            // the keyguard is dismissed.
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    /**
     * Set by Video.connect and cleared in onDisconnected. initializeLocalVideoTrack reads its
     * remote participant count to pick the preview view.
     */
    private var currentRoom: Room? = null
    private var localVideoTrack: LocalVideoTrack? = null
    private var localAudioTrack: LocalAudioTrack? = null
    /**
     * Null until onConnected and again after onDisconnected. While it is null, the publishTrack
     * and unpublishTrack calls in the track helpers do nothing.
     */
    private var localParticipant: LocalParticipant? = null
    /**
     * Only one remote participant is tracked; addRemoteParticipant ignores others while this field
     * is set.
     */
    private var remoteParticipant: RemoteParticipant? = null
    /**
     * Replaced each time initializeLocalVideoTrack builds a track. bindCameraDirection switches
     * cameras on whichever capturer is current.
     */
    private var cameraCapturer: Camera2Capturer? = null


    override fun onResume() {
        super.onResume()
        /*
        * If the local video track was removed when the app was put in the background, add it back.
        */
        if (currentRoom != null && localParticipant != null) {
            // initializeLocalVideoTrack returns early when a track already exists, so a resume
            // without a prior pause does not create a second capturer.
            initializeLocalVideoTrack()
        }
    }

    override fun onPause() {
        /*
         * Release the local video track before going in the background. This ensures that the
         * camera can be used by other applications while this app is in the background.
         */
        releaseVideoTrack()
        super.onPause()
    }

    /**
     * Teardown order: stop the ringtone, release its player, leave the room, then release both
     * tracks. Releasing audio also deactivates and stops audio routing.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopSound()

        mediaPlayer?.release()

        currentRoom?.disconnect()

        releaseVideoTrack()

        releaseAudioTrack()

        // Closes the call only when onBackPressed has not already asked for it.
        if (!isBackPressed) {
            closeVideoCall()
        }
    }

    /**
     * Marks the exit so onDestroy skips its own close request. When this activity is the root of
     * its task, finishAndRemoveTask also removes the task from recents instead of leaving it
     * empty.
     */
    override fun onBackPressed() {

        isBackPressed = true

        closeVideoCall()


        if (isTaskRoot) {
            finishAndRemoveTask()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Applies the flag to the current audio track, if one exists, and swaps the icon. The icon
     * shows the next action: mute while audio is on, unmute while it is off. New tracks take their
     * starting state from the same flag in initializeLocalAudioTrack.
     */
    private fun AutoDisposable.bindAudioEnabled() {
        viewModel.isAudioEnabled.share().launchCatching { isEnabled ->
            localAudioTrack?.enable(isEnabled)

            if (isEnabled) {
                binding.muteAudioButton.setImageDrawable(
                    AppCompatResources.getDrawable(this@TwilioVideoCallActivity,
                        com.evtavio.presentation.R.drawable.ic_mute_audio)
                )
            } else {
                binding.muteAudioButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this@TwilioVideoCallActivity,
                        com.evtavio.presentation.R.drawable.ic_unmute_audio
                    )
                )
            }

        }
    }

    /**
     * Besides the track and icon, the switch-camera button is disabled and tinted gray while video
     * is off, and white while it is on.
     */
    private fun AutoDisposable.bindVideoEnabled() {
        viewModel.isVideoEnabled.share().launchCatching { isEnabled ->
            localVideoTrack?.enable(isEnabled)

            binding.switchCameraButton.isEnabled = isEnabled

            if (isEnabled) {
                binding.disableVideoButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this@TwilioVideoCallActivity,
                        com.evtavio.presentation.R.drawable.ic_disable_video
                    )
                )

                binding.switchCameraButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@TwilioVideoCallActivity,
                            R.color.white
                        )
                    )
            } else {

                binding.disableVideoButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this@TwilioVideoCallActivity,
                        com.evtavio.presentation.R.drawable.ic_enable_video
                    )
                )

                binding.switchCameraButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@TwilioVideoCallActivity,
                            R.color.gray
                        )
                    )

            }
        }
    }

    /**
     * Finds the first camera facing the requested way and switches the existing capturer to it. If
     * no camera matches, or no capturer exists yet, nothing happens here;
     * initializeLocalVideoTrack reads the direction later when it builds the capturer.
     */
    private fun AutoDisposable.bindCameraDirection() {
        viewModel.currentCameraDirection.share().launchCatching { cameraDirection ->
            if (cameraDirection == CameraDirection.BACK_FACING) {
                getCameraId(CameraDirection.BACK_FACING)?.let {
                    cameraCapturer?.switchCamera(it)
                }
            } else {
                getCameraId(CameraDirection.FRONT_FACING)?.let {
                    cameraCapturer?.switchCamera(it)
                }
            }
        }
    }

    /**
     * Acts on each call response pushed into currentVideoCall. launchCatching is given
     * viewModel.errors::onNext, which bindErrors turns into a toast and a log entry.
     */
    private fun AutoDisposable.bindVideoCallEvents() {
        viewModel.currentVideoCall.share().launchCatching(viewModel.errors::onNext) { videoCallResponse ->

            if (videoCallResponse == lastCall) {
                return@launchCatching
            }

            lastCall = videoCallResponse

            if(Timber.treeCount > 0) {
                Timber.d("videoCallResponse = $videoCallResponse")
            }

            if(Timber.treeCount > 0) {
                Timber.d("videoCallResponse.status = ${videoCallResponse.status}")
            }

            // Terminal statuses tear down media and leave. REQUESTED keeps waiting, leaving any
            // dial tone playing. ACTIVE stops the tone and hides the calling card. Any other
            // status only stops the tone.
            when (videoCallResponse.statusEnum) {
                VideoCallStatus.ENDED,
                VideoCallStatus.CANCELLED,
                VideoCallStatus.DECLINED,
                VideoCallStatus.TIMEDOUT -> {

                    /*
                    * Disconnect from room
                    */
                    currentRoom?.disconnect()

                    releaseVideoTrack()

                    releaseAudioTrack()

                    stopSound()

                    // onBackPressed calls closeVideoCall, which sends nothing for these four
                    // statuses because it acts only on ACTIVE or REQUESTED.
                    onBackPressed()
                }
                VideoCallStatus.REQUESTED -> {
                }
                VideoCallStatus.ACTIVE -> {
                    stopSound()
                    binding.callingCardView.isVisible = false
                }
                else -> {

                    stopSound()

                    if(Timber.treeCount > 0) {
                        Timber.d("else " + videoCallResponse.statusEnum)
                    }
                }
            }
        }
    }



    /**
     * Every error reported from room callbacks, track subscription failures or status handling
     * shows the same generic toast and is logged. Reporting an error never ends the call; paths
     * that must leave, such as onConnectFailure, call onBackPressed themselves.
     */
    private fun AutoDisposable.bindErrors() {
        viewModel.errors.share().launchCatching { error ->
            showToast(com.evtavio.presentation.R.string.error_occured)

            logError(this@TwilioVideoCallActivity, error)
        }
    }

    /*
    * Connect to room
    */
    fun connectToRoom(
        roomName: String,
        userToken: String,
    ) {

        // Tracks are created before connecting so they can go into ConnectOptions.
        // localParticipant is still null at this point, so the publishTrack calls inside the
        // initializers have no effect yet.
        initializeLocalAudioTrack()

        initializeLocalVideoTrack()

        val connectOptionsBuilder = ConnectOptions.Builder(userToken)
                .roomName(roomName)

        // Either track may be null, for example when no camera matches in
        // initializeLocalVideoTrack. The room is then joined without that track.
        localAudioTrack?.let {
            connectOptionsBuilder.audioTracks(listOf(it))
        }

        localVideoTrack?.let {
            connectOptionsBuilder.videoTracks(listOf(it))
        }

        val connectOptions = connectOptionsBuilder.build()

        // Video.connect returns the Room at once; the listener methods below run later as the
        // connection progresses.
        currentRoom = Video.connect(this,
            connectOptions, object : Room.Listener {
                override fun onConnected(room: Room) {
                    // Once this is set, the initialize functions publish any track they create
                    // themselves.
                    localParticipant = room.localParticipant

                    // Only the first participant already in the room is shown.
                    room.remoteParticipants.firstOrNull()?.let {
                        addRemoteParticipant(it)
                    }

                    // An empty room means the other side has not joined yet. The dial tone plays
                    // only when lastCall's callerId equals the stored user id, that is, on the
                    // caller's device.
                    if (room.remoteParticipants.size == 0) {
                        if(lastCall?.callerId.equals(dataSources.loadUserId())) {
                            playSound()
                        }
                    }

                    // If the activity was paused while connecting, onPause released the track and
                    // onResume skipped it because localParticipant was still null, so it is
                    // rebuilt here once resumed; still paused, onResume rebuilds it. An existing
                    // but unpublished track is published now that a participant exists.
                    if (localVideoTrack == null) {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) initializeLocalVideoTrack()
                    } else if (localParticipant != null && localParticipant!!.localVideoTracks.isEmpty()) {
                        localVideoTrack?.let {
                            localParticipant?.publishTrack(it)
                        }
                    }
                }

                // A failed connect is reported and the screen exits. onBackPressed also asks for
                // the call to be closed while it is ACTIVE or REQUESTED.
                override fun onConnectFailure(room: Room, twilioException: TwilioException) {

                    viewModel.errors.onNext(twilioException)

                    onBackPressed()
                }

                // Reconnecting is only reported as an error; the room and tracks stay in place.
                override fun onReconnecting(room: Room, twilioException: TwilioException) {
                    viewModel.errors.onNext(twilioException)
                }

                override fun onReconnected(room: Room) {
                }

                // Clearing both fields stops further publishing and makes onResume skip
                // re-creating the track. The local preview returns to the full-size view.
                override fun onDisconnected(room: Room, twilioException: TwilioException?) {

                    if (twilioException != null) {
                        viewModel.errors.onNext(twilioException)
                    }

                    localParticipant = null
                    currentRoom = null

                    moveLocalUserToPrimaryVideoView()


                }

                override fun onParticipantConnected(
                    room: Room,
                    remoteParticipant: RemoteParticipant
                ) {
                    addRemoteParticipant(remoteParticipant)
                }

                // With a single remote participant expected, their leaving ends the call on this
                // side as well.
                override fun onParticipantDisconnected(
                    room: Room,
                    remoteParticipant: RemoteParticipant
                ) {
                    removeRemoteParticipant(remoteParticipant)
                   onBackPressed()
                }

                override fun onRecordingStarted(room: Room) {
                }

                override fun onRecordingStopped(room: Room) {
                }
            })


    }

    /**
     * Creates the microphone track in the current audio state and publishes it if already
     * connected. It then starts audio routing, choosing the speakerphone when one is listed.
     * releaseAudioTrack undoes both the track and the routing.
     */
    private fun initializeLocalAudioTrack() {
        localAudioTrack = LocalAudioTrack.create(
            this,
            viewModel.isAudioEnabled.value!!
        )

        localAudioTrack?.let {
            localParticipant?.publishTrack(it)
        }

        // The device-change callback does nothing; the speakerphone choice is made once, just
        // below.
        audioSwitch.start { _, _ -> }

        audioSwitch.availableAudioDevices
            .firstOrNull { it is AudioDevice.Speakerphone }
            ?.let { audioSwitch.selectDevice(it) }
        // Activated after selection, so routing begins on the chosen device.
        audioSwitch.activate()
    }

    /**
     * The early return lets onResume and onConnected both call this without building a second
     * track or capturer.
     */
    private fun initializeLocalVideoTrack() {

        if (localVideoTrack != null)
            return

        // Falls back from the requested direction to front, then back. Example: FRONT_FACING is
        // requested on a device with only a back camera; the first two lookups return null and the
        // third returns the back camera's id. If nothing matches, no capturer or track is created.
        val cameraId = getCameraId(viewModel.currentCameraDirection.invoke()) ?: getCameraId(
            CameraDirection.FRONT_FACING
        ) ?: getCameraId(
            CameraDirection.BACK_FACING
        )

        if (cameraId != null) {
            cameraCapturer = Camera2Capturer(this, cameraId)

            localVideoTrack = LocalVideoTrack.create(
                this,
                viewModel.isVideoEnabled.value!!,
                cameraCapturer!!
            )

            // When a remote participant is already present, the preview goes to the small
            // secondary view; otherwise it goes to the full-size primary view.
            if (currentRoom != null && currentRoom!!.remoteParticipants.size > 0) {
                localVideoTrack?.addSink(binding.secondaryVideoView)
            } else {
                localVideoTrack?.addSink(binding.primaryVideoView)
            }

            localVideoTrack?.let {
                localParticipant?.publishTrack(it)
            }
        }
    }

    /**
     * Returns the first device name, in enumerator order, that faces the requested way, or null if
     * none does. A new Camera2Enumerator is built on each call.
     */
    private fun getCameraId(cameraDirection: CameraDirection): String? {
        val camera2Enumerator = Camera2Enumerator(this)
        for (cameraId in camera2Enumerator.deviceNames) {
            if (cameraDirection == CameraDirection.BACK_FACING) {
                if (camera2Enumerator.isBackFacing(cameraId)) {
                    return cameraId
                }
            } else {
                if (camera2Enumerator.isFrontFacing(cameraId)) {
                    return cameraId
                }
            }
        }

        return null
    }

    /**
     * Unpublishes before releasing so the room stops receiving the track; with no participant,
     * only the local release happens. Routing is deactivated and stopped, so the next
     * initializeLocalAudioTrack starts it again.
     */
    private fun releaseAudioTrack() {
        localAudioTrack?.let {
            localParticipant?.unpublishTrack(it)
            it.release()
        }
        localAudioTrack = null

        audioSwitch.deactivate()
        audioSwitch.stop()
    }

    /**
     * cameraCapturer is left as is; the next initializeLocalVideoTrack replaces it.
     */
    private fun releaseVideoTrack() {
        localVideoTrack?.let {
            localParticipant?.unpublishTrack(it)
            it.release()
        }
        localVideoTrack = null
    }

    /*
    * Define the Media Track Listener for remote participant
    */
    private fun addRemoteParticipant(remoteParticipant: RemoteParticipant) {
        /*
        * This app only displays video for one additional participant per Room
        */
        if (this.remoteParticipant != null) {
            return
        }

        /*
        * Add participant renderer
        */
        remoteParticipant.remoteVideoTracks.firstOrNull()?.let { remoteVideoTrackPublication ->
            if (remoteVideoTrackPublication.isTrackSubscribed && remoteVideoTrackPublication.remoteVideoTrack != null) {
                // A participant who was already in the room may have a subscribed video track,
                // which is shown right away. Otherwise onVideoTrackSubscribed shows it later.
                addRemoteParticipantVideo(remoteVideoTrackPublication.remoteVideoTrack!!)
            }
        }


        // Only video subscription changes, subscription failures and a disabled remote video have
        // effects. The remaining audio and data events are left empty.
        remoteParticipant.setListener(object : RemoteParticipant.Listener {
            override fun onAudioTrackPublished(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
            }

            override fun onAudioTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
            }

            override fun onAudioTrackSubscribed(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                remoteAudioTrack: RemoteAudioTrack
            ) {
            }

            override fun onAudioTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                twilioException: TwilioException
            ) {
                viewModel.errors.onNext(twilioException)
            }

            override fun onAudioTrackUnsubscribed(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                remoteAudioTrack: RemoteAudioTrack
            ) {

            }

            /*
            * Data Tracks
            */
            override fun onDataTrackPublished(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication
            ) {
            }

            override fun onDataTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication
            ) {
            }

            override fun onDataTrackSubscribed(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication,
                remoteDataTrack: RemoteDataTrack
            ) {
            }

            override fun onDataTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication,
                twilioException: TwilioException
            ) {
                viewModel.errors.onNext(twilioException)
            }

            override fun onDataTrackUnsubscribed(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication,
                remoteDataTrack: RemoteDataTrack
            ) {
            }

            /*
            * Video Tracks
            */
            override fun onVideoTrackPublished(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication
            ) {
            }

            override fun onVideoTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication
            ) {
            }

            override fun onVideoTrackSubscribed(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                remoteVideoTrack: RemoteVideoTrack
            ) {

                addRemoteParticipantVideo(remoteVideoTrack)

            }

            override fun onVideoTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                twilioException: TwilioException
            ) {
                viewModel.errors.onNext(twilioException)
            }

            override fun onVideoTrackUnsubscribed(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                remoteVideoTrack: RemoteVideoTrack
            ) {

                removeRemoteParticipantVideo(remoteVideoTrack)

            }

            override fun onAudioTrackDisabled(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
            }

            override fun onVideoTrackDisabled(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication
            ) {

                // Clears the last remote frame. The sink stays attached, so frames appear again if
                // the remote video is re-enabled.
                binding.primaryVideoView.clearImage()


            }

            override fun onAudioTrackEnabled(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
            }

            override fun onVideoTrackEnabled(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication
            ) {
            }
        })

        // Set only after the video and listener are in place; from then on, later participants are
        // ignored.
        this.remoteParticipant = remoteParticipant
    }

    /**
     * Only the tracked participant is handled, matched by identity; anyone else is ignored.
     */
    private fun removeRemoteParticipant(remoteParticipant: RemoteParticipant) {
        if (this.remoteParticipant == null || (this.remoteParticipant!!.identity != remoteParticipant.identity)) {
            return
        }

        remoteParticipant.remoteVideoTracks.firstOrNull()?.let { remoteVideoTrackPublication ->
            if (remoteVideoTrackPublication.isTrackSubscribed && remoteVideoTrackPublication.remoteVideoTrack != null) {
                removeRemoteParticipantVideo(remoteVideoTrackPublication.remoteVideoTrack!!)
            }
        }

        this.remoteParticipant = null
        moveLocalUserToPrimaryVideoView()
    }

    /**
     * The local preview leaves the primary view before the remote track is attached there, so the
     * two never draw into the same view.
     */
    private fun addRemoteParticipantVideo(remoteVideoTrack: RemoteVideoTrack) {
        moveLocalUserToSecondaryVideoView()
        remoteVideoTrack.addSink(binding.primaryVideoView)
    }

    private fun removeRemoteParticipantVideo(
        remoteVideoTrack: RemoteVideoTrack
    ) {

        // clearImage after removing the sink keeps the last remote frame from lingering.
        remoteVideoTrack.removeSink(binding.primaryVideoView)
        binding.primaryVideoView.clearImage()
    }

    /**
     * Both move functions work with a null local track; in that case only the secondary view's
     * visibility changes.
     */
    private fun moveLocalUserToPrimaryVideoView() {
        binding.secondaryVideoView.visibility = View.GONE
        localVideoTrack?.removeSink(binding.secondaryVideoView)
        localVideoTrack?.addSink(binding.primaryVideoView)
    }

    private fun moveLocalUserToSecondaryVideoView() {
        binding.secondaryVideoView.visibility = View.VISIBLE
        localVideoTrack?.removeSink(binding.primaryVideoView)
        binding.primaryVideoView.clearImage()
        localVideoTrack?.addSink(binding.secondaryVideoView)
    }

    /**
     * Looks up the raw resource by name at run time. The player is created once, set to loop, and
     * start is called on each invocation.
     */
    private fun playSound() {

        val ringtone = resources.getIdentifier(
            "dial_ringtone",
            "raw",
            packageName
        )

        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, ringtone)
            mediaPlayer?.isLooping = true
        }

        // specifies left/right channel volumes in the range of 0.0 to 1.0.
        mediaPlayer?.setVolume(1f, 1f)
        mediaPlayer?.start()

    }

    private fun stopSound() {
        mediaPlayer?.stop()
    }

    /**
     * Closes current opened Call
     */
    private fun closeVideoCall() {

        // Requests a close only for ACTIVE or REQUESTED calls; a missing call or any other status
        // sends nothing. GlobalScope is not tied to this activity's lifecycle, so a request made
        // from onDestroy is not cancelled along with lifecycleScope.
        val responseCurrent = viewModel.currentVideoCall.value

        if (responseCurrent != null && (responseCurrent.statusEnum == VideoCallStatus.ACTIVE || responseCurrent.statusEnum == VideoCallStatus.REQUESTED))
            GlobalScope.launchCatching {
                viewModel.closeVideoCall()
            }
    }

    /**
     * Repeats the same permission-gated connect after a delay, so a denial leads to another
     * request rather than an exit.
     */
    fun onPermissionDenied() {

        lifecycleScope.launchCatching {
            delay(100)
            TwilioVideoCallActivityPermissionsDispatcher.connectToRoomWithPermissionCheck(
                this@TwilioVideoCallActivity,
                viewModel.currentVideoCall.invoke().roomId!!,
                viewModel.userVideoCallToken.invoke()
            )
        }
    }

    /**
     * Registered as a field initializer, as the Activity Result API requires before the activity
     * is started. On return from settings, it reconnects through the permission check when a
     * roomId and a non-blank token are stored; otherwise it leaves.
     */
    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (viewModel.currentVideoCall.value?.roomId != null && viewModel.userVideoCallToken.value.isNotNullOrBlank()) {
            TwilioVideoCallActivityPermissionsDispatcher.connectToRoomWithPermissionCheck(
                this@TwilioVideoCallActivity,
                viewModel.currentVideoCall.invoke().roomId!!,
                viewModel.userVideoCallToken.invoke()
            )
        } else {
            onBackPressed()
        }
    }

    /**
     * Offers this app's settings page, launched through appSettingsLauncher so the connect is
     * retried on return. Choosing no dismisses the dialog and leaves the screen.
     */
    fun onCameraNeverAskAgain() {
        val alertBuilder =
            AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
        alertBuilder.setTitle(getString(R.string.permission_is_required))
            .setMessage(getString(R.string.grant_video_call_permissions))
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setPositiveButton(getString(R.string.grant_permission)) { _, _ ->
                val intent = Intent(
                    Settings
                        .ACTION_APPLICATION_DETAILS_SETTINGS
                )
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                appSettingsLauncher.launch(intent)
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
                this@TwilioVideoCallActivity.onBackPressed()
            }
            .show().apply {
                // getButton returns the buttons only after show, so their colors are set in the
                // apply block.
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results are forwarded to the dispatcher so its permission check for connectToRoom can
        // continue.
        TwilioVideoCallActivityPermissionsDispatcher.onRequestPermissionsResult(
            this,
            requestCode,
            grantResults
        )
    }

    /**
     * Built on first use in initializeLocalAudioTrack with the application context. The preferred
     * order puts the speakerphone before the earpiece, and logging follows isStagingOrDebug().
     */
    private val audioSwitch by lazy {

        AudioSwitch(
            context.applicationContext,
            preferredDeviceList = listOf(
                AudioDevice.Speakerphone::class.java,
                AudioDevice.Earpiece::class.java
            ),
            loggingEnabled = isStagingOrDebug()
        )
    }


}
