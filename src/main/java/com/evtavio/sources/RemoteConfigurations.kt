/*
 * Fetches and activates Firebase Remote Config, then turns the active values into one
 * AppConfigurations that it delivers through an RxJava Single. fetchRemoteConfig starts the fetch
 * and returns a SingleSubject straight away. When the Task finishes, its listener calls
 * notifyRemoteConfigResult, which either builds the configuration or passes the failure on.
 * buildAppConfigurations reads each parameter key in turn and hands it to a typed helper. That
 * helper uses the matching AppConfigurations default when the key's source is static, and
 * otherwise converts the active value, using Gson for structured values. A conversion error ends
 * the Single with that error, so no partly built configuration is ever emitted.
 */
package com.evtavio.sources

import com.evtavio.core.logError
import com.evtavio.entities.AppConfigurations
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

/**
 * Wraps one FirebaseRemoteConfig instance, by default the one returned by firebaseRemoteConfig();
 * another instance can be passed to the constructor. The class holds no other state, so each
 * fetchRemoteConfig call starts a new fetch and gets its own result object.
 */
class RemoteConfigurations(
  private val remoteConfig: FirebaseRemoteConfig = firebaseRemoteConfig()
) {

  /**
   * Succeeds with a configuration built from the active Remote Config values, or fails with the
   * Task's exception when fetch or activation fails, or with the parse error of an active value.
   */
  fun fetchRemoteConfig(): Single<AppConfigurations> {
    // A SingleSubject fits here because the result arrives later, through a Task callback. It
    // caches its single terminal event, so a subscriber that attaches after the fetch has finished
    // still gets the configuration or the error.
    val singleSubject: SingleSubject<AppConfigurations> = SingleSubject.create()
    // The Boolean from fetchAndActivate only says whether newly fetched values were activated. The
    // listener ignores it and checks isSuccessful, so a fetch that found nothing new still builds
    // from the values already active. The listener is added without an executor, so the Task API
    // runs it on the main thread, and the whole parse in buildAppConfigurations runs there too.
    remoteConfig.fetchAndActivate()
      .addOnCompleteListener { task ->
        notifyRemoteConfigResult(task, singleSubject)
      }
    // This is returned before the fetch completes. Nothing is emitted until the completion
    // listener fires, and then exactly one success or error is emitted.
    return singleSubject
  }

  /**
   * Turns the finished Task into one terminal event on result: onSuccess with the built
   * configuration on the success path, or onError on either the parse-failure or the Task-failure
   * path.
   */
  private fun notifyRemoteConfigResult(
    task: Task<Boolean>,
    result: SingleSubject<AppConfigurations>
  ) {
    // isSuccessful is false both for a failed Task and for a canceled one, so both go to the else
    // branch.
    if (task.isSuccessful) {
      // runCatching catches any Throwable thrown while parsing, such as a Gson syntax error or an
      // IllegalArgumentException from asLong, asBoolean or asDouble. getOrElse is inline, so the
      // return inside its lambda leaves notifyRemoteConfigResult itself after onError is called.
      // That gives the lambda the Nothing type that getOrElse needs, and it skips the onSuccess
      // below.
      val configurations = runCatching { buildAppConfigurations() }.getOrElse { return result.onError(it) }
      // Reached only when every key was read without an exception, so subscribers never see a
      // configuration in which some keys failed.
      result.onSuccess(configurations)
    } else {
      // Only a failed fetch or activation is logged here. Parse errors from the success branch
      // reach subscribers through onError without going through this log call.
      logError(
        "Remote config failed to load with: ${task.exception}",
        mapOf("errorSource" to "RemoteConfig")
      )
      // A canceled Task is not successful but carries no exception. The fallback Exception makes
      // sure onError always gets a non-null Throwable.
      result.onError(task.exception ?: Exception("Filed to load Remote config"))
    }
  }


  /**
   * Reads each Remote Config parameter with the helper that matches the type of the property it
   * fills. The fallback is the same property taken from a freshly built AppConfigurations. The
   * reads run in sequence, and the first helper that throws aborts the whole build, so one
   * malformed value fails every field instead of falling back for that key alone. The key string,
   * not the property name, decides which parameter is read. For example, "HomeSlider" fills
   * banner, "messages" fills messageThreads, "live" fills liveLocalizationData and
   * "production_debug" fills egyptNumbersFlag.
   */
  private fun buildAppConfigurations(): AppConfigurations {
    // Built only to supply fallbacks. Its properties are read below, but this instance itself is
    // never returned, and a new one is created on every build.
    val default: AppConfigurations = AppConfigurations()
    val timeUrlConfig = remoteConfig.getValue("timeUrl")
    // A string passes through unchanged when the key has a fetched or an in-app default value. No
    // format or URL check is made, so any text, including whitespace, becomes timeUrl.
    val timeUrl = getStringOrDefault(timeUrlConfig, default.timeUrl)
    val violationFeatureFlagValue = remoteConfig.getValue("violationFeatureFlag")
    // A value whose source is VALUE_SOURCE_DEFAULT comes from in-app defaults set on the
    // FirebaseRemoteConfig instance. That value is still converted rather than replaced, so
    // default.violationFeatureFlag is used only when the key has neither a fetched value nor an
    // in-app default.
    val violationFeatureFlag = getBooleanOrDefault(
      violationFeatureFlagValue,
      default.violationFeatureFlag
    )
    val enhanceDescriptionFeatureFlagValue = remoteConfig.getValue(
      "enhanceDescriptionFeatureFlag"
    )
    val enhanceListingDescriptionFeatureFlag = getBooleanOrDefault(
      enhanceDescriptionFeatureFlagValue,
      default.enhanceDescriptionFeatureFlag
    )

    val petQuizAutoPilotFeatureFlagValue = remoteConfig.getValue(
      "petQuizAutoPilotFeatureFlag"
    )
    val petQuizAutoPilotFeatureFlag = getBooleanOrDefault(
      petQuizAutoPilotFeatureFlagValue, default.petQuizAutoPilotFeatureFlag
    )

    val petQuizMaximumNumberOfThreadsValue = remoteConfig.getValue(
      "petQuizMaximumNumberOfThreads"
    )
    // Integer keys are read as long and then narrowed. For example, an active value of "5" gives
    // asLong 5 and then toInt 5. A value such as "5.0" or "five" makes asLong throw, which fails
    // the whole build.
    val petQuizMaximumNumberOfThreads = getIntOrDefault(
      petQuizMaximumNumberOfThreadsValue, default.petQuizMaximumNumberOfThreads
    )

    val videoCallFeatureFlagValue = remoteConfig.getValue(
      "videoCallFeatureFlag"
    )
    val videoCallFeatureFlag = getBooleanOrDefault(
      videoCallFeatureFlagValue,
      default.videoCallFeatureFlag
    )
    val petQuizFeatureFlagValue = remoteConfig.getValue(
      "petQuizFeatureFlag"
    )
    val petQuizFeatureFlag = getBooleanOrDefault(
      petQuizFeatureFlagValue, default.petQuizFeatureFlag
    )
    val deleteAccountFormUrlValue = remoteConfig.getValue(
      "deleteAccountFormURL"
    )
    // The key ends in "FormURL" while the property is deleteAccountURL. Renaming either one does
    // not rename the other.
    val deleteAccountFormUrl = getStringOrDefault(
      deleteAccountFormUrlValue, default.deleteAccountURL
    )
    val followSellerFeatureFlagValue = remoteConfig.getValue(
      "followSellerFeatureFlag"
    )
    val followSellerFeatureFlag = getBooleanOrDefault(
      followSellerFeatureFlagValue, default.followSellerFeatureFlag
    )
    val videoCallTimeoutRemoteConfig = remoteConfig.getValue(
      "videoCallTimeout"
    )
    val videoCallTimeout = getIntOrDefault(
      videoCallTimeoutRemoteConfig,
      default.videoCallTimeout
    )
    val videoPulsingRepeatCountRemoteConfig = remoteConfig.getValue(
      "videoPulsingRepeatCount"
    )
    val pulsingOccurrence = getIntOrDefault(
      videoPulsingRepeatCountRemoteConfig,
      default.videoPulsingRepeatCount
    )
    val autoBoostRemoteConfig = remoteConfig.getValue("autoBoost")
    // T is inferred from the declared type of default.autoBoost, so Gson parses the remote JSON
    // into that class. The JSON field names must match that class's field names, or those fields
    // are left unset by Gson.
    val autoBoost = getObjectOrDefault(
      autoBoostRemoteConfig,
      default.autoBoost
    )
    val rootDomainNameRemoteConfig = remoteConfig.getValue("rootDomainName")
    val rootDomainName = getStringOrDefault(
      rootDomainNameRemoteConfig, default.rootDomainName
    )
    val externalURLsRemoteConfig = remoteConfig.getValue("externalURLs")
    val externalURLs = getObjectOrDefault(
      externalURLsRemoteConfig,
      default.externalURLs
    )
    val vipSubscriptionProductsRemoteConfig = remoteConfig.getValue(
      "vipSubscriptionProducts"
    )
    val vipSubscriptionProducts = getObjectOrDefault(
      vipSubscriptionProductsRemoteConfig,
      default.vipSubscriptionProducts
    )
    val vipSubscriptionFeatureFlagRemoteConfig = remoteConfig.getValue(
      "vipSubscriptionFeatureFlag"
    )
    // Although its name ends in FeatureFlag, this value goes through getObjectOrDefault, not
    // getBooleanOrDefault. Its remote text is therefore parsed by Gson into the declared type of
    // default.vipSubscriptionFeatureFlag. Changing that property's type changes which JSON shape
    // is accepted. The same holds for the timeline flags, boostsFeatureFlag and
    // guaranteedOfferFeatureFlag.
    val vipSubscriptionFeatureFlag = getObjectOrDefault(
      vipSubscriptionFeatureFlagRemoteConfig,
      default.vipSubscriptionFeatureFlag
    )
    val timelineFeatureFlagRemoteConfig = remoteConfig.getValue(
      "timelineFeatureFlag"
    )
    val timelineFeatureFlag = getObjectOrDefault(
      timelineFeatureFlagRemoteConfig,
      default.timelineFeatureFlag
    )

    val timelineVideoFeatureFlagRemoteConfig = remoteConfig.getValue(
      "timelineVideoFeatureFlag"
    )
     val timelineVideoFeatureFlag = getObjectOrDefault(
      timelineVideoFeatureFlagRemoteConfig,
      default.timelineVideoFeatureFlag
    )


    val timelineListenerRetryFeatureFlagRemoteConfig = remoteConfig.getValue(
      "timelineListenerRetryFeatureFlag"
    )
    val timelineListenerRetryFeatureFlag = getObjectOrDefault(
      timelineListenerRetryFeatureFlagRemoteConfig,
      default.timelineListenerRetryFeatureFlag
    )
    val vipHeaderRemoteConfig = remoteConfig.getValue("vipHeader")
    val vipHeader = getObjectOrDefault(
      vipHeaderRemoteConfig,
      default.vipHeader
    )
    val vipManagerRemoteConfig = remoteConfig.getValue("vipManager")
    val vipManager = getObjectOrDefault(
      vipManagerRemoteConfig,
      default.vipManager
    )

    val supportListingsRemoteConfig = remoteConfig.getValue(
      "supportListings"
    )
    val supportListings = getObjectOrDefault(
      supportListingsRemoteConfig,
      default.supportListings
    )

    val petAssistantFeatureFlagRemoteConfig = remoteConfig.getValue(
      "petAssistantFeatureFlag"
    )
    val petAssistantFeatureFlag = getBooleanOrDefault(
      petAssistantFeatureFlagRemoteConfig, default.petAssistantFeatureFlag
    )

    val petProfileFeatureFlagRemoteConfig = remoteConfig.getValue(
      "petProfileFeatureFlag"
    )
    val petProfileFeatureFlag = getBooleanOrDefault(
      petProfileFeatureFlagRemoteConfig,
      default.petProfileFeatureFlag
    )

    val petAssistantRemoteConfig = remoteConfig.getValue("petAssistant")
    val petAssistant = getObjectOrDefault(
      petAssistantRemoteConfig,
      default.petAssistant
    )

    val trainingPlanRemoteConfig = remoteConfig.getValue("trainingPlan")
    val trainingPlan = getObjectOrDefault(
      trainingPlanRemoteConfig,
      default.trainingPlan
    )

    val headersRemoteConfig = remoteConfig.getValue("headers")
    val headers = getObjectOrDefault(
      headersRemoteConfig,
      default.headers
    )


    val multipleSelectionMultimediaInChatLimitRemoteConfig = remoteConfig.getValue(
      "multipleSelectionMultiMediaInChatLimit"
    )
    // This key is spelled with "MultiMedia" while the flag key below uses "Multimedia". Lookup
    // uses the exact string given here, so the two spellings must match the parameter names as
    // they are stored in Remote Config.
    val multipleSelectionMultiMediaInChatLimit = getObjectOrDefault(
      multipleSelectionMultimediaInChatLimitRemoteConfig, default.multipleSelectionMultiMediaInChatLimit
    )

    val multipleSelectionMultimediaInChatFeatureFlagRemoteConfig = remoteConfig.getValue(
      "multipleSelectionMultimediaInChatFeatureFlag"
    )
    val multipleSelectionMultimediaInChatFeatureFlag = getBooleanOrDefault(
      multipleSelectionMultimediaInChatFeatureFlagRemoteConfig, default.multipleSelectionMultimediaInChatFeatureFlag
    )

    val endpointsRemoteConfig = remoteConfig.getValue("endpoints")
    val endpoints = getObjectOrDefault(
      endpointsRemoteConfig,
      default.endpoints
    )
    val automatedMessagesLocalizationRemoteConfig = remoteConfig.getValue(
      "automatedMessagesLocalization"
    )
    val automatedMessagesLocalization = getObjectOrDefault(
      automatedMessagesLocalizationRemoteConfig,
      default.automatedMessagesLocalization
    )
    val automatedMessagesEnabledRemoteConfig = remoteConfig.getValue(
      "automatedMessagesEnabled"
    )
    val automatedMessagesEnabled = getBooleanOrDefault(
      automatedMessagesEnabledRemoteConfig, default.automatedMessagesEnabled
    )
    val fullScreenVideoCallRemoteConfig = remoteConfig.getValue(
      "fullScreenVideoCall"
    )
    val fullScreenVideoCall = getBooleanOrDefault(
      fullScreenVideoCallRemoteConfig, default.fullScreenVideoCall
    )
    val transferFeePercentageValue = remoteConfig.getValue("transferFeePercentage")
    // Read with asDouble, so "2.5" becomes 2.5. No range check is applied, so a negative value or
    // one above 100 is passed through unchanged.
    val transferFeePercentage = getDoubleOrDefault(
      transferFeePercentageValue, default.transferFeePercentage
    )
    val androidAppUpdateRemoteConfig = remoteConfig.getValue("androidAppUpdate")
    // The key carries an "android" prefix that the property appUpdate does not. The same pattern
    // holds for androidBoostProducts into boostProducts and androidCompression into compression.
    val androidAppUpdate = getObjectOrDefault(
      androidAppUpdateRemoteConfig, default.appUpdate
    )
    val homeRemoteConfig = remoteConfig.getValue("home")
    val home = getObjectOrDefault(homeRemoteConfig, default.home)
    val adsRemoteConfig = remoteConfig.getValue("ads")
    val ads = getObjectOrDefault(adsRemoteConfig, default.ads)
    val categoriesRemoteConfig = remoteConfig.getValue("categories")
    val categories = getObjectOrDefault(categoriesRemoteConfig, default.categories)
    val profileRemoteConfig = remoteConfig.getValue("profile")
    val profile = getObjectOrDefault(profileRemoteConfig, default.profile)
    val androidBoostProductsRemoteConfig = remoteConfig.getValue("androidBoostProducts")
    val androidBoostProducts =
      getObjectOrDefault(androidBoostProductsRemoteConfig, default.boostProducts)
    val boostsFeatureFlagConfig = remoteConfig.getValue("boostsFeatureFlag")
    val boostsFeatureFlag = getObjectOrDefault(boostsFeatureFlagConfig, default.boostsFeatureFlag)
    val messagesRemoteConfig = remoteConfig.getValue("messages")
    val messages = getObjectOrDefault(messagesRemoteConfig, default.messageThreads)
    val searchRemoteConfig = remoteConfig.getValue("search")
    val search = getObjectOrDefault(searchRemoteConfig, default.search)
    val androidCompressionRemoteConfig = remoteConfig.getValue("androidCompression")
    val androidCompression = getObjectOrDefault(
      androidCompressionRemoteConfig, default.compression
    )
    val referralRemoteConfig = remoteConfig.getValue("referral")
    val referral = getObjectOrDefault(referralRemoteConfig, default.referralConfiguration)
    // The key is "HomeSlider" with a capital H. It fills the banner property, not a property named
    // homeSlider.
    val bannerRemoteConfig = remoteConfig.getValue("HomeSlider")
    val homeSlider = getObjectOrDefault(bannerRemoteConfig, default.banner)
    val blankSlateRemoteConfig = remoteConfig.getValue("blankSlateMessages")
    val blankSlateMessages =
      getObjectOrDefault(blankSlateRemoteConfig, default.blankSlateMessages)
    val chatRemoteConfig = remoteConfig.getValue("chat")
    val chat = getObjectOrDefault(chatRemoteConfig, default.chat)
    val videoUploadOptionsRemoteConfig = remoteConfig.getValue("videoUploadOptions")
    val videoUploadOptions =
      getObjectOrDefault(videoUploadOptionsRemoteConfig, default.videoUploadOptions)
    val storageFolderNamesRemoteConfig = remoteConfig.getValue("storageFolderNames")
    val storageFolderNames =
      getObjectOrDefault(storageFolderNamesRemoteConfig, default.storageFolderNames)
    val defaultUrlsRemoteConfig = remoteConfig.getValue("defaultUrls")
    val defaultUrls = getObjectOrDefault(defaultUrlsRemoteConfig, default.defaultUrls)
    val intercomRemoteConfig = remoteConfig.getValue("intercomCarousels")
    val intercomCarousels =
      getObjectOrDefault(intercomRemoteConfig, default.intercomCarousels)
    val adPostingRemoteConfig = remoteConfig.getValue("adPosting")
    val adPosting = getObjectOrDefault(adPostingRemoteConfig, default.adPosting)
    val specialMessagesRemoteConfig = remoteConfig.getValue("specialMessages")
    val specialMessage = getObjectOrDefault(specialMessagesRemoteConfig, default.specialMessage)
    val requestPaymentPopUpEnabledRemoteConfig =
      remoteConfig.getValue("requestPaymentPopUpEnabled")
    val requestPaymentPopUpEnabled = getBooleanOrDefault(
      requestPaymentPopUpEnabledRemoteConfig,
      default.requestPaymentPopUpFeatureFlag
    )
    val requestPaymentLinkEnabledRemoteConfig =
      remoteConfig.getValue("requestPaymentLinkEnabled")
    val requestPaymentLinkEnabled = getBooleanOrDefault(
      requestPaymentLinkEnabledRemoteConfig,
      default.requestPaymentLinkEnabled
    )

    /** Enables sending videos in chat. */
    val isSendingVideosInChatEnabledRemoteConfig =
      remoteConfig.getValue("isSendingVideosInChatEnabled")
    val isSendingVideosInChatEnabled = getBooleanOrDefault(
      isSendingVideosInChatEnabledRemoteConfig,
      default.isSendingVideosInChatEnabled
    )
    val egyptNumbersFlagRemoteConfig = remoteConfig.getValue("production_debug")
    // The parameter "production_debug" fills egyptNumbersFlag. Searching the code for the property
    // name will not find this key.
    val egyptNumbersFlag =
      getBooleanOrDefault(egyptNumbersFlagRemoteConfig, default.egyptNumbersFlag)
    val confirmationMessagesRemoteConfig =
      remoteConfig.getValue("confirmationMessages")
    val confirmationMessages =
      getObjectOrDefault(confirmationMessagesRemoteConfig, default.confirmationMessages)
    val confirmDeliveryMessagesRemoteConfig =
      remoteConfig.getValue("confirmDeliveryMessages")
    val confirmDeliveryMessages =
      getObjectOrDefault(confirmDeliveryMessagesRemoteConfig, default.confirmDeliveryMessages)
    val liveLearnMoreUrlsRemoteConfig =
      remoteConfig.getValue("liveLearnMoreURL")
    val liveLearnMoreUrls = getObjectOrDefault(
      liveLearnMoreUrlsRemoteConfig,
      default.liveLearnMoreUrls
    )
    val liveFeatureFlagRemoteConfig =
      remoteConfig.getValue("liveFeatureFlag")
    val liveFeatureFlag =
      getBooleanOrDefault(liveFeatureFlagRemoteConfig, default.liveFeatureFlag)
    val liveWhitelistedUsersRemoteConfig =
      remoteConfig.getValue("liveWhitelistedUsers")
    val liveWhitelistedUsers = getObjectOrDefault(
      liveWhitelistedUsersRemoteConfig, default.liveWhitelistedUsers
    )
    val liveStreamJoinIncrementAmountRemoteConfig =
      remoteConfig.getValue("liveStreamJoinIncrementAmount")
    val liveStreamJoinIncrementAmount = getIntOrDefault(
      liveStreamJoinIncrementAmountRemoteConfig,
      default.liveStreamJoinIncrementAmount
    )
    val balanceWithdrawalLimitRemoteConfig =
      remoteConfig.getValue("balanceWithdrawalLimit")
    val balanceWithdrawalLimit =
      getObjectOrDefault(balanceWithdrawalLimitRemoteConfig, default.balanceWithdrawalLimit)
    val cashbackRemoteConfig = remoteConfig.getValue("cashbackURL")
    // The key "cashbackURL" is parsed as an object through Gson into the declared type of
    // default.cashback, not read as a plain string.
    val cashback =
      getObjectOrDefault(cashbackRemoteConfig, default.cashback)
    val defaultCountryCodeRemoteConfig =
      remoteConfig.getValue("defaultCountryCode")
    // Returned exactly as stored, with no normalization of case or of a leading plus sign.
    val defaultCountryCode =
      getStringOrDefault(defaultCountryCodeRemoteConfig, default.defaultCountryCode)
    val liveAcceptDepositsMessageRemoteConfig =
      remoteConfig.getValue("liveAcceptDepositsMessage")
    val liveAcceptDepositMessage =
      getObjectOrDefault(liveAcceptDepositsMessageRemoteConfig, default.liveAcceptDepositMessage)
    val liveDepositAmountRemoteConfig =
      remoteConfig.getValue("liveDepositAmount")
    val liveDepositAmount =
      getObjectOrDefault(liveDepositAmountRemoteConfig, default.liveDepositAmountMessage)
    val liveNumberOfDepositsRemoteConfig =
      remoteConfig.getValue("liveNumberOfDeposits")
    val liveNumberOfDeposits =
      getObjectOrDefault(liveNumberOfDepositsRemoteConfig, default.liveNumberOfDepositsMessage)
    val updateUsernameOnSignInFeatureFlagRemoteConfig = remoteConfig.getValue(
      "updateUsernameOnSignInFeatureFlag"
    )
    val updateUsernameOnSignInFeatureFlag = getBooleanOrDefault(
      updateUsernameOnSignInFeatureFlagRemoteConfig,
      default.updateUsernameOnSignInFeatureFlag
    )
    val multiplePaymentsFeatureFlagRemoteConfig =
      remoteConfig.getValue("multiplePaymentsFeatureFlag")
    val multiplePaymentsFeatureFlag = getBooleanOrDefault(
      multiplePaymentsFeatureFlagRemoteConfig,
      default.multiplePaymentsFlag
    )
    val liveLocalizationRemoteConfig =
      remoteConfig.getValue("live")
    val liveLocalizationData =
      getObjectOrDefault(liveLocalizationRemoteConfig, default.liveLocalizationData)
    val liveNotificationBannerFeatureFlagRemoteConfig = remoteConfig.getValue(
      "liveNotificationBannerFeatureFlag"
    )
    val liveNotificationBannerFeatureFlag = getBooleanOrDefault(
      liveNotificationBannerFeatureFlagRemoteConfig,
      default.liveNotificationBannerFeatureFlag
    )
    val bankTransferAlertTextRemoteConfig = remoteConfig.getValue("bankTransferAlertText")
    val bankTransferAlertText = getObjectOrDefault(
      bankTransferAlertTextRemoteConfig,
      default.bankTransferAlertText
    )

    val confirmDeliveryPhotoMandatoryRemoteConfig =
      remoteConfig.getValue("confirmDeliveryPhotoMandatory")
    // Parsed through getObjectOrDefault, so the accepted remote text follows the declared type of
    // default.isConfirmDeliveryPhotoMandatory rather than the Boolean conversion rules of
    // asBoolean.
    val confirmDeliveryPhotoMandatory =
      getObjectOrDefault(confirmDeliveryPhotoMandatoryRemoteConfig, default.isConfirmDeliveryPhotoMandatory)
    val guaranteedOfferFeatureFlagRemoteConfig =
      remoteConfig.getValue("guaranteedOfferFeatureFlag")
    val guaranteedOfferFeatureFlag = getObjectOrDefault(
      guaranteedOfferFeatureFlagRemoteConfig,
      default.guaranteedOfferFeatureFlag
    )
    val maxDepositAmountPerCountryRemoteConfig =
      remoteConfig.getValue("maxDepositAmountPerCountry")
    val maxDepositAmountPerCountry = getObjectOrDefault(
      maxDepositAmountPerCountryRemoteConfig,
      default.maxDepositAmountPerCountry
    )
    val guaranteedOfferRemoteConfig =
      remoteConfig.getValue("guaranteedOffer")
    val guaranteedOffer =
      getObjectOrDefault(guaranteedOfferRemoteConfig, default.guaranteedOffer)
    val buddyMessageSuggestionFeatureFlagRemoteConfig =
      remoteConfig.getValue("buddyMessageSuggestionFeatureFlag")
    val buddyMessageSuggestionFeatureFlag = getBooleanOrDefault(
      buddyMessageSuggestionFeatureFlagRemoteConfig,
      default.buddyMessageSuggestionFeatureFlag
    )
    val petTrainingSuggestionFeatureFlagRemoteConfig =
      remoteConfig.getValue("petTrainingSuggestionFeatureFlag")
    val petTrainingSuggestionFeatureFlag = getBooleanOrDefault(
      petTrainingSuggestionFeatureFlagRemoteConfig,
      default.petTrainingSuggestionFeatureFlag
    )
    val followingFeedFeatureFlagRemoteConfig =
      remoteConfig.getValue("followingFeedFeatureFlag")
    val followingFeedFeatureFlag = getBooleanOrDefault(
      followingFeedFeatureFlagRemoteConfig,
      default.followingFeedFeatureFlag
    )
    val followingFeedHomePageSizeRemoteConfig = remoteConfig.getValue(
      "followingFeedHomePageSize"
    )
    val followingFeedHomePageSize = getIntOrDefault(
      followingFeedHomePageSizeRemoteConfig,
      default.followingFeedHomePageSize
    )
    // The key is the plural "followingFeedsPageSize", while the home-page key above is the
    // singular "followingFeedHomePageSize".
    val followingFeedPageSizeRemoteConfig =
      remoteConfig.getValue("followingFeedsPageSize")
    val  followingFeedPageSize = getIntOrDefault(
      followingFeedPageSizeRemoteConfig,
      default.followingFeedsPageSize
    )

    val autoLikeCommunityPostsFeatureFlagRemoteConfig =
      remoteConfig.getValue("autoLikeCommunityPostsFeatureFlag")
    val autoLikeCommunityPostsFeatureFlag = getBooleanOrDefault(
      autoLikeCommunityPostsFeatureFlagRemoteConfig,
      default.autoLikeCommunityPostsFeatureFlag
    )

    val autoFollowUserFromAdFeatureFlagRemoteConfig =
      remoteConfig.getValue("autoFollowUserFromAdFeatureFlag")
    val autoFollowUserFromAdFeatureFlag = getBooleanOrDefault(
      autoFollowUserFromAdFeatureFlagRemoteConfig,
      default.autoFollowUserFromAdFeatureFlag
    )

    val trainingPlanFeatureFlagRemoteConfig =
      remoteConfig.getValue("trainingPlanFeatureFlag")
    val trainingPlanFeatureFlag = getBooleanOrDefault(
      trainingPlanFeatureFlagRemoteConfig,
      default.trainingPlanFeatureFlag
    )
    val threadsPerListingLimitRemoteConfig =
      remoteConfig.getValue("threadsPerListingLimit")
    val threadsPerListingLimit = getObjectOrDefault(
      threadsPerListingLimitRemoteConfig,
      default.threadsPerListingLimit
    )
    val petAssistantMessagesLimitRemoteConfig =
      remoteConfig.getValue("petAssistantMessagesLimit")
    val petAssistantMessagesLimit = getObjectOrDefault(
      petAssistantMessagesLimitRemoteConfig,
      default.petAssistantMessagesLimit
    )

    val notificationCenterFeatureFlagRemoteConfig =
      remoteConfig.getValue("notificationCenterFeatureFlag")
    val notificationCenterFeatureFlag = getBooleanOrDefault(notificationCenterFeatureFlagRemoteConfig,
      default.notificationCenterFeatureFlag
    )
    val petProfileUrlsRemoteConfig =
      remoteConfig.getValue("petProfileURLs")
    val petProfileUrls = getObjectOrDefault(
      petProfileUrlsRemoteConfig,
      default.petProfileURLs
    )

    val sellerOutreachBuyerFeatureFlagRemoteConfig =
      remoteConfig.getValue("sellerOutreachBuyerFeatureFlag")
    val sellerOutreachBuyerFeatureFlag = getBooleanOrDefault(
      sellerOutreachBuyerFeatureFlagRemoteConfig,
      default.sellerOutreachBuyerFeatureFlag
    )
    val autoBoostsFeatureFlagRemoteConfig =
      remoteConfig.getValue("autoBoostsFeatureFlag")
    val autoBoostsFeatureFlag = getBooleanOrDefault(
      autoBoostsFeatureFlagRemoteConfig,
      default.autoBoostsFeatureFlag
    )
    val buyerEditablePaymentFeatureFlagRemoteConfig =
      remoteConfig.getValue("buyerEditablePaymentFeatureFlag")
    val buyerEditablePaymentFeatureFlag = getBooleanOrDefault(
      buyerEditablePaymentFeatureFlagRemoteConfig,
      default.buyerEditablePaymentFeatureFlag
    )
    val paymentRemoteConfig = remoteConfig.getValue("payment")
    val payment = getObjectOrDefault(
      paymentRemoteConfig,
      default.payment
    )
    val getStreamCacheProxyBaseURLRemoteConfig = remoteConfig.getValue("getStreamCacheProxyBaseURL")
    // The string is used as stored. The local name getStreamProxyBaseURL drops "Cache", but the
    // argument still fills getStreamCacheProxyBaseURL.
    val getStreamProxyBaseURL = getStringOrDefault(
      getStreamCacheProxyBaseURLRemoteConfig,
      default.getStreamCacheProxyBaseURL
    )

    val chatDisintermediationRemoteConfig =
      remoteConfig.getValue("chatDisintermediation")
    val chatDisintermediation = getObjectOrDefault(
      chatDisintermediationRemoteConfig,
      default.chatDisintermediation
    )

    val chatDisintermediationFeatureFlagRemoteConfig =
      remoteConfig.getValue("chatDisintermediationFeatureFlag")
    val chatDisintermediationFeatureFlag = getBooleanOrDefault(
      chatDisintermediationFeatureFlagRemoteConfig,
      default.chatDisintermediationFeatureFlag
    )
    val petQuizAutoPilotRemoteConfig = remoteConfig.getValue(
      "petQuizAutoPilot"
    )
    val petQuizAutoPilot = getObjectOrDefault(
      petQuizAutoPilotRemoteConfig, default.petQuizAutoPilot
    )

    // Named arguments make the order here irrelevant. AppConfigurations() is called above with no
    // arguments, so every parameter has a default, and one left out here silently keeps that
    // default. A new Remote Config field therefore needs both a read above and an argument here.
    return AppConfigurations(
      timeUrl = timeUrl,
      videoCallFeatureFlag = videoCallFeatureFlag,
      deleteAccountURL = deleteAccountFormUrl,
      petQuizFeatureFlag = petQuizFeatureFlag,
      egyptNumbersFlag = egyptNumbersFlag,
      violationFeatureFlag = violationFeatureFlag,
      enhanceDescriptionFeatureFlag = enhanceListingDescriptionFeatureFlag,
      petQuizAutoPilotFeatureFlag = petQuizAutoPilotFeatureFlag,
      petQuizMaximumNumberOfThreads = petQuizMaximumNumberOfThreads,
      chatDisintermediation = chatDisintermediation,
      chatDisintermediationFeatureFlag = chatDisintermediationFeatureFlag,
      videoCallTimeout = videoCallTimeout,
      videoPulsingRepeatCount = pulsingOccurrence,
      rootDomainName = rootDomainName,
      externalURLs = externalURLs,
      cashback = cashback,
      multiplePaymentsFlag = multiplePaymentsFeatureFlag,
      followSellerFeatureFlag = followSellerFeatureFlag,
      petAssistantFeatureFlag = petAssistantFeatureFlag,
      petProfileFeatureFlag = petProfileFeatureFlag,
      petAssistant = petAssistant,
      trainingPlan = trainingPlan,
      confirmDeliveryMessages = confirmDeliveryMessages,
      supportListings = supportListings,
      vipSubscriptionProducts = vipSubscriptionProducts,
      vipHeader = vipHeader,
      vipManager = vipManager,
      vipSubscriptionFeatureFlag = vipSubscriptionFeatureFlag,
      timelineFeatureFlag = timelineFeatureFlag,
      timelineVideoFeatureFlag = timelineVideoFeatureFlag,
      timelineListenerRetryFeatureFlag = timelineListenerRetryFeatureFlag,
      headers = headers,
      endpoints = endpoints,
      automatedMessagesLocalization = automatedMessagesLocalization,
      automatedMessagesEnabled = automatedMessagesEnabled,
      fullScreenVideoCall = fullScreenVideoCall,
      requestPaymentLinkEnabled = requestPaymentLinkEnabled,
      isSendingVideosInChatEnabled = isSendingVideosInChatEnabled,
      transferFeePercentage = transferFeePercentage,
      appUpdate = androidAppUpdate,
      autoBoost = autoBoost,
      home = home,
      ads = ads,
      categories = categories,
      profile = profile,
      payment = payment,
      boostProducts = androidBoostProducts,
      boostsFeatureFlag = boostsFeatureFlag,
      messageThreads = messages,
      search = search,
      compression = androidCompression,
      chat = chat,
      referralConfiguration = referral,
      videoUploadOptions = videoUploadOptions,
      blankSlateMessages = blankSlateMessages,
      banner = homeSlider,
      storageFolderNames = storageFolderNames,
      defaultUrls = defaultUrls,
      intercomCarousels = intercomCarousels,
      adPosting = adPosting,
      specialMessage = specialMessage,
      requestPaymentPopUpFeatureFlag = requestPaymentPopUpEnabled,
      confirmationMessages = confirmationMessages,
      liveLearnMoreUrls = liveLearnMoreUrls,
      liveFeatureFlag = liveFeatureFlag,
      multipleSelectionMultiMediaInChatLimit = multipleSelectionMultiMediaInChatLimit,
      multipleSelectionMultimediaInChatFeatureFlag = multipleSelectionMultimediaInChatFeatureFlag,
      liveWhitelistedUsers = liveWhitelistedUsers,
      liveStreamJoinIncrementAmount = liveStreamJoinIncrementAmount,
      balanceWithdrawalLimit = balanceWithdrawalLimit,
      defaultCountryCode = defaultCountryCode,
      liveAcceptDepositMessage = liveAcceptDepositMessage,
      petProfileURLs = petProfileUrls,
      liveDepositAmountMessage = liveDepositAmount,
      liveNumberOfDepositsMessage = liveNumberOfDeposits,
      updateUsernameOnSignInFeatureFlag = updateUsernameOnSignInFeatureFlag,
      liveLocalizationData = liveLocalizationData,
      liveNotificationBannerFeatureFlag = liveNotificationBannerFeatureFlag,
      bankTransferAlertText = bankTransferAlertText,
      isConfirmDeliveryPhotoMandatory = confirmDeliveryPhotoMandatory,
      guaranteedOfferFeatureFlag = guaranteedOfferFeatureFlag,
      maxDepositAmountPerCountry = maxDepositAmountPerCountry,
      guaranteedOffer = guaranteedOffer,
      buddyMessageSuggestionFeatureFlag = buddyMessageSuggestionFeatureFlag,
      petTrainingSuggestionFeatureFlag = petTrainingSuggestionFeatureFlag,
      followingFeedFeatureFlag  =  followingFeedFeatureFlag,
      followingFeedHomePageSize  = followingFeedHomePageSize,
      followingFeedsPageSize = followingFeedPageSize,
      autoLikeCommunityPostsFeatureFlag = autoLikeCommunityPostsFeatureFlag,
      autoFollowUserFromAdFeatureFlag = autoFollowUserFromAdFeatureFlag,
      trainingPlanFeatureFlag = trainingPlanFeatureFlag,
      threadsPerListingLimit = threadsPerListingLimit,
      petAssistantMessagesLimit = petAssistantMessagesLimit,
      notificationCenterFeatureFlag = notificationCenterFeatureFlag,
      sellerOutreachBuyerFeatureFlag = sellerOutreachBuyerFeatureFlag,
      autoBoostsFeatureFlag = autoBoostsFeatureFlag,
      buyerEditablePaymentFeatureFlag = buyerEditablePaymentFeatureFlag,
      getStreamCacheProxyBaseURL = getStreamProxyBaseURL,
      petQuizAutoPilot = petQuizAutoPilot
    )
  }

  /**
   * Generic fallback-or-parse helper for structured values. It is inline with reified T so that
   * T::class.java can hand Gson the runtime class that the default's declared type resolves to.
   */
  private inline fun <reified T> getObjectOrDefault(
    remoteConfigValue: FirebaseRemoteConfigValue,
    defaultValue: T
  ): T {
    // A static source means the key has neither a fetched value nor an in-app default. Only then
    // is the AppConfigurations default used, and no parsing happens.
    return if (remoteConfigValue.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
      defaultValue
    } else {
      val value = remoteConfigValue.asString()
      // A new Gson instance is created for each call and holds no shared state. Every object key
      // is parsed with Gson's default settings.
      val gson = Gson()
      // Malformed JSON makes Gson throw a JsonSyntaxException. If Gson yields null, the !! throws
      // a NullPointerException instead. Either exception propagates out of buildAppConfigurations
      // into the runCatching in notifyRemoteConfigResult, which ends the Single with that error.
      gson.fromJson(value, T::class.java)!!
    }
  }

  /**
   * Same source check as the other helpers. The non-static branch returns the active text
   * unchanged.
   */
  private fun getStringOrDefault(
    remoteConfigValue: FirebaseRemoteConfigValue,
    defaultValue: String
  ): String =
    if (remoteConfigValue.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
      defaultValue
    } else {
      remoteConfigValue.asString()
    }

  private fun getIntOrDefault(
    remoteConfigValue: FirebaseRemoteConfigValue,
    defaultValue: Int
  ): Int = if (remoteConfigValue.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
    defaultValue
  } else {
    // asLong throws IllegalArgumentException for text it cannot read as a long. toInt then narrows
    // without a range check, so 2147483648 becomes -2147483648.
    remoteConfigValue.asLong().toInt()
  }

  private fun getBooleanOrDefault(
    remoteConfigValue: FirebaseRemoteConfigValue,
    defaultValue: Boolean
  ): Boolean = if (remoteConfigValue.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
    defaultValue
  } else {
    // asBoolean throws IllegalArgumentException for text it cannot read as a boolean. That fails
    // the whole build rather than falling back to defaultValue.
    remoteConfigValue.asBoolean()
  }

  private fun getDoubleOrDefault(
    remoteConfigValue: FirebaseRemoteConfigValue,
    defaultValue: Double
  ): Double = if (remoteConfigValue.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
    defaultValue
  } else {
    // asDouble throws IllegalArgumentException for text that is not a number. In practice only
    // transferFeePercentage is read through this helper.
    remoteConfigValue.asDouble()
  }
}

/** The one RemoteConfigurations of the app, on firebaseRemoteConfig(). */
val remoteConfigurations = RemoteConfigurations()
