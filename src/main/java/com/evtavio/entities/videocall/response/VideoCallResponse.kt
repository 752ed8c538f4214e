/*
 * Holds one video call record whose JSON keys are set by @SerializedName, and is Parcelable so
 * Android components can pass it along; the statusEnum extension turns the raw status string into
 * a VideoCallStatus.
 */
package com.evtavio.entities.videocall.response

import android.os.Parcelable
import com.evtavio.entities.Required
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoCallResponse(
    @Required
    @SerializedName("id")
    val id: String,
    @SerializedName("ad")
    val ad: Ad? = null,
    @Required
    @SerializedName("adId")
    val adId: String? = null,
    @SerializedName("caller")
    val caller: Caller? = null,
    @Required
    @SerializedName("callerId")
    val callerId: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("creationTimestamp")
    val creationTimestamp: Long = 0,
    @SerializedName("receiver")
    val receiver: Receiver? = null,
    @Required
    @SerializedName("receiverId")
    val receiverId: String? = null,
    @SerializedName("roomId")
    val roomId: String? = null,
    @SerializedName("roomUrl")
    val roomUrl: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @Required
    @SerializedName("threadId")
    val threadId: String? = null,
    @SerializedName("token")
    val token: String? = null
) : Parcelable

/**
 * Compares status with each constant's name and returns the first match; a null status or an
 * unmatched string gives null, so "ENDED" yields ENDED but "ended" yields null.
 */
val VideoCallResponse.statusEnum: VideoCallStatus?
    get() {
        VideoCallStatus.values().forEach {
            if (it.name == status) {
                return it
            }
        }
        return null
    }
