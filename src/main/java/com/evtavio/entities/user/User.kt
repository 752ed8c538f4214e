/*
 * Holds a user's profile as one immutable value that Gson reads from and writes to JSON, with each
 * field bound to the key named in its annotation rather than its Kotlin name. Nearly every field
 * is nullable or has a default, so a payload that lacks a key still yields an object. Implementing
 * Serializable lets the whole profile pass through Java serialization as one object.
 */
package com.evtavio.entities.user

import com.evtavio.entities.location.City
import com.evtavio.entities.location.Country
import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(

	@SerializedName("id") val id: String? = null,

	@SerializedName("name") val name: String? = null,

	@SerializedName("userName") val userName: String? = null,

	@SerializedName("phoneNumber") val phoneNumber: String? = null,

	@SerializedName("email") val email: String? = null,

	@SerializedName("profilePicture") val profilePicture: String? = null,

	@SerializedName("country") val countryUpdate: String? = null,

	@SerializedName("city") val cityUpdate: String? = null,

	@SerializedName("cityLocale") val cityLocale: City? = null,

	@SerializedName("lang") val lang: String? = null,

	@SerializedName("countryLocale") val countryLocale: Country? = null,

	@SerializedName("joinedDate") val joinedDate: String? = null,

	@SerializedName("buyerAvgRating") val buyerAvgRating : Double? = null,

	@SerializedName("sellerAvgRating") val sellerAvgRating : Double? = null,

	@SerializedName("buyerReviewCount") val buyerReviewCount : Int = 0,

	@SerializedName("sellerReviewCount") val sellerReviewCount : Int = 0,

	@SerializedName("verified") val isVerified: Boolean = false,

	@SerializedName("isVIP") val isVIP: Boolean = false,

	@SerializedName("about") val about: String? = null,

	@SerializedName("unreadMessagesCount") val unreadMessagesCount: Any? = null,

	@SerializedName("isReferralRewardRedeemed") val isReferralRewardRedeemed: Boolean? = null,

	@SerializedName("socialLinks") val socialLinks: SocialLinks? = null,

	@get:Exclude @SerializedName("actions") val actions: List<UserActions>? = null,

	@SerializedName("numberOfFollowers") val numberOfFollowers: Int = 0,

	@SerializedName("userType") val userType: UserType? = null,

	@SerializedName("sellerDomain") val sellerDomain: String? = null,

	@SerializedName("coverPhoto") val coverPhoto: String? = null,

	@SerializedName("syncInstagram") val syncInstagram: Boolean? = null,

    @SerializedName("hasTimelineActivity") val hasTimelineActivity: Boolean? = null

): Serializable
