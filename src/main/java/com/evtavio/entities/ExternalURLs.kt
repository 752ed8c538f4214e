package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/**
 * Links to help and information pages, each with a built-in default.
 */
data class ExternalURLs(
    @SerializedName("payInInstallments_UAE")
    val payInInstallmentsUAE: String = "https://help.marketplace.example/en/articles/5178991-pay-in-installments-uae",
    @SerializedName("payInInstallments_UK")
    val payInInstallmentsUK: String = "https://help.marketplace.example/en/articles/5212822-paying-in-installments-uk",
    @SerializedName("payInInstallments_US")
    val payInInstallmentsUS: String = "https://help.marketplace.example/en/",
    @SerializedName("buyerProtectionProgram")
    val buyerProtectionProgram: String = "https://help.marketplace.example/en/collections/2791604-buying-safely-on-marketplace",
    @SerializedName("communityGuidelines")
    val communityGuidelines: String = "https://help.marketplace.example/en/collections/2770387-community-guidelines",
    @SerializedName("getReviewsInfo")
    val getReviewsInfo: String = "https://help.marketplace.example/en",
    @SerializedName("listingsInfoURL")
    val listingsInfoURL: String = "https://help.marketplace.example/en",
    @SerializedName("helpCenter")
    val helpCenter: String = "https://help.marketplace.example/en/",
    @SerializedName("aboutUs")
    val aboutUs: String = "https://help.marketplace.example/en/articles/4946968-about-us",
    @SerializedName("boostsTermsOfService")
    val boostsTermsOfService: String = "https://help.marketplace.example/en/articles/4900936-terms-of-service",
    @SerializedName("whatAreBoosts")
    val whatAreBoosts: String = "https://help.marketplace.example/en/articles/4900983-what-are-marketplace-boosts",
    @SerializedName("verifiedBreeder")
    val verifiedBreeder: String = "https://help.marketplace.example/en/",
    @SerializedName("vipUser")
    val vipUser: String = "https://help.marketplace-info.example/en/articles/6859065-marketplace-vip-account",
    @SerializedName("vipUserPackages")
    val vipUserPackages: String = "https://help.marketplace-info.example/en/articles/6859065-marketplace-vip-account",
    @SerializedName("balanceInfo")
    val balanceInfo: String = "https://help.marketplace-info.example/en",
    @SerializedName("timelineInfo")
    val timelineInfo: String = "https://help.marketplace-info.example/en",
    @SerializedName("timelinePetProfileInfo")
    val timelinePetProfileInfo: String = "https://help.marketplace-info.example/en",
    @SerializedName("paymentLinkLearnMoreURL")
    val paymentLinkLearnMoreURL: String = "https://help.marketplace-info.example/en/",
    @SerializedName("profileClaimWebsiteURL")
    val profileClaimWebsiteURL: String = "https://help.marketplace-info.example/en",
    @SerializedName("talkToYourPetURL")
    val talkToYourPetURL: String = "https://pet-emotion.marketplace.example",
    @SerializedName("syncInstagramURL")
    val syncInstagramURL: String = "https://help.marketplace-info.example/en"
)
