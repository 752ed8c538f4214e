/*
 * Groups the app's data operations into a few patterns that callers rely on. Suspend calls return
 * results that are usually nullable, so callers decide what null means, as AdThreadsActivity does
 * by treating a null page as empty. Save and load pairs carry a selection from one screen to the
 * next in place of Intent extras, as openChat and AdThreadsActivity.start show. Watch and observe
 * methods return RxJava Observables, while the observer methods take a callback and return a
 * Firestore ListenerRegistration that the caller owns and must remove, as MessagesListViewModel
 * does in onCleared.
 */
package com.evtavio.ports

import android.app.Activity
import android.net.Uri
import com.evtavio.entities.Ad
import com.evtavio.entities.AdDownloadOptionsResponse
import com.evtavio.entities.AdsCategory
import com.evtavio.entities.AllThreadActions
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.AppOpeningLoggingBody
import com.evtavio.entities.AutoBoostedBody
import com.evtavio.entities.Category
import com.evtavio.entities.ChatMessage
import com.evtavio.entities.DeleteAdsBody
import com.evtavio.entities.EditAdBody
import com.evtavio.entities.FirebaseMessagesThread
import com.evtavio.entities.GetStreamToken
import com.evtavio.entities.MediaType
import com.evtavio.entities.MessagesThread
import com.evtavio.entities.MessagesThreadDetails
import com.evtavio.entities.MessagesThreadStatus
import com.evtavio.entities.PaymentFee
import com.evtavio.entities.PetProfileAction
import com.evtavio.entities.PostAdRequest
import com.evtavio.entities.PostMedia
import com.evtavio.entities.ReportUserBody
import com.evtavio.entities.ReportUserResponse
import com.evtavio.entities.SendMessageBody
import com.evtavio.entities.SendNotificationBody
import com.evtavio.entities.UniversalLinkCheckResponse
import com.evtavio.entities.UserBoostBalance
import com.evtavio.entities.UserCredentials
import com.evtavio.entities.UserDataValidationResponse
import com.evtavio.entities.WishListAd
import com.evtavio.entities.apppayment.orders.OrdersResponse
import com.evtavio.entities.badges.UserWithBadgeResponse
import com.evtavio.entities.bankaccount.BankAccountBody
import com.evtavio.entities.bankaccount.BankAccountResponse
import com.evtavio.entities.enhanceDescription.EnhanceDescriptionRequest
import com.evtavio.entities.enhanceDescription.EnhanceRecommendationResponse
import com.evtavio.entities.follower.Follower
import com.evtavio.entities.live.CreateLiveStreamBody
import com.evtavio.entities.live.LiveStream
import com.evtavio.entities.live.LiveStreamMessage
import com.evtavio.entities.live.LiveStreamPayment
import com.evtavio.entities.location.City
import com.evtavio.entities.location.LocationsResponse
import com.evtavio.entities.offer.EditOfferBody
import com.evtavio.entities.offer.MakeOfferBody
import com.evtavio.entities.offer.response.OfferResponse
import com.evtavio.entities.order.IAPOrderBody
import com.evtavio.entities.orders.OrdersBody
import com.evtavio.entities.payment.EditPaymentBody
import com.evtavio.entities.payment.RequestPaymentBody
import com.evtavio.entities.payment.response.PaymentResponse
import com.evtavio.entities.payment.summary.PaymentsSummaryResponse
import com.evtavio.entities.payments.links.PaymentsLinksResponse
import com.evtavio.entities.payments.links.request.PaymentLinkBody
import com.evtavio.entities.petFinder.AutoPilotRequestBody
import com.evtavio.entities.petFinder.PetFinderRequest
import com.evtavio.entities.petFinder.PetFinderResponse
import com.evtavio.entities.pets.Pet
import com.evtavio.entities.prefs.Country
import com.evtavio.entities.product.history.ProductHistoryResponseItem
import com.evtavio.entities.referral.ReferralDataResponse
import com.evtavio.entities.review.EditReviewBody
import com.evtavio.entities.review.MakeReviewBody
import com.evtavio.entities.review.ReviewType
import com.evtavio.entities.review.response.ReviewResponse
import com.evtavio.entities.search.cities.uk.CitiesSearchResponse
import com.evtavio.entities.searchFacet.Tag
import com.evtavio.entities.searchFacet.UserName
import com.evtavio.entities.servertime.ServerTimeResponse
import com.evtavio.entities.stream.Media
import com.evtavio.entities.stream.StreamPost
import com.evtavio.entities.stripe.StripeCustomerData
import com.evtavio.entities.thread.ThreadSuggestions
import com.evtavio.entities.transfer.Transfer
import com.evtavio.entities.user.User
import com.evtavio.entities.videocall.StartVideoCallBody
import com.evtavio.entities.videocall.response.VideoCallResponse
import com.evtavio.entities.violation.ViolationBlockUserResponse
import com.evtavio.entities.vip.VipSubscription
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.storage.UploadTask
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Stack
import retrofit2.Response

/**
 * Everything the app reads and writes: the backend, Firebase, preferences and the in-process cache.
 * [com.evtavio.sources.DataSourcesAdapter] is the implementation; `com.evtavio.core.dataSources` holds it.
 */
interface DataSourcesPort {
    /**
     * Suspend and nullable, unlike loadAppConfigurations, whose non-null synchronous return has to
     * yield a value on every call.
     */
    suspend fun requestAppConfigurations(): AppConfigurations?
    suspend fun saveAppConfigurations(appConfigurations: AppConfigurations): Unit
    /**
     * T : Any keeps null out of the in-process store; the returned T lets a call sit inside an
     * expression.
     */
    fun <T : Any> saveInProcess(key: String, value: T): T
    /**
     * T is chosen by each caller and nothing in the signature ties it to the type stored under
     * key, so a mismatch shows only where the value is used.
     */
    fun <T> loadFromProcess(key: String): T?
    fun observeInMemoryCacheLastSavedKey(): Observable<String>?
    fun loadAppConfigurations(): AppConfigurations
    /**
     * Returns a String rather than Unit; loadPhoneNumber is nullable, so readers must handle an
     * absent number.
     */
    fun savePhoneNumber(phoneNumber: String): String
    fun loadPhoneNumber(): String?
    fun saveCountry(country: Country): Unit
    fun loadCountry(): Country
    /**
     * Pairs with the non-null loadCountry: one is a single synchronous read, the other a stream.
     */
    fun watchCountry(): Observable<Country>
    /**
     * Kotlin fixes default arguments on the interface, so forceRefresh is false for every call
     * that omits it, whichever implementation runs.
     */
    suspend fun loadCities(forceRefresh: Boolean = false): List<City>
    /**
     * Profile city and post city are separate selections; saving the profile city suspends while
     * savePostCity does not, so only the former needs a coroutine.
     */
    suspend fun saveProfileCity(city: City): Unit
    suspend fun loadProfileCity(): City
    fun watchProfileCity(): Observable<City>
    fun savePostCity(city: City): Unit
    suspend fun loadPostCity(): City
    fun watchPostCity(): Observable<City>
    /**
     * Pages by page number and countPerPage rather than by a cursor as requestAdsByUser does;
     * every argument after sort is nullable.
     */
    suspend fun searchAds(query: String, attribute: String, page: Int, countPerPage: Int, sort: String, lat: Double?, lng: Double?, category: String?, filterBreeds: String?, country: String?, cityLatitude: Double?, cityLongitude: Double?): List<Ad>
    /**
     * Both the list and its items are nullable, so callers need two null checks, as
     * AdThreadsActivity does for getAdThreads with orEmpty and filterNotNull.
     */
    suspend fun searchFacet(query: String, facet: String): List<Tag?>?
    suspend fun searchFacetUsername(query: String, facet: String): List<UserName?>?
    suspend fun tagAds(tag: String, page: Int, countPerPage: Int): List<Ad?>?
    suspend fun getTopRatedSellers(): List<UserWithBadgeResponse?>?
    suspend fun categories(): List<Category?>?
    suspend fun categoriesCreation(): List<Category?>?
    suspend fun getCategoryById(categoryId: String): Category?
    suspend fun requestAds(category: String, tag: String, startAfter: String?, limit: Int?): List<AdsCategory?>?
    suspend fun requestCategoryAds(category: String, tag: String?, page: Int?, limit: Int?, country: String?, filterBreeds: String?, sort: String?, lat: Double?, lng: Double?, city: String?): AdsCategory?
    suspend fun requestAdsByUser(startAfter: String?, limit: Int?, userId: String?): List<Ad?>?
    fun isVerifiedUser(): Boolean
    /**
     * Suspends, yet reports progress through the two callbacks: onCodeSent, or a
     * PhoneAuthCredential handed to the second; the timeout is given in seconds.
     */
    suspend fun requestVerificationCode(phoneNumber: String, timeoutSeconds: Long, onCodeSent: () -> Unit, onPhoneAuthVerificationCompleteEvent: (PhoneAuthCredential) -> Unit): Unit
    /**
     * AuthResult is non-null, so a failed verification can only surface as an exception.
     */
    suspend fun verifyUser(code: String): AuthResult
    /**
     * Unlike verifyUser, a null AuthResult is allowed here.
     */
    suspend fun signIn(): AuthResult?
    suspend fun uploadFileForUrl(path: String, progressReporter: suspend (Double) -> Unit, onCancel: () -> Unit): String?
    suspend fun uploadChatMedia(activity: Activity, imageUri: Uri, mediaType: MediaType, threadId: String, onSuccess: (url: String) -> Unit, onFailure: (exception: Exception) -> Unit, onProgress: (progress: Int) -> Unit, onCanceled: () -> Unit, exifMetadata: Map<String, String>?): UploadTask?
    suspend fun uploadProfileImage(activity: Activity, imageUri: Uri, onSuccess: (img: String) -> Unit, onFailure: (exception: Exception) -> Unit, onProgress: (progress: Int) -> Unit, onCanceled: () -> Unit): UploadTask?
    suspend fun uploadPetProfileImage(activity: Activity, imageUri: Uri, onSuccess: (img: String) -> Unit, onFailure: (exception: Exception) -> Unit, onProgress: (progress: Int) -> Unit, onCanceled: () -> Unit): UploadTask?
    suspend fun uploadCoverImage(activity: Activity, imageUri: Uri, onSuccess: (img: String) -> Unit, onFailure: (exception: Exception) -> Unit, onProgress: (progress: Int) -> Unit, onCanceled: () -> Unit): UploadTask?
    suspend fun uploadAdditionalMediaImage(activity: Activity, imageUri: Uri, onSuccess: (img: String) -> Unit, onFailure: (exception: Exception) -> Unit, onProgress: (progress: Int) -> Unit, onCanceled: () -> Unit): UploadTask?
    fun cancelUpload(): Unit
    /**
     * A Single emits exactly one token or one error; forceRefresh has no default, so every caller
     * chooses it.
     */
    fun requestToken(forceRefresh: Boolean): Single<String>
    /**
     * Returns Unit, so failure can only surface as an exception.
     */
    suspend fun requestPostAd(postAdRequest: PostAdRequest): Unit
    suspend fun getAdVideoDownloadOptions(adId: String): AdDownloadOptionsResponse?
    fun saveSearchAdsResult(ads: List<Ad>): List<Ad?>?
    fun saveRequestAdsCategoriesResults(ads: List<Ad>): List<Ad?>?
    fun loadSearchAdsResult(): List<Ad?>?
    fun loadRequestAdsCategoriesResults(): List<Ad?>?
    fun saveSelectedAd(ad: Ad): Stack<Ad>
    /**
     * saveSelectedAd returns a Stack<Ad>, and popSelectedAd sits beside this read.
     * AdThreadsActivity.start saves an ad right before starting the activity, which reads it here
     * on first use in onCreate.
     */
    fun loadSelectedAd(): Ad?
    fun popSelectedAd(): Ad?
    fun getListBackFromPreviewSize(): Int?
    fun saveListBackFromPreviewSize(size: Int): Unit
    /**
     * Returns LiveStream? rather than Unit; saveSelectedLiveStreamId and saveSelectedPostId
     * likewise return String?.
     */
    fun saveSelectedLiveStream(liveStream: LiveStream): LiveStream?
    fun loadSelectedLiveStream(): LiveStream?
    fun saveSelectedLiveStreamId(liveStreamId: String): String?
    fun loadSelectedLiveStreamId(): String?
    fun saveSelectedPostId(postId: String): String?
    fun loadGetStreamToken(): String?
    fun saveGetStreamToken(token: String?): Unit
    /**
     * saveCommunityPost accepts null, so a null from this load can follow an explicit null save.
     */
    fun loadCommunityPost(): StreamPost?
    fun saveCommunityPost(streamPost: StreamPost?): Unit
    fun saveIsOpenedFromHome(isOpenedFromHome: Boolean): Unit
    /**
     * Boolean? gives three states; callers that want a plain flag must map null, for example with
     * ?: false. loadIsSupportAd, loadIsTrainingPlan and loadIsAskBuddy return plain Boolean
     * instead.
     */
    fun loadIsOpenedFromHome(): Boolean?
    fun saveIsFollowingTimeLine(isFollowingTimeLine: Boolean): Unit
    fun loadIsFollowingTimeLine(): Boolean?
    fun loadSelectedPostId(): String?
    fun saveSelectedAdOpenSource(source: String): Unit
    fun loadSelectedAdOpenSource(): String?
    fun saveSelectedAdId(adId: String?): Unit
    fun loadSelectedAdId(): String?
    fun saveLatitude(latitude: String?): Unit
    /**
     * Latitude and longitude are kept as nullable strings, while searchAds takes Double?, so
     * callers convert between the two.
     */
    fun saveLongitude(longitude: String?): Unit
    fun loadLatitude(): String?
    fun loadLongitude(): String?
    fun loadUserCredentials(): UserCredentials?
    suspend fun requestMessagesThreads(status: MessagesThreadStatus, startAfter: String?, count: Int): List<MessagesThread>
    /**
     * AdThreadsActivity passes the selected ad's id, or an empty string when there is none, the
     * last loaded thread's id as the cursor, null for the first page, and 20 per page; it treats a
     * null list as empty, drops null entries, and stops paging on any page shorter than 20.
     */
    suspend fun getAdThreads(adId: String, startAfterID: String?, countPerPage: Int): List<MessagesThread?>?
    suspend fun getThreadSummary(threadId: String): MessagesThread?
    suspend fun getAllThreadActions(threadId: String): AllThreadActions
    fun saveMessagesThreads(status: MessagesThreadStatus, messagesThreads: List<MessagesThread>): List<MessagesThread?>?
    fun loadMessagesThreads(status: MessagesThreadStatus): List<MessagesThread?>?
    fun sendLiveStreamMessage(listingId: String, message: LiveStreamMessage): String
    /**
     * Each emission is a whole list of ChatMessage, not a single message.
     */
    fun observeOnChattingMessages(threadId: String): Observable<List<ChatMessage>>
    /**
     * The Observable itself can be null, so callers check before subscribing.
     */
    fun observeOnIsPhoneNumberDetectedInThread(threadId: String): Observable<Boolean?>?
    fun observeOnSuggestionsInThread(threadId: String): Observable<ThreadSuggestions?>?
    fun observeOnLiveStreamMessages(listingId: String): Observable<List<LiveStreamMessage>>
    /**
     * botName is optional; the Unit return means failure surfaces as an exception.
     */
    suspend fun sendChattingMessage(threadId: String, message: ChatMessage, botName: String?): Unit
    /**
     * openChat writes the selected-thread fields together before starting ChattingActivity: this
     * id, the ad id, ad title, seller id, buyer id and archived flag. The ad fields are written as
     * empty strings when the thread lacks them, so the saved values can be empty rather than
     * absent.
     */
    fun saveSelectedMessagesThreadId(threadId: String): Unit
    fun loadSelectedMessagesThreadId(): String?
    fun saveSelectedMessagesThreadAdTitle(adTitle: String): Unit
    fun loadSelectedMessagesThreadAdTitle(): String?
    fun loadUserId(): String?
    fun saveCurrentUser(user: User): Unit
    /**
     * Overloaded by loadCurrentUser(fallbackUserId, fallbackPhoneNumber); this form takes no
     * fallbacks.
     */
    suspend fun loadCurrentUser(): User?
    suspend fun requestMessagesThreadId(adId: String): MessagesThreadDetails?
    suspend fun requestUserById(id: String): User?
    suspend fun reportUser(reportUserBody: ReportUserBody): ReportUserResponse?
    suspend fun archiveChat(threadId: String): Nothing?
    suspend fun unArchiveChat(threadId: String): Void?
    fun saveRequestedProfileId(profileId: String): Unit
    fun loadRequestedProfileId(): String?
    fun saveRequestedProfileOpenSource(source: String): Unit
    fun loadRequestedProfileOpenSource(): String?
    fun saveDepositPaymentUrl(paymentUrl: String): Unit
    fun loadDepositPaymentUrl(): String?
    fun saveRoomUrl(roomUrl: String): Unit
    fun loadRoomUrl(): String?
    fun saveBankAccount(bankAccount: BankAccountResponse): Unit
    fun loadBankAccount(): BankAccountResponse?
    suspend fun updateProfile(editedUser: User): Unit
    suspend fun followUser(userId: String): Unit
    suspend fun unFollowUser(userId: String): Unit
    suspend fun openThread(threadId: String): Unit
    /**
     * Void? has no value but null, so this returns null or throws; deleteAd and unArchiveChat use
     * Void? the same way, and archiveChat's Nothing? likewise allows only null.
     */
    suspend fun deleteAds(adsIds: DeleteAdsBody): Void?
    suspend fun deleteAd(adId: String, removeReason: String?): Void?
    suspend fun editAd(adId: String, body: EditAdBody): Unit
    suspend fun stopAutoBoostAd(adId: String, body: AutoBoostedBody): Unit
    /**
     * Breeds can be fetched by category id or by slug; both lists and their items are nullable.
     */
    suspend fun getCategoryBreeds(categoryId: String): List<String?>?
    suspend fun getCategoryBreedsBySlug(categorySlug: String): List<String?>?
    suspend fun addAdditionalMedia(adId: String, editAdBody: List<PostMedia>): Unit
    /**
     * Media is added as PostMedia objects but removed by plain strings.
     */
    suspend fun deleteAdditionalMedia(adId: String, media: List<String>): Unit
    /**
     * Returns Boolean?, so a boost result has three states, and isAutoBoostEnabled may be left
     * null.
     */
    suspend fun boostAd(adId: String, isAutoBoostEnabled: Boolean?): Boolean?
    suspend fun getUserBoostBalance(): UserBoostBalance?
    suspend fun userBoostHistory(userId: String): List<ProductHistoryResponseItem?>?
    suspend fun getLocations(): LocationsResponse?
    suspend fun searchCities(country: String, query: String): CitiesSearchResponse?
    suspend fun makeOffer(offerBody: MakeOfferBody): OfferResponse?
    suspend fun confirmDelivery(url: String, deliveryConfirmationMessage: SendMessageBody): Unit
    /**
     * The caller supplies the url for the action, as it does for confirmDelivery.
     */
    suspend fun sendAction(url: String, threadId: String): Unit
    /**
     * Offers are edited, accepted, rejected and withdrawn by offerId, each returning the offer as
     * OfferResponse?.
     */
    suspend fun editOffer(offerId: String, offerBody: EditOfferBody): OfferResponse?
    suspend fun threadOffers(threadId: String): List<OfferResponse?>?
    suspend fun acceptOffer(offerId: String): OfferResponse?
    suspend fun rejectOffer(offerId: String): OfferResponse?
    suspend fun withdrawOffer(offerId: String): OfferResponse?
    suspend fun makeReview(reviewBody: MakeReviewBody): ReviewResponse?
    suspend fun editReview(reviewId: String, reviewBody: EditReviewBody): ReviewResponse?
    suspend fun getReviews(adId: String?, revieweeId: String?, reviewerId: String?, reviewType: ReviewType?, status: String?, startAfter: String?, limit: Int?): List<ReviewResponse>
    suspend fun requestSafePay(threadId: String): Unit
    /**
     * requestPayment, editPayment and getThreadPayment all return PaymentResponse?, so each caller
     * handles null.
     */
    suspend fun requestPayment(requestPaymentBody: RequestPaymentBody): PaymentResponse?
    suspend fun editPayment(paymentId: String, editPaymentBody: EditPaymentBody): PaymentResponse?
    suspend fun getThreadPayment(threadId: String): PaymentResponse?
    suspend fun getPaymentsSummary(): PaymentsSummaryResponse?
    suspend fun getBankAccount(userId: String): BankAccountResponse?
    suspend fun createBankAccount(userId: String, bankAccountBody: BankAccountBody): BankAccountResponse?
    suspend fun editBankAccount(userId: String, bankId: String, bankAccountBody: BankAccountBody): BankAccountResponse?
    suspend fun requestTransfer(): Transfer?
    suspend fun createIAPOrder(userId: String, iapOrderBody: IAPOrderBody): Unit
    /**
     * Both purchase calls are keyed by userId; markAsConsumed takes the orders as an OrdersBody.
     */
    suspend fun getLastPurchases(userId: String): OrdersResponse?
    suspend fun markAsConsumed(userId: String, orders: OrdersBody): Unit
    /**
     * A call is started with a body; accept, decline, cancel, end and timeout each take the callId
     * and return VideoCallResponse?.
     */
    suspend fun startVideoCall(startVideoCallBody: StartVideoCallBody): VideoCallResponse?
    suspend fun getVideoCallById(callId: String): VideoCallResponse?
    suspend fun acceptVideoCall(callId: String): VideoCallResponse?
    suspend fun serverTimeUtc(): ServerTimeResponse?
    suspend fun requestGetStreamToken(): GetStreamToken
    suspend fun declineVideoCall(callId: String): VideoCallResponse?
    suspend fun cancelVideoCall(callId: String): VideoCallResponse?
    suspend fun endVideoCall(callId: String): VideoCallResponse?
    suspend fun timeoutVideoCall(callId: String): VideoCallResponse?
    fun addAuthStateListener(onChange: (String?) -> Unit): Unit
    /**
     * The callback receives four values at once; the nullable registration means there may be
     * nothing to remove.
     */
    fun observerChatThread(threadId: String, onChange: (ChatMessage, String, Long, Int) -> Unit): ListenerRegistration?
    fun observeBuyerRequestedPayment(threadId: String, onChange: (Boolean) -> Unit): ListenerRegistration
    /**
     * Pairs with observeBuyerRequestedPayment, whose registration is non-null, unlike most
     * observer registrations here.
     */
    fun updateBuyerRequestedPayment(threadId: String): Unit
    /**
     * Counts arrive as Int through the callback while the registration stands; as with the other
     * registrations, the caller removes it when done.
     */
    fun observeTotalUnreadMessageCount(userId: String, onChange: (Int) -> Unit): ListenerRegistration?
    fun observerBoostsCount(skipFirst: Boolean, onChange: (Int) -> Unit): ListenerRegistration?
    fun observerUserSubscription(userId: String, onChange: (VipSubscription?) -> Unit): ListenerRegistration?
    fun observerAllMessages(limit: Long, onChange: (List<FirebaseMessagesThread>) -> Unit): ListenerRegistration?
    fun observerBuyingMessages(limit: Long, onChange: (List<FirebaseMessagesThread>) -> Unit): ListenerRegistration?
    fun observerSellingMessages(limit: Long, onChange: (List<FirebaseMessagesThread>) -> Unit): ListenerRegistration?
    fun observerArchiveMessages(limit: Long, onChange: (List<FirebaseMessagesThread>) -> Unit): ListenerRegistration?
    fun observerSupportThread(supportAdId: String, supportSellerId: String, onChange: (FirebaseMessagesThread?) -> Unit): ListenerRegistration?
    fun observerVideoCall(buyerId: String, sellerId: String, adId: String, onChange: (VideoCallResponse) -> Unit): ListenerRegistration?
    fun getWishList(onchange: (List<WishListAd>) -> Unit): Unit
    fun addToWishList(ad: Ad): Unit
    fun removeFromWishList(ad: Ad, onChange: (() -> Unit)?): Unit
    /**
     * Answers both by its Boolean return and through onchange, so the caller gets two results for
     * one question.
     */
    fun isAddedToWishlist(ad: Ad, onchange: (Boolean) -> Unit): Boolean
    fun updateAdInWishList(ad: Ad): Unit
    suspend fun registerCurrentUserToExternalServices(fallbackUserId: String?, fallbackUserPhoneNumber: String?): Unit
    /**
     * The fallback id and phone number are nullable; the no-argument overload takes neither.
     */
    suspend fun loadCurrentUser(fallbackUserId: String?, fallbackPhoneNumber: String?): User?
    suspend fun getFollowers(userId: String, limit: Int, startAfter: String?): List<Follower>
    /**
     * The OneSignal updates are plain non-suspend calls with Unit results, so callers cannot await
     * them or see failures other than exceptions.
     */
    fun oneSignalTrack(currentUserData: User): Unit
    fun updateOneSignalPetProfile(pet: Pet?, categoryTitle: String?): Unit
    fun updateOneSignalSubscriptionPackage(packageName: String): Unit
    fun updateOneSignalHasTransaction(hasTransaction: Boolean): Unit
    suspend fun logOut(): Unit
    /**
     * Saving the token locally and updating it remotely are separate calls, one synchronous and
     * one suspend.
     */
    fun saveNotificationTokenLocally(token: String): Unit
    fun loadNotificationToken(): String?
    suspend fun updateNotificationToken(token: String): Unit
    suspend fun checkUniversalLink(link: String): UniversalLinkCheckResponse?
    suspend fun logAppOpening(data: AppOpeningLoggingBody): Unit
    fun getDeviceId(): String?
    fun saveDeviceId(id: String): Unit
    fun saveCurrentDeviceLang(lang: String): Unit
    fun getCurrentDeviceLang(): String?
    fun saveSavingVideoPref(shouldSave: Boolean): Unit
    /**
     * Non-null, unlike most Boolean loads here, so callers need no default.
     */
    fun getSavingVideoPref(): Boolean
    fun getUserName(): String?
    fun saveUserName(userName: String): Unit
    suspend fun sendNotification(body: SendNotificationBody): Unit
    /**
     * likeAd suspends; saveLikeAd and loadIsLikedAd keep a like state by id without suspending,
     * and the load is Boolean?.
     */
    suspend fun likeAd(id: String): Unit
    fun saveLikeAd(id: String, liked: Boolean): Unit
    /**
     * Two lookups by id, requestAdById and getPublishedAdById, both returning Ad?.
     */
    suspend fun requestAdById(id: String): Ad?
    suspend fun getPublishedAdById(id: String): Ad?
    fun createMessagesThreadDetails(adId: String, buyerId: String, petId: String?): suspend () -> Result<MessagesThread>
    fun saveSelectedMessagesThreadAdId(adId: String): Unit
    fun loadSelectedMessagesThreadAdId(): String?
    fun loadIsLikedAd(id: String): Boolean?
    fun saveIsSupportAd(supported: Boolean): Unit
    /**
     * Plain Boolean, so there is no unset state to map.
     */
    fun loadIsSupportAd(): Boolean
    fun saveIsTrainingPlan(isTrainingPlan: Boolean): Unit
    fun loadIsTrainingPlan(): Boolean
    fun saveIsAskBuddy(isAskBuddy: Boolean): Unit
    fun loadIsAskBuddy(): Boolean
    fun saveSelectedCategory(category: Category): Unit
    fun loadSelectedCategory(): Category?
    fun saveSelectedTag(tag: String): Unit
    fun loadSelectedTag(): String?
    fun saveSearchQuery(query: String): Unit
    fun loadSearchQuery(): String?
    fun loadOpenChatAfterAuthSuccess(): Boolean?
    fun saveOpenChatAfterAuthSuccess(openChat: Boolean): Unit
    /**
     * The open-after-auth flags come back as Boolean?, so each reader maps null.
     */
    fun loadOpenProfileReviewAfterAuthSuccess(): Boolean?
    fun saveOpenProfileReviewAfterAuthSuccess(openProfileReview: Boolean): Unit
    fun loadOpenProfileFollowAfterAuthSuccess(): Boolean?
    fun saveOpenProfileFollowAfterAuthSuccess(openProfileFollow: Boolean): Unit
    fun saveSelectedMessagesThreadAdSellerId(sellerId: String): Unit
    fun loadSelectedMessagesThreadAdSellerId(): String?
    fun saveSelectedMessagesThreadAdBuyerId(buyerId: String): Unit
    /**
     * openChat saves the thread's archived flag here; loadIsArchivedThread returns Boolean?.
     */
    fun saveIsArchivedThread(archive: Boolean): Unit
    fun loadIsArchivedThread(): Boolean?
    fun loadSelectedMessagesThreadAdBuyerId(): String?
    fun saveSelectedMessagesThreadAdUserName(userName: String): Unit
    /**
     * openChat does not write this field.
     */
    fun loadSelectedMessagesThreadAdUserName(): String?
    fun isBoostsFeatureFlagEnabled(): Boolean
    suspend fun getReferralData(): ReferralDataResponse?
    suspend fun redeemReferralReward(): Unit
    fun saveIntercomCarouselViewed(carouselViewKey: String): Unit
    /**
     * Keyed by carouselViewKey, so each carousel's viewed state is kept apart.
     */
    fun isIntercomCarouselViewed(carouselViewKey: String): Boolean
    suspend fun generatePaymentLink(paymentLinkBody: PaymentLinkBody): PaymentsLinksResponse?
    suspend fun updateUserAsync(userId: String?, userParams: HashMap<String, String>): Unit
    /**
     * Non-null result, so a failed check can only surface as an exception.
     */
    suspend fun validateUserData(userName: String): UserDataValidationResponse
    suspend fun createLiveStream(createLiveStreamBody: CreateLiveStreamBody): LiveStream?
    suspend fun getLiveStreams(): List<LiveStream?>?
    suspend fun getLiveStream(id: String): LiveStream?
    suspend fun getLiveStreamPayment(id: String): LiveStreamPayment?
    suspend fun petFinder(petFinderRequest: PetFinderRequest): PetFinderResponse?
    fun observeLiveStream(liveStreamId: String, onChange: (LiveStream?) -> Unit): ListenerRegistration?
    fun observeLiveStreams(country: String, onChange: (List<LiveStream>) -> Unit): ListenerRegistration
    fun saveOpenProfileReviewDialog(openProfileReview: Boolean): Unit
    fun loadOpenProfileReviewDialog(): Boolean?
    fun saveCategoryBreeds(categoryBreeds: List<String>): Unit
    /**
     * Breeds are a List, while the selected breeds are a HashSet, so a breed selected twice is
     * held once.
     */
    fun loadCategoryBreeds(): List<String?>?
    fun saveSelectedCategoryBreeds(selectedCategoryBreeds: HashSet<String>): Unit
    fun loadSelectedCategoryBreeds(): HashSet<String>?
    fun getViolation(onchange: (List<ViolationBlockUserResponse?>?) -> Unit): Unit
    /**
     * Block and VIP flags load as plain Boolean.
     */
    fun saveIsUserInBlock(isUserInBlock: Boolean): Unit
    fun loadIsUserInBlock(): Boolean
    fun saveIsVip(isVip: Boolean): Unit
    fun loadIsVip(): Boolean
    suspend fun getPaymentFees(): List<PaymentFee?>?
    suspend fun getStripeCustomerData(): StripeCustomerData?
    suspend fun enhanceDescription(enhanceDescriptionRequest: EnhanceDescriptionRequest): EnhanceRecommendationResponse
    fun saveMessageToBuddy(message: String): Unit
    fun loadMessageToBuddy(): String?
    fun saveSellerMessageToBuyer(message: String): Unit
    fun loadSellerMessageToBuyer(): String?
    suspend fun getPostById(postId: String): StreamPost?
    fun observeTypingIndicatorInThread(threadId: String, isSeller: Boolean): Observable<Long>
    /**
     * Pairs with observeTypingIndicatorInThread; isSeller picks which side of the thread the
     * indicator belongs to.
     */
    fun setTypingIndicator(threadId: String, isSeller: Boolean): Unit
    fun savePetId(petId: String?): Unit
    fun getPetId(): String?
    suspend fun getUserPets(userId: String): List<Pet>
    /**
     * Creating and editing a pet both return the resulting Pet, non-null, so failures surface as
     * exceptions.
     */
    suspend fun createUserPet(userId: String, pet: Pet): Pet
    suspend fun editUserPet(userId: String, petId: String, pet: Pet): Pet
    fun saveCurrentUserPet(pet: Pet?): Unit
    fun loadCurrentUserPet(): Pet?
    fun saveSelectedProgrammaticallyProfileTab(tabTitleRes: Int): Unit
    /**
     * Non-null Int; the save takes tabTitleRes under a differently ordered name.
     */
    fun loadProgrammaticallySelectedProfileTab(): Int
    fun saveNavigationAction(action: String): Unit
    fun loadNavigationAction(): String?
    fun saveMediaList(mediaList: List<Media>): Unit
    /**
     * Nullable list, unlike the non-null list given to saveMediaList.
     */
    fun loadMediaList(): List<Media>?
    fun saveShouldOpenPetProfileAction(petProfileAction: PetProfileAction?): Unit
    fun loadShouldOpenPetProfileAction(): PetProfileAction?
    suspend fun autoPilot(autoPilotRequestBody: AutoPilotRequestBody): Unit
    suspend fun getUserBanner(): String?
    fun saveIsNewUser(isNewUser: Boolean): Unit
    fun loadIsNewUser(): Boolean
    /**
     * Nullable amount, so null can be saved and loaded.
     */
    fun savePaymentAmountForUri(amount: Double?): Unit
    fun loadPaymentAmountForUri(): Double?
    fun saveIsNewlyCreatedThread(hasThread: Boolean): Unit
    fun loadIsNewlyCreatedThread(): Boolean
    fun saveNotificationDeepLink(deepLink: String): Unit
    fun loadNotificationDeepLink(): String?
    fun saveIsDeepLinkLoading(isDeepLinkLoading: Boolean): Unit
    fun loadIsDeepLinkLoading(): Boolean
    /**
     * A Retrofit Response<Void> carries the status code and headers with no body, and the whole
     * Response may be null.
     */
    suspend fun getDownloadFileHeaders(downloadUrl: String): Response<Void>?
}
