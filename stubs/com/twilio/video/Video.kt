// Stand-in for Twilio Video (a media service whose native code cannot run on the JVM): rooms, participants and
// tracks as plain objects with the members this app calls. Video.connect reports the room connected on the main
// thread; a test adds a remote participant with Room.addRemoteParticipant.
package com.twilio.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import tvi.webrtc.VideoSink

object Video {
    /** The rooms connected so far, latest last. */
    val rooms = mutableListOf<Room>()

    @JvmStatic
    fun connect(context: Context, connectOptions: ConnectOptions, listener: Room.Listener): Room {
        val room = Room(connectOptions.roomName, listener)
        rooms += room
        // Always ends in onConnected, never onConnectFailure; Twilio's connect reaches its servers
        // first and reports a TwilioException when that fails.
        Handler(Looper.getMainLooper()).post {
            room.localParticipant = LocalParticipant().apply {
                connectOptions.audioTracks.forEach(::publishTrack)
                connectOptions.videoTracks.forEach(::publishTrack)
            }
            listener.onConnected(room)
        }
        return room
    }
}

class ConnectOptions private constructor(
    val accessToken: String,
    val roomName: String?,
    val audioTracks: List<LocalAudioTrack>,
    val videoTracks: List<LocalVideoTrack>
) {
    class Builder(private val accessToken: String) {
        private var roomName: String? = null
        private var audioTracks = listOf<LocalAudioTrack>()
        private var videoTracks = listOf<LocalVideoTrack>()

        fun roomName(roomName: String) = apply { this.roomName = roomName }
        fun audioTracks(audioTracks: List<LocalAudioTrack>) = apply { this.audioTracks = audioTracks }
        fun videoTracks(videoTracks: List<LocalVideoTrack>) = apply { this.videoTracks = videoTracks }
        fun build() = ConnectOptions(accessToken, roomName, audioTracks, videoTracks)
    }
}

class Room(val name: String?, private val listener: Listener) {
    var localParticipant: LocalParticipant? = null
        internal set
    val remoteParticipants = mutableListOf<RemoteParticipant>()
    var isConnected = true
        private set

    /** The remote side joins the room. */
    fun addRemoteParticipant(participant: RemoteParticipant) {
        remoteParticipants += participant
        // Only the room listener hears of the join; the participant's listener gets no track
        // callbacks, whereas Twilio reports each track the participant publishes and each one that
        // is subscribed.
        listener.onParticipantConnected(this, participant)
    }

    fun disconnect() {
        if (!isConnected) return
        isConnected = false
        // Runs inside disconnect, on the caller's thread; Twilio calls onDisconnected later, after
        // disconnect has returned.
        listener.onDisconnected(this, null)
    }

    interface Listener {
        fun onConnected(room: Room)
        fun onConnectFailure(room: Room, twilioException: TwilioException)
        fun onReconnecting(room: Room, twilioException: TwilioException)
        fun onReconnected(room: Room)
        fun onDisconnected(room: Room, twilioException: TwilioException?)
        fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant)
        fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant)
        fun onRecordingStarted(room: Room)
        fun onRecordingStopped(room: Room)
    }
}

class TwilioException(message: String) : Exception(message)

class LocalParticipant {
    val localAudioTracks = mutableListOf<LocalAudioTrack>()
    val localVideoTracks = mutableListOf<LocalVideoTrack>()

    fun publishTrack(track: LocalAudioTrack) = localAudioTracks.add(track)
    fun publishTrack(track: LocalVideoTrack) = localVideoTracks.add(track)
    fun unpublishTrack(track: LocalAudioTrack) = localAudioTracks.remove(track)
    fun unpublishTrack(track: LocalVideoTrack) = localVideoTracks.remove(track)
}

/** A local track: on or off until released. */
open class LocalTrack(enabled: Boolean) {
    var isEnabled = enabled
        private set
    var isReleased = false
        private set

    fun enable(enabled: Boolean) {
        isEnabled = enabled
    }

    fun release() {
        isReleased = true
    }
}

class LocalAudioTrack private constructor(enabled: Boolean) : LocalTrack(enabled) {
    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean): LocalAudioTrack? = LocalAudioTrack(enabled)
    }
}

/** A track whose frames go to its sinks. */
open class VideoTrack {
    val sinks = mutableListOf<VideoSink>()

    /**
     * Only listed: no frame ever reaches a sink here, while a Twilio track passes each frame to
     * every added sink.
     */
    fun addSink(sink: VideoSink) = sinks.add(sink)
    fun removeSink(sink: VideoSink) = sinks.remove(sink)
}

class LocalVideoTrack private constructor(enabled: Boolean, val videoCapturer: Camera2Capturer) : VideoTrack() {
    private val track = LocalTrack(enabled)
    val isEnabled get() = track.isEnabled
    val isReleased get() = track.isReleased

    fun enable(enabled: Boolean) = track.enable(enabled)
    fun release() = track.release()

    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean, videoCapturer: Camera2Capturer): LocalVideoTrack? =
            LocalVideoTrack(enabled, videoCapturer)
    }
}

/** Captures the camera [cameraId] of the device. */
class Camera2Capturer(context: Context, cameraId: String) {
    var cameraId = cameraId
        private set

    fun switchCamera(newCameraId: String) {
        // Only records the id; Twilio's capturer moves the running capture to the named camera.
        cameraId = newCameraId
    }
}

/** The other side of the call, with the video tracks it publishes. */
class RemoteParticipant(val identity: String, val remoteVideoTracks: List<RemoteVideoTrackPublication> = listOf()) {
    var listener: Listener? = null
        private set

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onAudioTrackPublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication)
        fun onAudioTrackUnpublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication)
        fun onAudioTrackSubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack)
        fun onAudioTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, twilioException: TwilioException)
        fun onAudioTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack)
        fun onDataTrackPublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication)
        fun onDataTrackUnpublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication)
        fun onDataTrackSubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack)
        fun onDataTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, twilioException: TwilioException)
        fun onDataTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack)
        fun onVideoTrackPublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication)
        fun onVideoTrackUnpublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication)
        fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack)
        fun onVideoTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, twilioException: TwilioException)
        fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack)
        fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication)
        fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication)
        fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication)
        fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication)
    }
}

class RemoteVideoTrack : VideoTrack()

class RemoteVideoTrackPublication(val remoteVideoTrack: RemoteVideoTrack?) {
    val isTrackSubscribed get() = remoteVideoTrack != null
}

class RemoteAudioTrack
class RemoteAudioTrackPublication
class RemoteDataTrack
class RemoteDataTrackPublication
