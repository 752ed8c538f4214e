package com.evtavio.entities.review.response

import com.evtavio.entities.review.ReviewType
import com.evtavio.entities.user.User
import com.google.gson.annotations.SerializedName

/** A review of [revieweeId] as a buyer or seller ([reviewType]), written by [reviewer]. */
data class ReviewResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("revieweeId") val revieweeId: String? = null,
    @SerializedName("reviewType") val reviewType: ReviewType? = null,
    @SerializedName("rating") val rating: Float? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("creationTimestamp") val creationTimestamp: Long? = null,
    @SerializedName("reviewer") val reviewer: User? = null
)
