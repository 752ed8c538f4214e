/*
 * Holds the app's remote configuration as one immutable snapshot that Gson builds from a JSON
 * document. Each constructor parameter is bound to a JSON key through its SerializedName
 * annotation, and every parameter has a default, so the class can also be built with no arguments.
 * Keys missing from the JSON keep the hard-coded defaults, which makes a default instance a
 * complete offline configuration. Nested groups are delegated to their own configuration types.
 * Per-country values are held in maps keyed by "AE", "GB" and "US", and localized strings in maps
 * keyed by "ar" and "en".
 */
package com.evtavio.entities

import com.google.gson.annotations.SerializedName

/**
 * The JSON key, not the Kotlin name, decides what is read. Renaming a property leaves parsing
 * unchanged, while editing a SerializedName string changes the key, as with egyptNumbersFlag
 * reading "production_debug". A map present in the JSON replaces its default map entirely rather
 * than merging with it. For example, threadsPerListingLimit sent as {"AE":5} drops the "GB" entry,
 * so get("GB") then returns null. Most properties are val, but a few, such as liveWhitelistedUsers
 * and isConfirmDeliveryPhotoMandatory, are var and can be reassigned after parsing. Because it is
 * a data class, equality and copy cover every property listed here.
 */
data class AppConfigurations(
    @SerializedName("timeUrl")
    val timeUrl: String = "https://api.service.example/time",
    @SerializedName("videoCallFeatureFlag")
    val videoCallFeatureFlag: Boolean = true,
    @SerializedName("deleteAccountFormURL")
    val deleteAccountURL: String = "https://support.market.example/en/articles/contact-us",
    @SerializedName("petQuizFeatureFlag")
    val petQuizFeatureFlag: Boolean = false,
    @SerializedName("production_debug")
    val egyptNumbersFlag: Boolean = false,
    @SerializedName("violationFeatureFlag")
    val violationFeatureFlag: Boolean = false,
    @SerializedName("enhanceDescriptionFeatureFlag")
    val enhanceDescriptionFeatureFlag: Boolean = false,
    @SerializedName("petQuizAutoPilotFeatureFlag")
    val petQuizAutoPilotFeatureFlag: Boolean = false,
    @SerializedName("petQuizMaximumNumberOfThreads")
    val petQuizMaximumNumberOfThreads: Int = 0,
    @SerializedName("chatDisintermediation")
    val chatDisintermediation: ChatDisintermediation = ChatDisintermediation(),
    @SerializedName("chatDisintermediationFeatureFlag")
    val chatDisintermediationFeatureFlag: Boolean = false,
    @SerializedName("videoCallTimeout")
    val videoCallTimeout: Int = 60,
    @SerializedName("videoPulsingRepeatCount")
    val videoPulsingRepeatCount: Int = 1,
    @SerializedName("rootDomainName")
    val rootDomainName: String = "market.example",
    @SerializedName("externalURLs")
    val externalURLs: ExternalURLs = ExternalURLs(),
    @SerializedName("cashbackURL")
    val cashback: Cashback = Cashback(),
    @SerializedName("multiplePaymentsFeatureFlag")
    val multiplePaymentsFlag: Boolean = false,
    @SerializedName("followSellerFeatureFlag")
    val followSellerFeatureFlag: Boolean = false,
    @SerializedName("petAssistantFeatureFlag")
    val petAssistantFeatureFlag: Boolean = true,
    @SerializedName("petProfileFeatureFlag")
    val petProfileFeatureFlag: Boolean = true,
    @SerializedName("petAssistant")
    val petAssistant: PetAssistant = PetAssistant(),
    @SerializedName("trainingPlan")
    val trainingPlan: TrainingPlan = TrainingPlan(),
    @SerializedName("confirmDeliveryMessages")
    val confirmDeliveryMessages: ConfirmDelivery = ConfirmDelivery(),
    @SerializedName("supportListings")
    val supportListings: SupportedListing = SupportedListing(),
    @SerializedName("vipSubscriptionProducts")
    val vipSubscriptionProducts: VipSubscriptionProducts = VipSubscriptionProducts(),
    @SerializedName("vipHeader")
    val vipHeader: VipHeader = VipHeader(),
    @SerializedName("vipManager")
    val vipManager: VipManager = VipManager(),
    @SerializedName("vipSubscriptionFeatureFlag")
    val vipSubscriptionFeatureFlag: Boolean = true,
    @SerializedName("timelineFeatureFlag")
    val timelineFeatureFlag: Boolean = true,
    @SerializedName("timelineVideoFeatureFlag")
    val timelineVideoFeatureFlag: Boolean = true,
    @SerializedName("timelineListenerRetryFeatureFlag")
    val timelineListenerRetryFeatureFlag: Boolean = true,
    @SerializedName("headers")
    val headers: Headers = Headers(),
    @SerializedName("endpoints")
    val endpoints: Endpoints = Endpoints(),
    @SerializedName("automatedMessagesLocalization")
    val automatedMessagesLocalization: AutomatedMessagesLocalization = AutomatedMessagesLocalization(),
    @SerializedName("automatedMessagesEnabled")
    val automatedMessagesEnabled: Boolean = true,
    @SerializedName("fullScreenVideoCall")
    val fullScreenVideoCall: Boolean = true,
    @SerializedName("requestPaymentLinkEnabled")
    val requestPaymentLinkEnabled: Boolean = true,
    @SerializedName("isSendingVideosInChatEnabled")
    val isSendingVideosInChatEnabled: Boolean = true,
    @SerializedName("transferFeePercentage")
    val transferFeePercentage: Double = 2.92,
    @SerializedName("androidAppUpdate")
    val appUpdate: AppUpdateConfigurations = AppUpdateConfigurations(),
    @SerializedName("autoBoost")
    val autoBoost: AutoBoostConfigurations = AutoBoostConfigurations(),
    @SerializedName("home")
    val home: HomeConfigurations = HomeConfigurations(),
    @SerializedName("ads")
    val ads: AdsConfigurations = AdsConfigurations(),
    @SerializedName("categories")
    val categories: CategoriesConfigurations = CategoriesConfigurations(),
    @SerializedName("profile")
    val profile: ProfileConfigurations = ProfileConfigurations(),
    @SerializedName("payment")
    val payment: Payment = Payment(),
    @SerializedName("androidBoostProducts")
    val boostProducts: Map<String, List<String>> =
        mapOf(
            "AE" to listOf("pac1", "pac2", "pac3"),
            "GB" to listOf("pac1", "pac2", "pac3"),
            "US" to listOf("pac1", "pac2", "pac3")
        ),
    @SerializedName("androidBoostVipProducts")
    val boostVipProducts: Map<String, List<String>> =
        mapOf(
            "AE" to listOf("pac1_vip", "pac2_vip", "pac3_vip"),
            "GB" to listOf("pac1_vip", "pac2_vip", "pac3_vip"),
            "US" to listOf("pac1_vip", "pac2_vip", "pac3_vip")
        ),
    @SerializedName("boostsFeatureFlag")
    val boostsFeatureFlag: BoostsFeatureFlag = BoostsFeatureFlag(),
    @SerializedName("messages")
    val messageThreads: MessageThreadsConfigurations = MessageThreadsConfigurations(),
    @SerializedName("search")
    val search: SearchConfigurations = SearchConfigurations(),
    @SerializedName("androidCompression")
    val compression: CompressionConfigurations = CompressionConfigurations(),
    @SerializedName("chat")
    val chat: ChatConfigurations = ChatConfigurations(),
    @SerializedName("referral")
    val referralConfiguration: ReferralConfiguration = ReferralConfiguration(),
    @SerializedName("videoUploadOptions")
    val videoUploadOptions: VideoUploadOptions = VideoUploadOptions(),
    @SerializedName("blankSlateMessages")
    val blankSlateMessages: BlankSlateMessages = BlankSlateMessages(),
    @SerializedName("HomeSlider")
    val banner: BannerConfigurations = BannerConfigurations(),
    @SerializedName("storageFolderNames")
    val storageFolderNames: StorageFolderNamesConfigurations = StorageFolderNamesConfigurations(),
    @SerializedName("defaultUrls")
    val defaultUrls: DefaultUrlConfigurations = DefaultUrlConfigurations(),
    @SerializedName("intercomCarousels")
    val intercomCarousels: IntercomCarousels = IntercomCarousels(),
    @SerializedName("adPosting")
    val adPosting: AdPostingConfigurations = AdPostingConfigurations(),
    @SerializedName("specialMessages")
    val specialMessage: SpecialMessages = SpecialMessages(),
    @SerializedName("requestPaymentPopUpEnabled")
    val requestPaymentPopUpFeatureFlag: Boolean = true,
    @SerializedName("confirmationMessages")
    val confirmationMessages: ConfirmationConfigurations = ConfirmationConfigurations(),
    @SerializedName("liveLearnMoreURL")
    val liveLearnMoreUrls: LiveLearnMoreURLs = LiveLearnMoreURLs(),
    @SerializedName("liveFeatureFlag")
    val liveFeatureFlag: Boolean = true,
    @SerializedName("multipleSelectionMultiMediaInChatLimit")
    var multipleSelectionMultiMediaInChatLimit: MultipleSelectionMultiMediaInChatLimit = MultipleSelectionMultiMediaInChatLimit(),
    @SerializedName("multipleSelectionMultimediaInChatFeatureFlag")
    val multipleSelectionMultimediaInChatFeatureFlag: Boolean = false,
    @SerializedName("liveWhitelistedUsers")
    var liveWhitelistedUsers: List<String> = emptyList(),
    @SerializedName("liveStreamJoinIncrementAmount")
    var liveStreamJoinIncrementAmount: Int = 1,
    @SerializedName("balanceWithdrawalLimit")
    val balanceWithdrawalLimit: Map<String, Double> =
        mapOf("AE" to 100.toDouble(), "GB" to 100.toDouble(), "US" to 100.toDouble()),
    @SerializedName("defaultCountryCode")
    val defaultCountryCode: String = "GB",
    @SerializedName("liveAcceptDepositsMessage")
    val liveAcceptDepositMessage: Map<String, String> = mapOf(
        "ar" to "هل تريد قبول مدفوعات الحجز؟",
        "en" to "Do you want to accept deposits?"
    ),
    @SerializedName("petProfileURLs")
    val petProfileURLs: PetProfileURLs = PetProfileURLs(),
    @SerializedName("liveDepositAmount")
    val liveDepositAmountMessage: Map<String, String> = mapOf(
        "ar" to "مبلغ الحجز",
        "en" to "Deposit amount"
    ),

    @SerializedName("liveNumberOfDeposits")
    val liveNumberOfDepositsMessage: Map<String, String> = mapOf(
        "ar" to "عدد الحجوزات",
        "en" to "Number of deposits"
    ),
    @SerializedName("updateUsernameOnSignInFeatureFlag")
    val updateUsernameOnSignInFeatureFlag: Boolean = false,

    @SerializedName("live")
    val liveLocalizationData: LiveLocalizationData = LiveLocalizationData(),
    @SerializedName("liveNotificationBannerFeatureFlag")
    val liveNotificationBannerFeatureFlag: Boolean = false,
    @SerializedName("bankTransferAlertText")
    var bankTransferAlertText: BankTransferAlertText = BankTransferAlertText(),
    @SerializedName("confirmDeliveryPhotoMandatory")
    var isConfirmDeliveryPhotoMandatory: Boolean = true,
    @SerializedName("guaranteedOfferFeatureFlag")
    val guaranteedOfferFeatureFlag: Map<String, Boolean> = mapOf(
        "AE" to false,
        "GB" to false,
        "US" to false
    ),
    @SerializedName("maxDepositAmountPerCountry")
    val maxDepositAmountPerCountry: Map<String, Double> = mapOf(
        "AE" to 0.0,
        "GB" to 0.0,
        "US" to 0.0
    ),
    @SerializedName("guaranteedOffer")
    val guaranteedOffer: GuaranteedOffer = GuaranteedOffer(),
    @SerializedName("buddyMessageSuggestionFeatureFlag")
    var buddyMessageSuggestionFeatureFlag: Boolean = false,
    @SerializedName("petTrainingSuggestionFeatureFlag")
    var petTrainingSuggestionFeatureFlag: Boolean = false,
    @SerializedName("followingFeedFeatureFlag")
    val followingFeedFeatureFlag: Boolean = false,
    @SerializedName("followingFeedHomePageSize")
    val followingFeedHomePageSize: Int = 10,
    @SerializedName("followingFeedsPageSize")
    val followingFeedsPageSize: Int = 10,
    @SerializedName("autoLikeCommunityPostsFeatureFlag")
    val autoLikeCommunityPostsFeatureFlag: Boolean = true,
    @SerializedName("autoFollowUserFromAdFeatureFlag")
    val autoFollowUserFromAdFeatureFlag: Boolean = true,
    @SerializedName("trainingPlanFeatureFlag")
    val trainingPlanFeatureFlag: Boolean = false,
    @SerializedName("threadsPerListingLimit")
    val threadsPerListingLimit: Map<String, Double> = mapOf("AE" to 0.0, "GB" to 0.0, "US" to 0.0),
    @SerializedName("petAssistantMessagesLimit")
    val petAssistantMessagesLimit: Map<String, Double> = mapOf("AE" to 0.0, "GB" to 0.0, "US" to 0.0),
    @SerializedName("notificationCenterFeatureFlag")
    val notificationCenterFeatureFlag: Boolean = true,
    @SerializedName("sellerOutreachBuyerFeatureFlag")
    val sellerOutreachBuyerFeatureFlag: Boolean = false,
    @SerializedName("autoBoostsFeatureFlag")
    val autoBoostsFeatureFlag: Boolean = true,
    @SerializedName("buyerEditablePaymentFeatureFlag")
    val buyerEditablePaymentFeatureFlag: Boolean = false,
    @SerializedName("getStreamCacheProxyBaseURL")
    val getStreamCacheProxyBaseURL: String = "https://dublin-api.stream-io-api.com/api/v1.0",
    @SerializedName("petQuizAutoPilot")
    val petQuizAutoPilot: PetQuizAutoPilot = PetQuizAutoPilot()
)
