package com.evtavio.core.stubs

import android.app.Activity
import android.net.Uri

import androidx.annotation.StringRes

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
import com.evtavio.ports.DataSourcesPort
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.storage.UploadTask

import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap
import java.util.HashSet
import java.util.Stack

import retrofit2.Response

/**
 * The class is open and each override in it stays open by default. A subclass can replace any
 * single member, and the members it leaves alone keep the throwing or fixed behaviour below.
 */
open class DataSourceStub : DataSourcesPort {

    /**
     * Builds a new default AppConfigurations on each call. Callers never share an instance, and a
     * change made to one result is not seen by the next load. requestAppConfigurations and saveAppConfigurations both throw, so a flow
     * that refreshes or stores configurations needs a subclass.
     */
    override fun loadAppConfigurations(): AppConfigurations = AppConfigurations()

    /**
     * An expression body of the form "= throw ..." has type Nothing, which Kotlin accepts as an
     * override of any declared return type. The exception is raised inside the call, before any
     * value reaches the caller.
     */
    override fun saveCountry(country: Country) = throw UnsupportedOperationException("stub method")

    /**
     * saveCountry above throws too, so a test cannot seed a country through this class. A subclass
     * has to override this load to return one.
     */
    override fun loadCountry(): Country = throw UnsupportedOperationException("stub method")

    /**
     * The throw happens when watchCountry is called, not when the Observable is subscribed. An
     * RxJava onError handler further down the chain never sees it; only the caller's own try/catch
     * or its thread does.
     */
    override fun watchCountry(): Observable<Country> = throw UnsupportedOperationException("stub method")

    /**
     * As a suspend function, this throws where the coroutine calls it. forceRefresh is never read,
     * so true and false end the same way.
     */
    override suspend fun loadCities(forceRefresh: Boolean): List<City> = throw UnsupportedOperationException("stub method")

    /**
     * Save, load and watch for the profile city all throw. A flow that reads the profile city
     * needs at least the load overridden.
     */
    override suspend fun saveProfileCity(city: City) = throw UnsupportedOperationException("stub method")

    override suspend fun loadProfileCity(): City = throw UnsupportedOperationException("stub method")

    override fun watchProfileCity(): Observable<City> = throw UnsupportedOperationException("stub method")

    /**
     * savePostCity is not suspend, unlike saveProfileCity, yet both raise the same
     * UnsupportedOperationException, whether the caller runs on the main thread or in a coroutine.
     */
    override fun savePostCity(city: City) = throw UnsupportedOperationException("stub method")

    override suspend fun loadPostCity(): City = throw UnsupportedOperationException("stub method")

    override fun watchPostCity(): Observable<City> = throw UnsupportedOperationException("stub method")
    /**
     * The return type is a nullable Observable, but the body throws before any value, null
     * included, can come back. A null check at the call site is never reached.
     */
    override fun observeInMemoryCacheLastSavedKey(): Observable<String>? = throw UnsupportedOperationException("stub method")
    override suspend fun requestAppConfigurations(): AppConfigurations? = throw UnsupportedOperationException("stub method")

    override suspend fun saveAppConfigurations(appConfigurations: AppConfigurations) =
        throw UnsupportedOperationException("stub method")

    /**
     * None of the search parameters is read. A null lat or lng, page zero or any countPerPage all
     * end in the same exception, so callers' paging logic is not exercised.
     */
    override suspend fun searchAds(
        query: String,
        attribute: String,
        page: Int,
        countPerPage: Int,
        sort: String,
        lat: Double?,
        lng: Double?,
        category: String?,
        filterBreeds: String?,
        country: String?,
        cityLatitude: Double?,
        cityLongitude: Double?,
    ): List<Ad> = throw UnsupportedOperationException("stub method")

    /**
     * Both facet searches throw for every query and facet. Neither the null result nor the list
     * that the signature allows is ever produced.
     */
    override suspend fun searchFacet(query: String, facet: String): List<Tag?>? =
        throw UnsupportedOperationException("stub method")

    override suspend fun searchFacetUsername(query: String, facet: String): List<UserName?>? =
        throw UnsupportedOperationException("stub method")

    /**
     * tagAds throws for every tag, page and countPerPage, so no tag listing can be loaded without
     * an override.
     */
    override suspend fun tagAds(tag: String, page: Int, countPerPage: Int): List<Ad?>? = throw UnsupportedOperationException("stub method")

    /**
     * No seller list is returned, not even null; the nullable result type is never used.
     */
    override suspend fun getTopRatedSellers(): List<UserWithBadgeResponse?>? = throw UnsupportedOperationException("stub method")

    override suspend fun categories(): List<Category?>? =
        TODO("not implemented")

    /**
     * UnsupportedOperationException is a RuntimeException. Code wrapped in a catch for Exception
     * recovers from this method, but not from categories above.
     */
    override suspend fun categoriesCreation(): List<Category?>? = throw UnsupportedOperationException("stub method")

    /**
     * The id is not read, so the caller's handling of a null category is never reached through
     * this method.
     */
    override suspend fun getCategoryById(categoryId: String): Category? = throw UnsupportedOperationException("stub method")

    /**
     * A null startAfter, which would ask for the first page, and a non-null cursor behave the
     * same: both throw.
     */
    override suspend fun requestAds(
        category: String,
        tag: String,
        startAfter: String?,
        limit: Int?,
    ): List<AdsCategory?>? = throw UnsupportedOperationException("stub method")

    /**
     * All ten parameters go unread, and the nullable AdsCategory result never comes back, not even
     * as null.
     */
    override suspend fun requestCategoryAds(
        category: String,
        tag: String?,
        page: Int?,
        limit: Int?,
        country: String?,
        filterBreeds: String?,
        sort: String?,
        lat: Double?,
        lng: Double?,
        city: String?,
    ): AdsCategory? = throw UnsupportedOperationException("stub method")

    override suspend fun requestAdsByUser(
        startAfter: String?,
        limit: Int?,
        userId: String?,
    ): List<Ad?>? = TODO("not implemented")

    /**
     * Every call throws, so a subclass has to override it to supply a value.
     */
    override fun isVerifiedUser(): Boolean = throw UnsupportedOperationException("stub method")

    /**
     * Neither onCodeSent nor onPhoneAuthVerificationCompleteEvent is ever invoked, and
     * timeoutSeconds is not read. Steps a caller chains onto these callbacks do not run; the
     * exception from the call is the only signal.
     */
    override suspend fun requestVerificationCode(
        phoneNumber: String,
        timeoutSeconds: Long,
        onCodeSent: () -> Unit,
        onPhoneAuthVerificationCompleteEvent: (PhoneAuthCredential) -> Unit,
    ) = throw UnsupportedOperationException("stub method")

    /**
     * verifyUser and signIn both throw, so no AuthResult is produced and code after them that
     * reads the signed-in user is not reached.
     */
    override suspend fun verifyUser(code: String): AuthResult = throw UnsupportedOperationException("stub method")

    override suspend fun signIn(): AuthResult? = throw UnsupportedOperationException("stub method")

    /**
     * progressReporter and onCancel are never called. The failure comes out of the call itself,
     * not through onCancel.
     */
    override suspend fun uploadFileForUrl(
        path: String,
        progressReporter: suspend (Double) -> Unit,
        onCancel: () -> Unit,
    ): String? = throw UnsupportedOperationException("stub method")

    /**
     * The failure arrives as an exception thrown by the call, not through onFailure. None of
     * onSuccess, onFailure, onProgress or onCanceled runs, exifMetadata is not read, and no
     * UploadTask is returned for the caller to observe or cancel.
     */
    override suspend fun uploadChatMedia(
        activity: Activity,
        imageUri: Uri,
        mediaType: MediaType,
        threadId: String,
        onSuccess: (url: String) -> Unit,
        onFailure: (exception: Exception) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCanceled: () -> Unit,
        exifMetadata: Map<String, String>?,
    ): UploadTask? = throw UnsupportedOperationException("stub method")

    /**
     * Same behaviour as uploadChatMedia: activity and imageUri are unread, and none of the four
     * callbacks fires.
     */
    override suspend fun uploadProfileImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (img: String) -> Unit,
        onFailure: (exception: Exception) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCanceled: () -> Unit,
    ): UploadTask? = throw UnsupportedOperationException("stub method")

    /**
     * The pet profile image upload fails the same way as the profile image upload. No callback
     * fires and no UploadTask comes back.
     */
    override suspend fun uploadPetProfileImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (img: String) -> Unit,
        onFailure: (exception: Exception) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCanceled: () -> Unit,
    ): UploadTask? = throw UnsupportedOperationException("stub method")

    /**
     * Cover image upload: the exception replaces the onFailure callback, and progress is never
     * reported.
     */
    override suspend fun uploadCoverImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (img: String) -> Unit,
        onFailure: (exception: Exception) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCanceled: () -> Unit,
    ): UploadTask? = throw UnsupportedOperationException("stub method")

    /**
     * Additional-media image upload matches the other image uploads: it throws before any callback
     * or task exists.
     */
    override suspend fun uploadAdditionalMediaImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (img: String) -> Unit,
        onFailure: (exception: Exception) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCanceled: () -> Unit,
    ): UploadTask? = throw UnsupportedOperationException("stub method")

    /**
     * The throw happens before any Single is built, so a subscriber's onError is not where this
     * failure appears. forceRefresh true and false behave the same.
     */
    override fun requestToken(forceRefresh: Boolean): Single<String> = throw UnsupportedOperationException("stub method")

    /**
     * cancelUpload throws as well. A cleanup path that calls it after a failed upload fails a
     * second time unless it is wrapped.
     */
    override fun cancelUpload() = throw UnsupportedOperationException("stub method")

    /**
     * requestPostAd throws for every request body, so ad posting cannot complete through this
     * class.
     */
    override suspend fun requestPostAd(postAdRequest: PostAdRequest) = throw UnsupportedOperationException("stub method")
    /**
     * Throws for any adId; the nullable options response is never returned.
     */
    override suspend fun getAdVideoDownloadOptions(adId: String): AdDownloadOptionsResponse?  = throw UnsupportedOperationException("stub method")
    override fun saveSearchAdsResult(ads: List<Ad>): List<Ad?>? =
        TODO("not implemented")

    override fun saveRequestAdsCategoriesResults(ads: List<Ad>): List<Ad?>? =
        TODO("not implemented")

    override fun loadSearchAdsResult(): List<Ad?>? =
        TODO("not implemented")

    override fun loadRequestAdsCategoriesResults(): List<Ad?>? =
        TODO("not implemented")

    /**
     * The signature returns a java.util.Stack<Ad>, but the body throws NotImplementedError, while
     * popSelectedAd below throws UnsupportedOperationException. A handler written for one of these
     * throwable types does not cover the other.
     */
    override fun saveSelectedAd(ad: Ad): Stack<Ad> =
        TODO("not implemented")

    override fun loadSelectedAd(): Ad? =
        TODO("not implemented")

    override fun popSelectedAd(): Ad? = throw UnsupportedOperationException("stub method")

    /**
     * The nullable Int is never produced, and the matching save throws too, so no size is kept
     * between calls.
     */
    override fun getListBackFromPreviewSize(): Int? = throw UnsupportedOperationException("stub method")

    override fun saveListBackFromPreviewSize(size: Int) = throw UnsupportedOperationException("stub method")

    override fun saveSelectedAdOpenSource(source: String) {
        TODO("not implemented")
    }

    override fun loadSelectedAdOpenSource(): String? =
        TODO("not implemented")

    /**
     * The parameter accepts null, but the body throws before the argument is looked at, so null
     * and non-null ids fail alike.
     */
    override fun saveSelectedAdId(adId: String?) {
        TODO("not implemented")
    }

    override fun loadSelectedAdId(): String? =
        TODO("not implemented")

    /**
     * saveLatitude and saveLongitude throw NotImplementedError, while loadLatitude and
     * loadLongitude throw UnsupportedOperationException. No coordinate is ever kept.
     */
    override fun saveLatitude(latitude: String?) = TODO("Not yet implemented")

    override fun saveLongitude(longitude: String?) = TODO("Not yet implemented")

    /**
     * Returns the same literal on every call. saveDeviceId further down has an empty body, so a
     * device id passed in is dropped and this value never changes.
     */
    override fun getDeviceId(): String? = "dI"

    override fun loadLatitude(): String? = throw UnsupportedOperationException("stub method")

    override fun loadLongitude(): String? = throw UnsupportedOperationException("stub method")

    /**
     * No credentials are loaded; the call ends in NotImplementedError.
     */
    override fun loadUserCredentials(): UserCredentials? =
        TODO("not implemented")

    /**
     * status, startAfter and count are ignored. The non-null List in the signature is never
     * delivered.
     */
    override suspend fun requestMessagesThreads(
        status: MessagesThreadStatus,
        startAfter: String?,
        count: Int,
    ): List<MessagesThread> = throw UnsupportedOperationException("stub method")

    /**
     * Throws for any adId and page cursor; the paging parameters are not read.
     */
    override suspend fun getAdThreads(
        adId: String,
        startAfterID: String?,
        countPerPage: Int,
    ): List<MessagesThread?>? = throw UnsupportedOperationException("stub method")

    /**
     * Both single-thread lookups throw for any threadId. getAllThreadActions declares a non-null
     * result, and there is no fallback.
     */
    override suspend fun getThreadSummary(threadId: String): MessagesThread? = throw UnsupportedOperationException("stub method")

    override suspend fun getAllThreadActions(threadId: String): AllThreadActions = throw UnsupportedOperationException("stub method")

    override fun saveMessagesThreads(
        status: MessagesThreadStatus,
        messagesThreads: List<MessagesThread>,
    ): List<MessagesThread?>? =
        TODO("not implemented")

    override fun loadMessagesThreads(status: MessagesThreadStatus): List<MessagesThread?>? =
        TODO("not implemented")

    /**
     * The expression body's type is Nothing, so it satisfies whatever result the port declares
     * without producing one.
     */
    override suspend fun sendNotification(body: SendNotificationBody) =
        TODO("not implemented")

    /**
     * A plain, non-suspend function returning String. The throw happens on the calling thread, and
     * no message id comes back.
     */
    override fun sendLiveStreamMessage(
        listingId: String,
        message: LiveStreamMessage
    ): String = throw UnsupportedOperationException("stub method")

    /**
     * Each chat observe method below throws on call. No Observable is created, so there is nothing
     * to subscribe to or dispose.
     */
    override fun observeOnChattingMessages(threadId: String): Observable<List<ChatMessage>> =
        throw UnsupportedOperationException("stub method")

    /**
     * The nullable Observable type allows a null return, but the body throws before that can
     * happen.
     */
    override fun observeOnIsPhoneNumberDetectedInThread(threadId: String): Observable<Boolean?>? =
        throw UnsupportedOperationException("stub method")

    override fun observeOnSuggestionsInThread(threadId: String): Observable<ThreadSuggestions?>? =
        throw UnsupportedOperationException("stub method")

    /**
     * Live stream messages cannot be observed; the listingId is not read.
     */
    override fun observeOnLiveStreamMessages(listingId: String): Observable<List<LiveStreamMessage>> =
        throw UnsupportedOperationException("stub method")

    /**
     * likeAd, saveLikeAd and loadIsLikedAd all throw, so no like flag is ever recorded or read.
     */
    override suspend fun likeAd(id: String) = throw UnsupportedOperationException("stub method")

    override fun saveLikeAd(id: String, liked: Boolean) {
        throw UnsupportedOperationException("stub method")
    }

    override fun saveSelectedMessagesThreadId(threadId: String) {
        TODO("not implemented")
    }

    override fun loadSelectedMessagesThreadId(): String? = throw UnsupportedOperationException("stub method")

    override fun saveSelectedMessagesThreadAdTitle(adTitle: String) {
        TODO("not implemented")
    }

    override fun loadSelectedMessagesThreadAdTitle(): String? =
        TODO("not implemented")

    /**
     * Returns the same fixed literal on every call, while loadCurrentUser and requestUserById
     * throw. Code that only needs an id string gets one; code that resolves it to a User does not.
     */
    override fun loadUserId(): String? = "uid"

    /**
     * The current user cannot be set, and loadCurrentUser just below throws as well.
     */
    override fun saveCurrentUser(user: User) = throw UnsupportedOperationException("stub method")

    override suspend fun loadCurrentUser(): User? = throw UnsupportedOperationException("stub method")

    /**
     * requestUserById throws NotImplementedError for any id.
     */
    override suspend fun requestUserById(id: String): User? =
        TODO("not implemented")

    /**
     * requestAdById throws NotImplementedError; getPublishedAdById further down throws
     * UnsupportedOperationException instead.
     */
    override suspend fun requestAdById(id: String): Ad? =
        TODO("not implemented")

    override suspend fun sendChattingMessage(
        threadId: String,
        message: ChatMessage,
        botName: String?,
    ) {
        TODO("not implemented")
    }

    /**
     * Throws for any adId, so the nullable thread details never come back.
     */
    override suspend fun requestMessagesThreadId(adId: String): MessagesThreadDetails? = throw UnsupportedOperationException("stub method")

    /**
     * The result is a suspend lambda producing a Result. The throw happens while this method
     * builds it, so the failure surfaces here rather than later as a Result.failure.
     */
    override fun createMessagesThreadDetails(
        adId: String,
        buyerId: String,
        petId: String?,
    ): suspend () -> Result<MessagesThread> = throw UnsupportedOperationException("stub method")

    override fun saveSelectedMessagesThreadAdId(adId: String) = throw UnsupportedOperationException("stub method")

    override fun loadSelectedMessagesThreadAdId(): String? = throw UnsupportedOperationException("stub method")

    override fun loadIsLikedAd(id: String): Boolean? = throw UnsupportedOperationException("stub method")

    /**
     * The support-ad, training-plan and ask-buddy flags each have a throwing save and a throwing
     * non-null Boolean load, so no default such as false is available.
     */
    override fun saveIsSupportAd(supported: Boolean) = throw UnsupportedOperationException("stub method")

    override fun loadIsSupportAd(): Boolean = throw UnsupportedOperationException("stub method")

    override fun saveIsTrainingPlan(isTrainingPlan: Boolean) = throw UnsupportedOperationException("stub method")

    override fun loadIsTrainingPlan(): Boolean = throw UnsupportedOperationException("stub method")

    override fun saveIsAskBuddy(isAskBuddy: Boolean) = throw UnsupportedOperationException("stub method")

    override fun loadIsAskBuddy(): Boolean = throw UnsupportedOperationException("stub method")

    /**
     * saveSelectedCategory near the end of the class has an empty body. Saving a category succeeds
     * silently, yet reading it back here fails.
     */
    override fun loadSelectedCategory(): Category? = throw UnsupportedOperationException("stub method")

    /**
     * The selected tag and the search query cannot be saved or loaded; all four methods throw.
     */
    override fun saveSelectedTag(tag: String) = throw UnsupportedOperationException("stub method")

    override fun loadSelectedTag(): String? = throw UnsupportedOperationException("stub method")

    override fun saveSearchQuery(query: String) = throw UnsupportedOperationException("stub method")

    override fun loadSearchQuery(): String? = throw UnsupportedOperationException("stub method")

    override fun saveSelectedMessagesThreadAdSellerId(sellerId: String) {
        TODO("not implemented")
    }

    override fun loadSelectedMessagesThreadAdSellerId(): String? = throw UnsupportedOperationException("stub method")

    override fun saveSelectedMessagesThreadAdBuyerId(buyerId: String) = throw UnsupportedOperationException("stub method")

    override fun saveIsArchivedThread(archive: Boolean) = throw UnsupportedOperationException("stub method")

    override fun loadIsArchivedThread(): Boolean? = throw UnsupportedOperationException("stub method")

    override fun loadSelectedMessagesThreadAdBuyerId(): String? = throw UnsupportedOperationException("stub method")

    override fun saveSelectedMessagesThreadAdUserName(userName: String) = throw UnsupportedOperationException("stub method")

    override fun loadSelectedMessagesThreadAdUserName(): String? = throw UnsupportedOperationException("stub method")

    override fun loadOpenChatAfterAuthSuccess(): Boolean? =
        TODO("not implemented")

    override fun saveOpenChatAfterAuthSuccess(openChat: Boolean) {
        TODO("not implemented")
    }

    override fun loadOpenProfileReviewAfterAuthSuccess(): Boolean? =
        TODO("not implemented")

    override fun saveOpenProfileReviewAfterAuthSuccess(openProfileReview: Boolean) {
        TODO("not implemented")
    }

    override fun loadOpenProfileFollowAfterAuthSuccess(): Boolean? =
        TODO("not implemented")

    override fun saveOpenProfileFollowAfterAuthSuccess(openProfileFollow: Boolean) {
        TODO("not implemented")
    }

    /**
     * reportUser throws NotImplementedError, so no ReportUserResponse is built.
     */
    override suspend fun reportUser(reportUserBody: ReportUserBody): ReportUserResponse? =
        TODO("not implemented")

    override suspend fun archiveChat(threadId: String): Nothing? =
        TODO("not implemented")

    override suspend fun unArchiveChat(threadId: String): Void? = TODO("Not yet implemented")

    override fun saveRequestedProfileId(profileId: String) {
        TODO("not implemented")
    }

    override fun loadRequestedProfileId(): String? =
        TODO("not implemented")

    override fun saveRequestedProfileOpenSource(source: String) {
        TODO("not implemented")
    }

    override fun loadRequestedProfileOpenSource(): String? =
        TODO("not implemented")

    override fun saveDepositPaymentUrl(paymentUrl: String) {
        TODO("not implemented")
    }

    override fun loadDepositPaymentUrl(): String? =
        TODO("not implemented")

    override fun saveRoomUrl(roomUrl: String) {
        TODO("not implemented")
    }

    override fun loadRoomUrl(): String? =
        TODO("not implemented")

    override fun saveBankAccount(bankAccount: BankAccountResponse) {
        TODO("not implemented")
    }

    override fun loadBankAccount(): BankAccountResponse? =
        TODO("not implemented")

    /**
     * updateProfile, followUser and unFollowUser throw NotImplementedError and change no user
     * data.
     */
    override suspend fun updateProfile(editedUser: User) {
        TODO("not implemented")
    }

    override suspend fun followUser(userId: String) {
        TODO("not implemented")
    }

    override suspend fun unFollowUser(userId: String) {
        TODO("not implemented")
    }

    /**
     * Neither fallback parameter is read; the call throws before any registration takes place.
     */
    override suspend fun registerCurrentUserToExternalServices(
        fallbackUserId: String?,
        fallbackUserPhoneNumber: String?,
    ) {
        TODO("not implemented")
    }

    /**
     * The three OneSignal update methods here and oneSignalTrack further down throw
     * NotImplementedError and send nothing.
     */
    override fun updateOneSignalPetProfile(pet: Pet?, categoryTitle: String?) {
        TODO("Not yet implemented")
    }

    override fun updateOneSignalSubscriptionPackage(packageName: String) {
        TODO("Not yet implemented")
    }

    override fun updateOneSignalHasTransaction(hasTransaction: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * A sign-out path that calls logOut ends in NotImplementedError.
     */
    override suspend fun logOut() =
        TODO("not implemented")

    override fun saveNotificationTokenLocally(token: String) {
        TODO("not implemented")
    }

    override fun loadNotificationToken(): String? =
        TODO("not implemented")

    override suspend fun updateNotificationToken(token: String) {
        TODO("not implemented")
    }

    /**
     * The link is not inspected; the nullable response is never returned.
     */
    override suspend fun checkUniversalLink(link: String): UniversalLinkCheckResponse? =
        TODO("not implemented")

    /**
     * Completes without doing anything for any data, so an app-start sequence that awaits it moves
     * on. It is the only suspend member in this class that returns normally.
     */
    override suspend fun logAppOpening(data: AppOpeningLoggingBody) = Unit

    /**
     * Both device-language methods throw, and the non-null String getter has no fallback language.
     */
    override fun saveCurrentDeviceLang(lang: String) = throw UnsupportedOperationException("stub method")

    override fun getCurrentDeviceLang(): String = throw UnsupportedOperationException("stub method")

    /**
     * This save throws, so the value from getSavingVideoPref cannot be changed through this class.
     */
    override fun saveSavingVideoPref(shouldSave: Boolean) = throw UnsupportedOperationException("stub method")

    /**
     * Returns false whatever was called before, so a caller branching on it always takes its false
     * branch.
     */
    override fun getSavingVideoPref(): Boolean = false

    /**
     * Username get and save both throw; the nullable getter never returns null.
     */
    override fun getUserName(): String? = throw UnsupportedOperationException("stub method")

    override fun saveUserName(userName: String) = throw UnsupportedOperationException("stub method")

    /**
     * openThread throws for any threadId.
     */
    override suspend fun openThread(threadId: String) = throw UnsupportedOperationException("stub method")

    /**
     * Bulk and single ad deletion both throw; removeReason may be null and is not read.
     */
    override suspend fun deleteAds(adsIds: DeleteAdsBody) = throw UnsupportedOperationException("stub method")

    override suspend fun deleteAd(adId: String, removeReason: String?) = throw UnsupportedOperationException("stub method")

    /**
     * editAd and stopAutoBoostAd throw, leaving the ad untouched.
     */
    override suspend fun editAd(adId: String, body: EditAdBody) = throw UnsupportedOperationException("stub method")

    override suspend fun stopAutoBoostAd(adId: String, body: AutoBoostedBody) =
        throw UnsupportedOperationException("stub method")

    /**
     * Breed lookups by category id and by slug both throw, so neither a null nor a list result is
     * produced.
     */
    override suspend fun getCategoryBreeds(categoryId: String): List<String?>? = throw UnsupportedOperationException("stub method")

    override suspend fun getCategoryBreedsBySlug(categorySlug: String): List<String?>? =
        throw UnsupportedOperationException("stub method")

    /**
     * Adding and deleting additional media throw for any adId and list, including an empty list.
     */
    override suspend fun addAdditionalMedia(adId: String, editAdBody: List<PostMedia>) =
        throw UnsupportedOperationException("stub method")

    override suspend fun deleteAdditionalMedia(adId: String, media: List<String>) =
        throw UnsupportedOperationException("stub method")

    /**
     * isAutoBoostEnabled may be null and is not read; the nullable Boolean result is never
     * returned.
     */
    override suspend fun boostAd(adId: String, isAutoBoostEnabled: Boolean?): Boolean? = throw UnsupportedOperationException("stub method")

    /**
     * The boost balance and the boost history lookups both throw.
     */
    override suspend fun getUserBoostBalance(): UserBoostBalance? = throw UnsupportedOperationException("stub method")

    override suspend fun userBoostHistory(userId: String): List<ProductHistoryResponseItem?>? =
        throw UnsupportedOperationException("stub method")

    /**
     * Location listing and city search throw; country and query are not read.
     */
    override suspend fun getLocations(): LocationsResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun searchCities(
        country: String,
        query: String,
    ): CitiesSearchResponse? = throw UnsupportedOperationException("stub method")

    /**
     * The offer lifecycle here (make, edit, list by thread, accept, reject, withdraw) throws at
     * every step, so no OfferResponse is ever produced.
     */
    override suspend fun makeOffer(offerBody: MakeOfferBody): OfferResponse? = throw UnsupportedOperationException("stub method")

    /**
     * confirmDelivery and sendAction take a URL but throw before using it.
     */
    override suspend fun confirmDelivery(
        url: String,
        deliveryConfirmationMessage: SendMessageBody,
    ) = throw UnsupportedOperationException("stub method")

    override suspend fun sendAction(url: String, threadId: String) = throw UnsupportedOperationException("stub method")

    override suspend fun editOffer(
        offerId: String,
        offerBody: EditOfferBody,
    ): OfferResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun threadOffers(threadId: String): List<OfferResponse?>? = throw UnsupportedOperationException("stub method")

    override suspend fun acceptOffer(offerId: String): OfferResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun rejectOffer(offerId: String): OfferResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun withdrawOffer(offerId: String): OfferResponse? = throw UnsupportedOperationException("stub method")

    /**
     * Making, editing and listing reviews all throw. None of the seven optional filters of
     * getReviews is read.
     */
    override suspend fun makeReview(reviewBody: MakeReviewBody): ReviewResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun editReview(
        reviewId: String,
        reviewBody: EditReviewBody,
    ): ReviewResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun getReviews(
        adId: String?,
        revieweeId: String?,
        reviewerId: String?,
        reviewType: ReviewType?,
        status: String?,
        startAfter: String?,
        limit: Int?,
    ): List<ReviewResponse> = throw UnsupportedOperationException("stub method")

    /**
     * The payment summary, safe-pay request, bank account calls, transfer, IAP order creation,
     * purchase history and consume marking all throw.
     */
    override suspend fun getPaymentsSummary(): PaymentsSummaryResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun requestSafePay(threadId: String) = throw UnsupportedOperationException("stub method")

    override suspend fun getBankAccount(userId: String): BankAccountResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun createBankAccount(
        userId: String,
        bankAccountBody: BankAccountBody,
    ): BankAccountResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun editBankAccount(
        userId: String,
        bankId: String,
        bankAccountBody: BankAccountBody,
    ): BankAccountResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun requestTransfer(): Transfer? = throw UnsupportedOperationException("stub method")

    override suspend fun createIAPOrder(userId: String, iapOrderBody: IAPOrderBody) = throw UnsupportedOperationException("stub method")

    override suspend fun getLastPurchases(userId: String): OrdersResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun markAsConsumed(userId: String, orders: OrdersBody) = throw UnsupportedOperationException("stub method")

    /**
     * The video call methods (start, get, accept, decline, cancel, end, timeout) all throw.
     * serverTimeUtc and requestGetStreamToken, placed among them, throw as well.
     */
    override suspend fun startVideoCall(startVideoCallBody: StartVideoCallBody): VideoCallResponse? =
        throw UnsupportedOperationException("stub method")

    override suspend fun getVideoCallById(callId: String): VideoCallResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun acceptVideoCall(callId: String): VideoCallResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun serverTimeUtc(): ServerTimeResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun requestGetStreamToken(): GetStreamToken = throw UnsupportedOperationException("stub method")

    override suspend fun declineVideoCall(callId: String): VideoCallResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun cancelVideoCall(callId: String): VideoCallResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun endVideoCall(callId: String): VideoCallResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun timeoutVideoCall(callId: String): VideoCallResponse? = throw UnsupportedOperationException("stub method")

    /**
     * Requesting, editing and reading a thread payment throw; no PaymentResponse is returned.
     */
    override suspend fun requestPayment(requestPaymentBody: RequestPaymentBody): PaymentResponse? =
        throw UnsupportedOperationException("stub method")

    override suspend fun editPayment(
        paymentId: String,
        editPaymentBody: EditPaymentBody,
    ): PaymentResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun getThreadPayment(threadId: String): PaymentResponse? = throw UnsupportedOperationException("stub method")

    /**
     * onChange is never called, so an auth-state observer that waits for a first callback does not
     * get one.
     */
    override fun addAuthStateListener(onChange: (String?) -> Unit) = throw UnsupportedOperationException("stub method")

    /**
     * Each Firestore observer from here down throws before registering. No ListenerRegistration
     * exists for the caller to remove, and onChange never runs.
     */
    override fun observerChatThread(
        threadId: String,
        onChange: (ChatMessage, String, Long, Int) -> Unit,
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    /**
     * Declares a non-null ListenerRegistration but throws. updateBuyerRequestedPayment below also
     * throws, so the requested flag can be neither read nor written.
     */
    override fun observeBuyerRequestedPayment(
        threadId: String,
        onChange: (isRequested: Boolean) -> Unit
    ): ListenerRegistration = throw UnsupportedOperationException("stub method")

    override fun updateBuyerRequestedPayment(threadId: String) = throw UnsupportedOperationException("stub method")

    override fun observeTotalUnreadMessageCount(
        userId: String,
        onChange: (Int) -> Unit,
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    override fun observerAllMessages(
        limit: Long,
        onChange: (List<FirebaseMessagesThread>) -> Unit,
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    override fun observerBuyingMessages(
        limit: Long,
        onChange: (List<FirebaseMessagesThread>) -> Unit,
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    override fun observerSellingMessages(
        limit: Long,
        onChange: (List<FirebaseMessagesThread>) -> Unit,
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    override fun observerArchiveMessages(
        limit: Long,
        onChange: (List<FirebaseMessagesThread>) -> Unit,
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    override fun observerSupportThread(
        supportAdId: String,
        supportSellerId: String,
        onChange: (FirebaseMessagesThread?) -> Unit,
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    /**
     * skipFirst is not read; the call throws before any count could be delivered or skipped.
     */
    override fun observerBoostsCount(
        skipFirst: Boolean,
        onChange: (Int) -> Unit,
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    override fun observerUserSubscription(
        userId: String,
        onChange: (VipSubscription?) -> Unit,
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    /**
     * buyerId, sellerId and adId are unread, and no call updates reach onChange.
     */
    override fun observerVideoCall(
        buyerId: String,
        sellerId: String,
        adId: String,
        onChange: (VideoCallResponse) -> Unit
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    /**
     * The getWishList callback is never called, and add, remove and update throw.
     * isAddedToWishlist neither returns a Boolean nor calls back.
     */
    override fun getWishList(onchange: (List<WishListAd>) -> Unit) = throw UnsupportedOperationException("stub method")

    override fun addToWishList(ad: Ad) = throw UnsupportedOperationException("stub method")

    override fun removeFromWishList(ad: Ad, onChange: (() -> Unit)?) = throw UnsupportedOperationException("stub method")

    override fun isAddedToWishlist(ad: Ad, onchange: (Boolean) -> Unit): Boolean = throw UnsupportedOperationException("stub method")

    override fun updateAdInWishList(ad: Ad) = throw UnsupportedOperationException("stub method")

    /**
     * Throws rather than returning false, so a caller reading the flag needs an override or a
     * catch.
     */
    override fun isBoostsFeatureFlagEnabled(): Boolean = throw UnsupportedOperationException("stub method")

    /**
     * The published-ad lookup and the referral data and redeem calls all throw.
     */
    override suspend fun getPublishedAdById(id: String): Ad? = throw UnsupportedOperationException("stub method")

    override suspend fun getReferralData(): ReferralDataResponse? = throw UnsupportedOperationException("stub method")

    override suspend fun redeemReferralReward() = throw UnsupportedOperationException("stub method")

    /**
     * The carousel-viewed save and check both throw for any key.
     */
    override fun saveIntercomCarouselViewed(carouselViewKey: String) = throw UnsupportedOperationException("stub method")
    override fun isIntercomCarouselViewed(carouselViewKey: String): Boolean = throw UnsupportedOperationException("stub method")

    /**
     * Payment link generation throws; the nullable response never comes back.
     */
    override suspend fun generatePaymentLink(paymentLinkBody: PaymentLinkBody): PaymentsLinksResponse? =
        throw UnsupportedOperationException("stub method")

    /**
     * The java.util.HashMap import names the same class as Kotlin's HashMap, so userParams takes
     * any standard HashMap. It is not read.
     */
    override suspend fun updateUserAsync(
        userId: String?,
        userParams: HashMap<String, String>,
    ) = throw UnsupportedOperationException("stub method")

    /**
     * Validation throws for any userName, and the non-null response has no default.
     */
    override suspend fun validateUserData(userName: String) : UserDataValidationResponse = throw UnsupportedOperationException("stub method")

    /**
     * Creating, listing, fetching and fetching payment for live streams all throw.
     */
    override suspend fun createLiveStream(createLiveStreamBody: CreateLiveStreamBody): LiveStream? =
        throw UnsupportedOperationException("stub method")

    override suspend fun getLiveStreams(): List<LiveStream?>? = throw UnsupportedOperationException("stub method")

    override suspend fun getLiveStream(id: String): LiveStream? = throw UnsupportedOperationException("stub method")

    override suspend fun getLiveStreamPayment(id: String): LiveStreamPayment? = throw UnsupportedOperationException("stub method")

    /**
     * Both live stream observers throw before registering, so onChange is never called.
     */
    override fun observeLiveStream(
        liveStreamId: String,
        onChange: (LiveStream?) -> Unit,
    ): ListenerRegistration? = throw UnsupportedOperationException("stub method")

    override fun observeLiveStreams(
        country: String,
        onChange: (List<LiveStream>) -> Unit
    ): ListenerRegistration = throw UnsupportedOperationException("stub method")

    /**
     * These selected live stream and post saves declare a nullable result, but each throws, as do
     * the matching loads.
     */
    override fun saveSelectedLiveStream(liveStream: LiveStream): LiveStream? = throw UnsupportedOperationException("stub method")

    override fun loadSelectedLiveStream(): LiveStream? = throw UnsupportedOperationException("stub method")

    override fun saveSelectedLiveStreamId(liveStreamId: String): String? = throw UnsupportedOperationException("stub method")

    override fun loadSelectedLiveStreamId(): String? = throw UnsupportedOperationException("stub method")

    override fun saveSelectedPostId(postId: String): String? = throw UnsupportedOperationException("stub method")

    override fun loadSelectedPostId(): String? = throw UnsupportedOperationException("stub method")

    /**
     * This overload throws like the one without arguments above; neither fallback value is read.
     */
    override suspend fun loadCurrentUser(fallbackUserId: String?, fallbackPhoneNumber: String?) : User? = throw UnsupportedOperationException("stub method")

    /**
     * limit and startAfter are unread; no follower page is returned.
     */
    override suspend fun getFollowers(userId: String, limit: Int, startAfter: String?): List<Follower> =
        throw UnsupportedOperationException("stub method")

    /**
     * The profile review dialog flag, category breeds and selected breeds all have throwing saves
     * and loads.
     */
    override fun saveOpenProfileReviewDialog(openProfileReview: Boolean) = throw UnsupportedOperationException("stub method")

    override fun loadOpenProfileReviewDialog(): Boolean? = throw UnsupportedOperationException("stub method")

    override fun saveCategoryBreeds(categoryBreeds: List<String>) = throw UnsupportedOperationException("stub method")

    override fun loadCategoryBreeds(): List<String?>? = throw UnsupportedOperationException("stub method")

    override fun saveSelectedCategoryBreeds(selectedCategoryBreeds: HashSet<String>) = throw UnsupportedOperationException("stub method")

    override fun loadSelectedCategoryBreeds(): HashSet<String>? = throw UnsupportedOperationException("stub method")

    /**
     * The callback is never invoked, so no violation list, not even null, reaches the caller.
     */
    override fun getViolation(onchange: (List<ViolationBlockUserResponse?>?) -> Unit) = throw UnsupportedOperationException("stub method")

    /**
     * The block and VIP flags have non-null Boolean loads that throw instead of defaulting.
     */
    override fun saveIsUserInBlock(isUserInBlock: Boolean) = throw UnsupportedOperationException("stub method")

    override fun loadIsUserInBlock(): Boolean = throw UnsupportedOperationException("stub method")

    override fun saveIsVip(isVip: Boolean) = throw UnsupportedOperationException("stub method")

    override fun loadIsVip(): Boolean = throw UnsupportedOperationException("stub method")


    /**
     * The local GetStream token, the community post and the opened-from-home flag cannot be saved
     * or loaded.
     */
    override fun loadGetStreamToken(): String? = throw UnsupportedOperationException("stub method")

    override fun saveGetStreamToken(token: String?) = throw UnsupportedOperationException("stub method")

    override fun loadCommunityPost(): StreamPost? = throw UnsupportedOperationException("stub method")

    override fun saveCommunityPost(streamPost: StreamPost?) = throw UnsupportedOperationException("stub method")

    override fun saveIsOpenedFromHome(isOpenedFromHome: Boolean) = throw UnsupportedOperationException("stub method")

    override fun loadIsOpenedFromHome(): Boolean? = throw UnsupportedOperationException("stub method")

    override fun saveIsFollowingTimeLine(isFollowingTimeLine: Boolean) {
        TODO("Not yet implemented")
    }

    override fun loadIsFollowingTimeLine(): Boolean? {
        TODO("Not yet implemented")
    }

    /**
     * Payment fees, Stripe customer data and description enhancement all throw for every input.
     */
    override suspend fun getPaymentFees(): List<PaymentFee?>? = throw UnsupportedOperationException("stub method")

    override suspend fun getStripeCustomerData(): StripeCustomerData? = throw UnsupportedOperationException("stub method")

    override suspend fun enhanceDescription(enhanceDescriptionRequest: EnhanceDescriptionRequest): EnhanceRecommendationResponse = throw UnsupportedOperationException("stub method")

    /**
     * The buddy and buyer message pairs, petFinder and getPostById all throw.
     */
    override fun saveMessageToBuddy(message: String) = throw UnsupportedOperationException("stub method")
    override fun loadMessageToBuddy(): String? = throw UnsupportedOperationException("stub method")
    override fun saveSellerMessageToBuyer(message: String) = throw UnsupportedOperationException("stub method")
    override fun loadSellerMessageToBuyer(): String? = throw UnsupportedOperationException("stub method")
    override suspend fun petFinder(petFinderRequest: PetFinderRequest): PetFinderResponse? = throw UnsupportedOperationException("stub method")
    override suspend fun getPostById(postId: String): StreamPost? = throw UnsupportedOperationException("stub method")
    /**
     * Throws on call, so no typing timestamps are emitted; setTypingIndicator below throws as
     * well.
     */
    override fun observeTypingIndicatorInThread(threadId: String, isSeller: Boolean): Observable<Long> =
        throw UnsupportedOperationException("stub method")

    override fun setTypingIndicator(threadId: String, isSeller: Boolean) = throw UnsupportedOperationException("stub method")
    /**
     * savePetId accepts null but throws first, and getPetId throws too.
     */
    override fun savePetId(petId: String?) = throw UnsupportedOperationException("stub method")

    /**
     * Hands back the same value it was given, ignores key and keeps nothing. For example,
     * saveInProcess("k", 5) returns 5, yet loadFromProcess<Int>("k") afterwards still yields null.
     */
    override fun <T : Any> saveInProcess(key: String, value: T) = value

    /**
     * Returns null for every key and every T, so a caller always takes its path for a missing
     * cached value.
     */
    override fun <T> loadFromProcess(key: String): T? = null

    override fun getPetId(): String? = throw UnsupportedOperationException("stub method")

    /**
     * Pet listing, creation and editing throw for every user and pet, and the non-null Pet results
     * have no default.
     */
    override suspend fun getUserPets(userId: String): List<Pet> = throw UnsupportedOperationException("stub method")

    override suspend fun createUserPet(userId: String, pet: Pet): Pet = throw UnsupportedOperationException("stub method")

    override suspend fun editUserPet(
        userId: String,
        petId: String,
        pet: Pet
    ): Pet = throw UnsupportedOperationException("stub method")

    /**
     * The current user pet cannot be stored or read.
     */
    override fun saveCurrentUserPet(pet: Pet?) = throw UnsupportedOperationException("stub method")
    override fun loadCurrentUserPet(): Pet? = throw UnsupportedOperationException("stub method")
    override fun saveSelectedProgrammaticallyProfileTab(@StringRes tabTitleRes: Int) = throw UnsupportedOperationException("stub method")
    override fun loadProgrammaticallySelectedProfileTab(): Int = throw UnsupportedOperationException("stub method")
    /**
     * The navigation action save and load both throw.
     */
    override fun saveNavigationAction(action: String) = throw UnsupportedOperationException("stub method")
    override fun loadNavigationAction(): String? = throw UnsupportedOperationException("stub method")
    /**
     * Always null, and savePhoneNumber below stores nothing, so a flow that saves a number and
     * reads it back still sees null.
     */
    override fun loadPhoneNumber(): String? =  null

    /**
     * Empty body: the category is dropped and the call returns normally, unlike
     * loadSelectedCategory, which throws.
     */
    override fun saveSelectedCategory(category: Category) {
    }

    /**
     * The media list cannot be saved or loaded.
     */
    override fun saveMediaList(mediaList: List<Media>) = throw UnsupportedOperationException("stub method")

    override fun loadMediaList(): List<Media>? = throw UnsupportedOperationException("stub method")

    /**
     * Both payment-amount methods throw from block bodies; a null amount fails the same way as a
     * number.
     */
    override fun savePaymentAmountForUri(amount: Double?) {
        throw UnsupportedOperationException("stub method")
    }

    override fun loadPaymentAmountForUri(): Double? {
        throw UnsupportedOperationException("stub method")
    }

    /**
     * oneSignalTrack throws NotImplementedError for any user data.
     */
    override fun oneSignalTrack(currentUserData: User) {
        TODO("Not yet implemented")
    }

    /**
     * Empty body, so ids passed in are discarded and getDeviceId keeps returning its fixed
     * literal.
     */
    override fun saveDeviceId(id: String) {
    }

    /**
     * Returns its argument unchanged and keeps nothing; loadPhoneNumber still returns null
     * afterwards.
     */
    override fun savePhoneNumber(phoneNumber: String) = phoneNumber

    /**
     * The pet profile action save accepts null but throws, and the load throws too.
     */
    override fun saveShouldOpenPetProfileAction(petProfileAction: PetProfileAction?) = throw UnsupportedOperationException("stub method")

    override fun loadShouldOpenPetProfileAction(): PetProfileAction? = throw UnsupportedOperationException("stub method")

    /**
     * autoPilot throws from inside the coroutine for any request body.
     */
    override suspend fun autoPilot(autoPilotRequestBody: AutoPilotRequestBody) {
        throw UnsupportedOperationException("stub method")
    }

    /**
     * getUserBanner throws rather than returning null.
     */
    override suspend fun getUserBanner(): String? {
        throw UnsupportedOperationException("stub method")
    }

    /**
     * The new-user flag, newly-created-thread flag, notification deep link and deep-link-loading
     * flag are all block-bodied saves and loads that throw.
     */
    override fun saveIsNewUser(isNewUser: Boolean) {
        throw UnsupportedOperationException("stub method")
    }

    override fun loadIsNewUser(): Boolean {
        throw UnsupportedOperationException("stub method")
    }

    override fun saveIsNewlyCreatedThread(hasThread: Boolean) {
        throw UnsupportedOperationException("stub method")
    }

    override fun loadIsNewlyCreatedThread(): Boolean {
        throw UnsupportedOperationException("stub method")
    }

    override fun saveNotificationDeepLink(deepLink: String) {
        throw UnsupportedOperationException("stub method")
    }

    override fun loadNotificationDeepLink(): String? {
        throw UnsupportedOperationException("stub method")
    }

    override fun saveIsDeepLinkLoading(isDeepLinkLoading: Boolean) {
        throw UnsupportedOperationException("stub method")
    }

    override fun loadIsDeepLinkLoading(): Boolean = throw UnsupportedOperationException("stub method")

    /**
     * Throws instead of returning null or a Retrofit Response, so caller code that checks for null
     * or isSuccessful is never reached.
     */
    override suspend fun getDownloadFileHeaders(downloadUrl: String): Response<Void>? = throw UnsupportedOperationException("stub method")
}
