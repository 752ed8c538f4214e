/*
 * Holds a video call's state as Rx subjects that screens observe and push to. The three switches
 * start with defaults; the current call and the token start empty; errors is a plain stream. At
 * construction the view model starts listening to the selected thread's call in Firestore, and
 * onCleared removes that listener. closeVideoCall reads the current call and pushes back whatever
 * the data source returns.
 */
package com.evtavio.messages.chatting.videocall

import androidx.lifecycle.ViewModel
import com.evtavio.core.dataSources
import com.evtavio.entities.videocall.response.VideoCallResponse
import com.evtavio.entities.videocall.response.VideoCallStatus
import com.evtavio.entities.videocall.response.statusEnum
import com.google.firebase.firestore.ListenerRegistration
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The state of a video call: the camera, microphone and video switches, the call as the selected chat's
 * call document in Firestore reports it, and the user's video token.
 */
class VideoCallViewModel : ViewModel() {

    val currentCameraDirection: BehaviorSubject<CameraDirection> = BehaviorSubject.createDefault(CameraDirection.FRONT_FACING)
    val isVideoEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    val isAudioEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    /**
     * Has no value until one is pushed; until then closeVideoCall returns at once and the listener
     * below passes nothing on.
     */
    val currentVideoCall: BehaviorSubject<VideoCallResponse> = BehaviorSubject.create()
    val userVideoCallToken: BehaviorSubject<String> = BehaviorSubject.create()
    val errors: Subject<Throwable> = PublishSubject.create()

    /**
     * An update is passed on only when its id matches the held call's, so calls with other ids
     * never replace it.
     */
    private val callListener: ListenerRegistration? = dataSources.observerVideoCall(
        dataSources.loadSelectedMessagesThreadAdBuyerId().orEmpty(),
        dataSources.loadSelectedMessagesThreadAdSellerId().orEmpty(),
        dataSources.loadSelectedMessagesThreadAdId().orEmpty()
    ) { call -> if (call.id == currentVideoCall.value?.id) currentVideoCall.onNext(call) }

    /** Ends an active call; a call still ringing is cancelled by its caller and declined by its receiver. */
    suspend fun closeVideoCall() {
        val call = currentVideoCall.value ?: return
        val closed = when {
            // Tested first, so an active call is ended whoever placed it; only a call that is not
            // active is cancelled or declined.
            call.statusEnum == VideoCallStatus.ACTIVE -> dataSources.endVideoCall(call.id)
            call.callerId == dataSources.loadUserId() -> dataSources.cancelVideoCall(call.id)
            else -> dataSources.declineVideoCall(call.id)
        }
        // A null result leaves the current call as it was.
        closed?.let(currentVideoCall::onNext)
    }

    override fun onCleared() {
        callListener?.remove()
    }
}
