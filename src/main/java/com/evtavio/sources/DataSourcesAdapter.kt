/*
 * Implements DataSourcesPort as a single facade over remote and local data. Most methods hand off
 * directly to package-level objects: serverEndPoints for HTTP, the Firebase authentication,
 * storage, realtime database and Firestore wrappers, inMemoryCache for values held in the process,
 * and sharedPreference or rxPreferences for persisted ones. Several selections are written to both
 * the cache and preferences, and are read from the cache first with preferences as the fallback.
 * Location data is resolved as a chain: country, then that country's cities, then the profile
 * city, then the post city. The constructor must run before anything reads context or dataSources.
 */
package com.evtavio.sources

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.evtavio.core.CoreIntegration
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.core.logWarn
import com.evtavio.entities.Ad
import com.evtavio.entities.AllThreadActions
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.AppOpeningLoggingBody
import com.evtavio.entities.AutoBoostedBody
import com.evtavio.entities.Category
import com.evtavio.entities.ChatMessage
import com.evtavio.entities.DeleteAdBody
import com.evtavio.entities.DeleteAdsBody
import com.evtavio.entities.EditAdBody
import com.evtavio.entities.Either
import com.evtavio.entities.FirebaseMessagesThread
import com.evtavio.entities.MediaType
import com.evtavio.entities.MessageType
import com.evtavio.entities.MessagesThread
import com.evtavio.entities.MessagesThreadStatus
import com.evtavio.entities.PetProfileAction
import com.evtavio.entities.PostAdRequest
import com.evtavio.entities.PostMedia
import com.evtavio.entities.ReportUserBody
import com.evtavio.entities.RequestSafePayBody
import com.evtavio.entities.SendMessageBody
import com.evtavio.entities.SendNotificationBody
import com.evtavio.entities.UpdateNotificationToken
import com.evtavio.entities.UserDataValidationResponse
import com.evtavio.entities.WishListAd
import com.evtavio.entities.bankaccount.BankAccountBody
import com.evtavio.entities.bankaccount.BankAccountResponse
import com.evtavio.entities.deposit.reponse.SendActionBody
import com.evtavio.entities.enhanceDescription.EnhanceDescriptionRequest
import com.evtavio.entities.enhanceDescription.EnhanceRecommendationResponse
import com.evtavio.entities.follower.Follower
import com.evtavio.entities.live.CreateLiveStreamBody
import com.evtavio.entities.live.LiveStream
import com.evtavio.entities.live.LiveStreamMessage
import com.evtavio.entities.location.City
import com.evtavio.entities.offer.EditOfferBody
import com.evtavio.entities.offer.MakeOfferBody
import com.evtavio.entities.order.IAPOrderBody
import com.evtavio.entities.orders.OrdersBody
import com.evtavio.entities.payment.EditPaymentBody
import com.evtavio.entities.payment.RequestPaymentBody
import com.evtavio.entities.payments.links.request.PaymentLinkBody
import com.evtavio.entities.petFinder.AutoPilotRequestBody
import com.evtavio.entities.petFinder.PetFinderRequest
import com.evtavio.entities.pets.Pet
import com.evtavio.entities.prefs.Country
import com.evtavio.entities.prefs.supportedCountriesMap
import com.evtavio.entities.review.EditReviewBody
import com.evtavio.entities.review.MakeReviewBody
import com.evtavio.entities.review.ReviewType
import com.evtavio.entities.review.response.ReviewResponse
import com.evtavio.entities.stream.Media
import com.evtavio.entities.stream.StreamPost
import com.evtavio.entities.user.User
import com.evtavio.entities.videocall.StartVideoCallBody
import com.evtavio.entities.videocall.response.VideoCallResponse
import com.evtavio.entities.violation.ViolationBlockUserResponse
import com.evtavio.entities.vip.VipSubscription
import com.evtavio.ports.DataSourcesPort
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.gson.Gson
import com.microsoft.clarity.Clarity
import com.onesignal.OneSignal
import com.smartlook.android.core.api.Smartlook
import seldetra.github.com.kotlinandroidutils.decode
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import com.evtavio.sources.createMessagesThreadDetails as createThreadOnServer
import com.evtavio.sources.logOut as clearSessionAndLogOut

//Local Keys
const val KEY_APP_CONFIGURATIONS = "AppConfigurations"
/**
 * loadCities caches the current country's city list under this key. The watchPostCity and
 * watchProfileCity lambdas read the same entry.
 */
const val KEY_CITIES = "KEY_CITIES"
/**
 * Category breeds are kept in the in-memory cache and also, as Gson JSON, in shared preferences
 * (see saveCategoryBreeds).
 */
const val KEY_CATEGORY_BREEDS = "KEY_CATEGORY_BREEDS"

/**
 * Only the country code is stored under this key, in rxPreferences, not the Country object itself.
 */
const val KEY_PHONE_COUNTRY = "KEY_PHONE_COUNTRY"
/**
 * The phone number goes only to inMemoryCache, never to preferences.
 */
const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
const val KEY_USER_NAME = "KEY_USER_NAME"

const val KEY_DEVICE_LANG = "KEY_DEVICE_LANG"

/**
 * Latitude and longitude are stored as strings in shared preferences. A null save leaves the
 * previous value in place.
 */
const val KEY_LATITUDE = "KEY_LATITUDE"
const val KEY_LONGITUDE = "KEY_LONGITUDE"
/**
 * The device id lives in shared preferences and is read back by getDeviceId.
 */
const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
const val KEY_POST_CITY = "KEY_POST_CITY"
const val KEY_PROFILE_CITY = "KEY_PROFILE_CITY"
/**
 * The media list goes only to inMemoryCache.
 */
const val KEY_MEDIA_LIST = "KEY_MEDIA_LIST"
/**
 * The current pet object is held in inMemoryCache; saving null removes it.
 */
const val KEY_PET = "KEY_PET"
/**
 * The pet id string is stored under this key in shared preferences; savePetId(null) removes it.
 */
const val KEY_IS_PET_PROFILE = "KEY_IS_PET_PROFILE"

const val REQUIRED_USER_FOR_EDIT = "REQUIRED_USER_FOR_EDIT"
const val KEY_IS_NEW_USER = "KEY_IS_NEW_USER"

/**
 * The payment amount is held in memory as a Double; saving null removes the entry.
 */
const val KEY_PAYMENT_AMOUNT_FOR_URI = "KEY_PAYMENT_AMOUNT_FOR_URI"
const val KEY_IS_ARCHIVED = "KEY_IS_ARCHIVED"

/**
 * The stream token is persisted in shared preferences; saving null removes it.
 */
const val KEY_GET_STREAM_TOKEN = "KEY_GET_STREAM_TOKEN"
const val KEY_IS_FOLLOWING_TIME_LINE = "KEY_IS_FOLLOWING_TIME_LINE"

//Next Screen Keys
const val KEY_SELECTED_AD = "KEY_SELECTED_AD"
/**
 * The selected ad id is persisted; a null id is ignored, so the previous id stays.
 */
const val KEY_SELECTED_AD_ID = "KEY_SELECTED_AD_ID"
/**
 * The ad open source is persisted in shared preferences rather than held in memory.
 */
const val KEY_SELECTED_AD_OPEN_SOURCE = "KEY_SELECTED_AD_OPEN_SOURCE"
const val KEY_SELECTED_POST_ID = "KEY_SELECTED_POST_ID"
const val KEY_SELECTED_CATEGORY = "KEY_SELECTED_CATEGORY"
const val KEY_SELECTED_TAG = "KEY_SELECTED_TAG"
const val KEY_SELECTED_CATEGORY_BREEDS = "KEY_SELECTED_CATEGORY_BREEDS"
const val KEY_SELECTED_LIVE_STREAM = "KEY_SELECTED_LIVE_STREAM"
const val KEY_SELECTED_LIVE_STREAM_ID = "KEY_SELECTED_LIVE_STREAM_ID"
/**
 * This key and the thread ad id, buyer, seller and title keys below are written to both stores and
 * read from memory first. The thread user name key stays in memory only.
 */
const val KEY_SELECTED_MESSAGES_THREAD_ID = "KEY_SELECTED_MESSAGES_THREAD_ID"
const val KEY_SELECTED_MESSAGES_THREAD_AD_ID = "KEY_SELECTED_MESSAGES_THREAD_AD_ID"
const val KEY_SELECTED_MESSAGES_THREAD_AD_BUYER_ID = "KEY_SELECTED_MESSAGES_THREAD_AD_BUYER_ID"
const val KEY_SELECTED_MESSAGES_THREAD_AD_SELLER_ID = "KEY_SELECTED_MESSAGES_THREAD_AD_SELLER_ID"
const val KEY_SELECTED_MESSAGES_THREAD_AD_TITLE = "KEY_SELECTED_MESSAGES_THREAD_AD_TITLE"
const val KEY_SELECTED_MESSAGES_THREAD_AD_USER_NAME = "KEY_SELECTED_MESSAGES_THREAD_AD_USER_NAME"
/**
 * The VIP flag and the block flag are booleans in shared preferences.
 */
const val KEY_IS_VIP = "KEY_IS_VIP"
const val KEY_IS_USER_IN_BLOCK = "KEY_IS_USER_IN_BLOCK"
const val KEY_IS_OPENED_FROM_HOME = "KEY_IS_OPENED_FROM_HOME"
/**
 * Holds a tab title resource id, stored as an Int in shared preferences.
 */
const val KEY_SELECTED_TAB_RES = "KEY_SELECTED_TAB_RES"
const val KEY_DEPOSIT_PAYMENT_URL = "KEY_DEPOSIT_PAYMENT_URL"
const val KEY_DEPOSIT_ROOM_URL = "KEY_DEPOSIT_ROOM_URL"

//Notification
const val KEY_NOTIFICATION_TOKEN = "KEY_NOTIFICATION_TOKEN"
/**
 * A notification deep link is written to both stores and read from memory first.
 */
const val KEY_NOTIFICATION_DEEPLINK = "KEY_NOTIFICATION_DEEPLINK"
const val KEY_REQUESTED_PROFILE = "KEY_REQUESTED_PROFILE"
const val KEY_REQUESTED_PROFILE_OPEN_SOURCE = "KEY_REQUESTED_PROFILE_OPEN_SOURCE"
/**
 * This flag is held in memory only; loadIsDeepLinkLoading gives false when it was never saved.
 */
const val KEY_IS_DEEP_LINK_LOADING = "KEY_IS_DEEP_LINK_LOADING"

//Auth
const val KEY_OPEN_PROFILE_FOLLOW_AUTH_SUCCESS = "KEY_OPEN_PROFILE_FOLLOW_AUTH_SUCCESS"
/**
 * The after-sign-in flags for profile review, profile follow and chat, and the review dialog flag,
 * are held in inMemoryCache as nullable Booleans.
 */
const val KEY_OPEN_PROFILE_REVIEW_AUTH_SUCCESS = "KEY_OPEN_PROFILE_REVIEW_AUTH_SUCCESS"
const val KEY_OPEN_PROFILE_REVIEW_DIALOG = "KEY_OPEN_PROFILE_REVIEW_DIALOG"
const val KEY_OPEN_CHAT_AUTH_SUCCESS = "KEY_OPEN_CHAT_AUTH_SUCCESS"
/**
 * Holds a PetProfileAction in memory; saving null removes it.
 */
const val KEY_SAVE_OPEN_PET_PROFILE_ACTION = "KEY_SAVE_OPEN_PET_PROFILE_ACTION"
/**
 * The navigation action string is persisted in shared preferences.
 */
const val KEY_SEND_NAVIGATION_ACTION = "KEY_SEND_NAVIGATION_ACTION"
const val KEY_SAVE_PROFILE_EDITED = "KEY_SAVE_PROFILE_EDITED"

//live stream
const val KEY_SAVE_VIDEO_PREF = "KEY_SAVE_VIDEO_PREF"
/**
 * The bank account response is held in memory only.
 */
const val KEY_BANK_ACCOUNT = "KEY_BANK_ACCOUNT"
/**
 * loadIsNewlyCreatedThread gives false when nothing was saved under this key.
 */
const val KEY_IS_NEWLY_CREATED_THREAD = "KEY_IS_NEWLY_CREATED_THREAD"

/**
 * Holds an Int in shared preferences.
 */
const val KEY_LIST_BACK_FROM_PREVIEW_SIZE = "KEY_LIST_BACK_FROM_PREVIEW_SIZE"

/**
 * Buyer and seller thread lists use separate cache keys, selected by MessagesThreadStatus.
 */
const val KEY_BUYERS_MESSAGES_THREADS = "KEY_BUYERS_MESSAGES_THREADS"
const val KEY_SELLERS_MESSAGES_THREADS = "KEY_SELLERS_MESSAGES_THREADS"

/**
 * The current user is stored as a Gson JSON string in shared preferences.
 */
const val KEY_CURRENT_USER = "KEY_CURRENT_USER"
/**
 * Category results and search results use separate keys, so saving one never replaces the other.
 */
const val KEY_DISPLAYED_ADS = "KEY_DISPLAYED_ADS"
/**
 * The supported-ad, training-plan and buddy flags are booleans in shared preferences.
 */
const val KEY_SUPPORTED_AD = "KEY_SUPPORTED_AD"
const val KEY_TRAINING_PLAN = "KEY_TRAINING_PLAN"

const val KEY_SEARCH_QUERY = "KEY_SEARCH_QUERY"
const val KEY_SEARCH_ADS = "KEY_SEARCH_ADS"
/**
 * Acts as a prefix: each carousel gets its own key. For example, carousel key "welcome" becomes
 * "KEY_INTERCOM_CAROUSEL_TAG-welcome".
 */
const val KEY_INTERCOM_CAROUSEL_TAG = "KEY_INTERCOM_CAROUSEL_TAG"

/**
 * The community post is held in memory; saving null removes it.
 */
const val KEY_COMMUNITY_POST = "KEY_COMMUNITY_POST"
const val KEY_ASK_BUDDY = "KEY_ASK_BUDDY"

/**
 * Only DataSourcesAdapter's init block assigns this. getDeviceCountryCode and
 * firebaseAnalyticsTrack read it, and any read before construction throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var context: Application

/**
 * The class declares no instance fields. Every method reaches its stores through package-level
 * objects, so all instances would share the same state.
 */
class DataSourcesAdapter
/**
 * __**Do not instantiate.**__
 *
 *  This is to be used only to initialize the [dataSources].
 **/
@CoreIntegration constructor(
    context: Application,
) : DataSourcesPort {


    // The context must be assigned before anything in this package reads it. A second instance
    // would overwrite it, take over [dataSources] and register both activity trackers again.
    init {
        // The fully qualified name targets the package-level property. A bare context here would
        // mean the constructor parameter.
        com.evtavio.sources.context = context
        dataSources = this
        // Registering on the Application means the trackers receive callbacks for every activity
        // in the process.
        context.registerActivityLifecycleCallbacks(VisibleActivityTracker)
        context.registerActivityLifecycleCallbacks(ActivityTracker)
    }


    //region App Configurations
    override suspend fun requestAppConfigurations() = remoteConfigurations.fetchRemoteConfig().blockingGet()

    // The configurations are serialized to a JSON string under the same key that
    // loadAppConfigurations reads.
    override suspend fun saveAppConfigurations(appConfigurations: AppConfigurations) {
        Gson().toJson(appConfigurations).let { sharedPreference.saveString(Companion.KEY_APP_CONFIGS, it) }
    }

    // The T : Any bound rules out null values; the key is chosen by the caller.
    override fun <T : Any> saveInProcess(key: String, value: T) = inMemoryCache.save(key, value)

    override fun <T> loadFromProcess(key: String) = inMemoryCache.load<T>(key)

    override fun observeInMemoryCacheLastSavedKey() = inMemoryCache.observeLastSavedKey()

    // This never returns null. With no saved string, or when Gson yields null (for example for an
    // empty string), a default AppConfigurations() is returned. The != null check guards that
    // runtime null even though the declared type is non-null.
    override fun loadAppConfigurations(): AppConfigurations {
        sharedPreference.loadString(Companion.KEY_APP_CONFIGS)?.let {
            val appConfigurations: AppConfigurations = Gson().fromJson(it, AppConfigurations::class.java)
            if (appConfigurations != null) return appConfigurations
        }

        return AppConfigurations()
    }
    //endregion App Configurations


    //region Location
    override fun savePhoneNumber(phoneNumber: String) = inMemoryCache.save(Companion.KEY_PHONE_NUMBER, phoneNumber)

    // Reads the value written by savePhoneNumber from inMemoryCache; it is null if nothing was
    // saved there.
    override fun loadPhoneNumber() = inMemoryCache.load<String>(Companion.KEY_PHONE_NUMBER)

    // Setting the preference also drives watchCountry, which observes this same key.
    override fun saveCountry(country: Country) {
        rxPreferences.getString(Companion.KEY_PHONE_COUNTRY).set(country.code)
    }

    // The stored code is tried first, then the SIM or network country, then the app
    // configuration's default code. Only a fallback result is saved, so the next call hits the
    // stored code. Example: nothing stored and a SIM code of "de" gives "DE"; if "DE" is a key in
    // supportedCountriesMap that country is returned and saved. If no branch matches, the !!
    // throws NullPointerException.
    override fun loadCountry(): Country {
        val storedCode = rxPreferences.getString(Companion.KEY_PHONE_COUNTRY).get()
        return supportedCountriesMap[storedCode]
                ?: (supportedCountriesMap[getDeviceCountryCode()]
                    ?: supportedCountriesMap[dataSources.loadAppConfigurations().defaultCountryCode]!!)
                    .also { saveCountry(it) }
    }

    // The SIM country is preferred over the network country. A value counts only if it has two
    // characters, and it is uppercased with Locale.US so the device locale cannot change the
    // letters. The result is null when the service is unavailable or neither code qualifies.
    private fun getDeviceCountryCode(): String? {
        val manager = ContextCompat.getSystemService(context, TelephonyManager::class.java)
        manager?.let {
            it.simCountryIso?.takeIf { code -> code.length == 2 }?.let { code -> return@getDeviceCountryCode code.uppercase(Locale.US) }
            it.networkCountryIso?.takeIf { code -> code.length == 2 }?.let { code -> return@getDeviceCountryCode code.uppercase(Locale.US) }
        }
        return null
    }

    // Each notification from the preference starts a forced city reload in GlobalScope. The reload
    // is not awaited, so the mapped country can reach subscribers before its cities are refreshed.
    // Unknown codes go through loadCountry, which may store a fallback code; that write to the
    // observed preference can produce a further emission.
    override fun watchCountry(): Observable<Country> {
        return rxPreferences.getString(Companion.KEY_PHONE_COUNTRY)
            .asObservable()
            .doOnEach { GlobalScope.launchCatching { loadCities(forceRefresh = true) } }
            .map { supportedCountriesMap[it] ?: dataSources.loadCountry() }
    }

    // The cached list is returned unless forceRefresh is set. Otherwise the locations are fetched,
    // the entry whose key equals the current country's name is picked, and the result is cached. A
    // country with no entry caches an empty list, and later non-forced calls return that empty
    // list without asking the server.
    override suspend fun loadCities(forceRefresh: Boolean): List<City> {
        inMemoryCache.load<List<City>>(KEY_CITIES)?.takeIf { !forceRefresh }?.let { return it }
        val cities = getLocations().firstOrNull { it.key == loadCountry().name }?.cities ?: emptyList()
        inMemoryCache.save(KEY_CITIES, cities)
        return cities
    }

    // The key is always stored locally. The server is updated only for a non-blank key, and
    // updateProfile itself skips the call when loadUserId() gives null, because the User then has
    // no id.
    override suspend fun saveProfileCity(city: City) {
        rxPreferences.getString(Companion.KEY_PROFILE_CITY, "").set(city.key)
        if (city.key.isNotBlank())
            updateProfile(
                User(
                    id = loadUserId(),
                    cityUpdate = city.key
                )
            )
    }

    override suspend fun loadProfileCity(): City {
        val key = rxPreferences.getString(Companion.KEY_PROFILE_CITY, "").get()
        // Prefer the saved city; fall back to the first city and store it for signed-in users.
        loadCities().find { it.key == key }?.takeIf { !it.key.isNullOrBlank() }?.let { return it }

        // The second call is served from the cache filled by the first one. An empty city list
        // makes cities[0] throw IndexOutOfBoundsException.
        val cities = loadCities()
        val defaultCity = cities[0]
        // The default is written back only for a signed-in user, which also guarantees
        // saveProfileCity's profile update has an id.
        loadUserId()?.takeIf { it.isNotBlank() }?.let { saveProfileCity(defaultCity) }
        return defaultCity
    }

    // Each emission blocks its emitting thread with runBlocking while cities are resolved, which
    // may involve a network fetch if the cache is empty. An unknown key maps to the first city.
    override fun watchProfileCity(): Observable<City> {
        return rxPreferences.getString(Companion.KEY_PROFILE_CITY, "").asObservable().map {
            return@map runBlocking { dataSources.loadCities().find { city -> city.key == it } ?: dataSources.loadCities()[0] }
        }
    }

    // Unlike saveProfileCity, this writes only the local preference and never calls the server.
    override fun savePostCity(city: City) {
        rxPreferences.getString(Companion.KEY_POST_CITY, "").set(city.key)
    }

    // With no valid saved post city, the profile city is used and stored as the post city.
    // Example: an empty post key and a profile city of "cairo" makes the post city "cairo" from
    // then on.
    override suspend fun loadPostCity(): City {
        val key = rxPreferences.getString(Companion.KEY_POST_CITY, "").get()
        loadCities().find { it.key == key }?.takeIf { !it.key.isNullOrBlank() }?.let { return it }

        val city = loadProfileCity()
        savePostCity(city)
        return city
    }

    // This works like watchProfileCity: it blocks per emission and falls back to the first city
    // for an unknown key.
    override fun watchPostCity(): Observable<City> {
        return rxPreferences.getString(Companion.KEY_POST_CITY, "").asObservable().map {
            return@map runBlocking { dataSources.loadCities().find { city -> city.key == it } ?: dataSources.loadCities()[0] }
        }
    }
    //endregion Location


    //region Ads
    override suspend fun searchAds(query: String, attribute: String, page: Int, countPerPage: Int, sort: String, lat: Double?, lng: Double?, category: String?, filterBreeds: String?, country: String?, cityLatitude: Double?, cityLongitude: Double?) = serverEndPoints.getAdsSearch(query, attribute, page, countPerPage, sort, lat, lng, category, filterBreeds, country, cityLatitude, cityLongitude)

    override suspend fun searchFacet(query: String, facet: String) = serverEndPoints.getSearchFacet(query, facet)
    override suspend fun searchFacetUsername(query: String, facet: String) = serverEndPoints.getSearchFacetUsername(query, facet)

    override suspend fun tagAds(tag: String, page: Int, countPerPage: Int) = serverEndPoints.getTagAds(tag, page, countPerPage)

    override suspend fun getTopRatedSellers() = serverEndPoints.getTopRatedSellers()

    override suspend fun categories() = serverEndPoints.getCategories()

    override suspend fun categoriesCreation() = serverEndPoints.getCategoriesCreation()

    override suspend fun getCategoryById(categoryId: String) = serverEndPoints.getCategoryById(categoryId)

    override suspend fun requestAds(category: String, tag: String, startAfter: String?, limit: Int?) = serverEndPoints.getAds(category, startAfter, limit)

    override suspend fun requestCategoryAds(category: String, tag: String?, page: Int?, limit: Int?, country: String?, filterBreeds: String?, sort: String?, lat: Double?, lng: Double?, city: String?) = serverEndPoints.getCategoryAds(category, page, limit, country, filterBreeds, sort, lat, lng, city)

    // The endpoint takes userId first, which differs from this method's parameter order.
    override suspend fun requestAdsByUser(startAfter: String?, limit: Int?, userId: String?) = serverEndPoints.getAdsByUser(userId, startAfter, limit)

    // Verification status, code requests and sign-in all go through the firebaseAuthentication
    // wrapper.
    override fun isVerifiedUser() = firebaseAuthentication.isVerifiedUser()

    override suspend fun requestVerificationCode(
        phoneNumber: String,
        timeoutSeconds: Long,
        onCodeSent: () -> Unit,
        onPhoneAuthVerificationCompleteEvent: (PhoneAuthCredential) -> Unit
    ) = firebaseAuthentication.requestVerificationCode(phoneNumber, timeoutSeconds, onCodeSent, onPhoneAuthVerificationCompleteEvent)

    override suspend fun verifyUser(code: String) = firebaseAuthentication.verifyUser(code)

    override suspend fun signIn() = firebaseAuthentication.signIn()

    // Chat Media upload
    override suspend fun uploadFileForUrl(path: String, progressReporter: suspend (Double) -> Unit, onCancel: () -> Unit) = firebaseCloudStorage.uploadFileForUrl(path, progressReporter, onCancel)

    // Upload results arrive only through the callbacks, not through the return value. This holds
    // for the profile, pet, cover and additional-media uploads below as well.
    override suspend fun uploadChatMedia(
        activity: Activity,
        imageUri: Uri,
        mediaType: MediaType,
        threadId: String,
        onSuccess: (url: String) -> Unit,
        onFailure: (exception: Exception) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCanceled: () -> Unit,
        exifMetadata: Map<String, String>?
    ) = firebaseCloudStorage.uploadChatMedia(activity, imageUri, mediaType, threadId, onSuccess, onFailure, onProgress, onCanceled, exifMetadata)


    // User profile
    override suspend fun uploadProfileImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (img: String) -> Unit,
        onFailure: (exception: Exception) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCanceled: () -> Unit
    ) = firebaseCloudStorage.uploadProfileImage(activity, imageUri, onSuccess, onFailure, onProgress, onCanceled)

    override suspend fun uploadPetProfileImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (img: String) -> Unit,
        onFailure: (exception: Exception) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCanceled: () -> Unit
    ) = firebaseCloudStorage.uploadPetProfileImage(activity, imageUri, onSuccess, onFailure, onProgress, onCanceled)

    override suspend fun uploadCoverImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (img: String) -> Unit,
        onFailure: (exception: Exception) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCanceled: () -> Unit
    ) = firebaseCloudStorage.uploadCoverImage(activity, imageUri, onSuccess, onFailure, onProgress, onCanceled)


    // Market Ads
    override suspend fun uploadAdditionalMediaImage(
        activity: Activity,
        imageUri: Uri,
        onSuccess: (img: String) -> Unit,
        onFailure: (exception: Exception) -> Unit,
        onProgress: (progress: Int) -> Unit,
        onCanceled: () -> Unit
    ) = firebaseCloudStorage.uploadAdditionalMediaImage(activity, imageUri, onSuccess, onFailure, onProgress, onCanceled)

    // Cancels through the same firebaseCloudStorage object that runs the uploads.
    override fun cancelUpload() = firebaseCloudStorage.cancelUpload()

    // forceRefresh is passed through to token(), and the token arrives as an RxJava Single.
    override fun requestToken(forceRefresh: Boolean): Single<String> = firebaseAuthentication.token(forceRefresh)

    override suspend fun requestPostAd(postAdRequest: PostAdRequest) = serverEndPoints.postAd(postAdRequest)

    override suspend fun getAdVideoDownloadOptions(adId: String) = serverEndPoints.getAdVideoDownloadOptions(adId)

    // Search and category result lists use separate keys, so saving one never overwrites the
    // other.
    override fun saveSearchAdsResult(ads: List<Ad>) = inMemoryCache.save(KEY_SEARCH_ADS, ads)

    override fun saveRequestAdsCategoriesResults(ads: List<Ad>) = inMemoryCache.save(KEY_DISPLAYED_ADS, ads)

    override fun loadSearchAdsResult() = inMemoryCache.load<List<Ad>>(KEY_SEARCH_ADS)

    override fun loadRequestAdsCategoriesResults() = inMemoryCache.load<List<Ad>>(KEY_DISPLAYED_ADS)

    // Opened ads form a stack so a back step can return to the previous ad. Example: opening A
    // then B gives [A, B]; loadSelectedAd returns B, and after popSelectedAd it returns A. The
    // stack is saved back after the push, and the saved stack is returned.
    override fun saveSelectedAd(ad: Ad): Stack<Ad> {
        var selectedAds = inMemoryCache.load<Stack<Ad>>(KEY_SELECTED_AD)
        if (selectedAds == null) selectedAds = Stack()
        selectedAds.push(ad)
        return inMemoryCache.save(KEY_SELECTED_AD, selectedAds)
    }

    // This gives null when nothing is saved or the entry is not a Stack. On an empty stack, peek
    // throws EmptyStackException.
    override fun loadSelectedAd() = (inMemoryCache.load<Any>(KEY_SELECTED_AD) as? Stack<Ad>)
        ?.peek()

    // Removes and returns the top ad without saving the stack back. An empty stack throws
    // EmptyStackException, just as in loadSelectedAd.
    override fun popSelectedAd() = (inMemoryCache.load<Any>(KEY_SELECTED_AD) as? Stack<Ad>)
        ?.pop()

    // The list size is persisted as an Int in shared preferences.
    override fun getListBackFromPreviewSize() = sharedPreference.loadInt(KEY_LIST_BACK_FROM_PREVIEW_SIZE)

    override fun saveListBackFromPreviewSize(size: Int) = sharedPreference.saveInt(KEY_LIST_BACK_FROM_PREVIEW_SIZE, size)

    // The selected live stream and its id are held in memory under separate keys.
    override fun saveSelectedLiveStream(liveStream: LiveStream) = inMemoryCache.save(KEY_SELECTED_LIVE_STREAM, liveStream)

    override fun loadSelectedLiveStream() = inMemoryCache.load<LiveStream>(KEY_SELECTED_LIVE_STREAM)
    override fun saveSelectedLiveStreamId(liveStreamId: String) = inMemoryCache.save(KEY_SELECTED_LIVE_STREAM_ID, liveStreamId)
    override fun loadSelectedLiveStreamId(): String? {
        return inMemoryCache.load<String>(KEY_SELECTED_LIVE_STREAM_ID)
    }

    override fun saveSelectedPostId(postId: String) = inMemoryCache.save(KEY_SELECTED_POST_ID, postId)
    override fun loadGetStreamToken(): String? = sharedPreference.loadString(KEY_GET_STREAM_TOKEN)
    // Saving null deletes the stored token instead of writing a null value.
    override fun saveGetStreamToken(token: String?) {
        if (token != null) sharedPreference.saveString(KEY_GET_STREAM_TOKEN, token)
        else sharedPreference.remove(KEY_GET_STREAM_TOKEN)
    }
    override fun loadCommunityPost(): StreamPost? = inMemoryCache.load<StreamPost>(KEY_COMMUNITY_POST)
    // A null post removes the cache entry.
    override fun saveCommunityPost(streamPost: StreamPost?) {
        if (streamPost != null) inMemoryCache.save(KEY_COMMUNITY_POST, streamPost)
        else inMemoryCache.remove(KEY_COMMUNITY_POST)
    }
    override fun saveIsOpenedFromHome(isOpenedFromHome: Boolean) {
        inMemoryCache.save(KEY_IS_OPENED_FROM_HOME, isOpenedFromHome)
    }
    override fun loadIsOpenedFromHome(): Boolean? {
        return inMemoryCache.load<Boolean>(KEY_IS_OPENED_FROM_HOME)
    }
    override fun saveIsFollowingTimeLine(isFollowingTimeLine: Boolean) {
        inMemoryCache.save(KEY_IS_FOLLOWING_TIME_LINE, isFollowingTimeLine)
    }
    override fun loadIsFollowingTimeLine(): Boolean? {
        return inMemoryCache.load<Boolean>(KEY_IS_FOLLOWING_TIME_LINE)
    }

    override fun loadSelectedPostId(): String? {
        return inMemoryCache.load<String>(KEY_SELECTED_POST_ID)
    }

    // Persisted in shared preferences rather than the in-memory cache.
    override fun saveSelectedAdOpenSource(source: String) = sharedPreference.saveString(KEY_SELECTED_AD_OPEN_SOURCE, source)
    override fun loadSelectedAdOpenSource(): String? = sharedPreference.loadString(KEY_SELECTED_AD_OPEN_SOURCE)

    // A null id is ignored, so the previously saved id stays.
    override fun saveSelectedAdId(adId: String?) {
        adId?.let {sharedPreference.saveString(KEY_SELECTED_AD_ID, it) }
    }

    override fun loadSelectedAdId(): String? = sharedPreference.loadString(KEY_SELECTED_AD_ID)

    // A null latitude is ignored; the last stored value remains.
    override fun saveLatitude(latitude: String?) {
        latitude?.let { sharedPreference.saveString(KEY_LATITUDE, it) }
    }

    // A null longitude is ignored, exactly as for latitude.
    override fun saveLongitude(longitude: String?) {
        longitude?.let { sharedPreference.saveString(KEY_LONGITUDE, it) }
    }

    override fun loadLatitude(): String? = sharedPreference.loadString(KEY_LATITUDE)

    override fun loadLongitude(): String? = sharedPreference.loadString(KEY_LONGITUDE)

    // Credentials come from the firebaseAuthentication wrapper, not from local storage.
    override fun loadUserCredentials() = firebaseAuthentication.requestUserCredentials()

    // The status selects the buyer or seller endpoint. Because the when is used as an expression
    // it must be exhaustive, so a new MessagesThreadStatus value needs a branch here.
    override suspend fun requestMessagesThreads(
        status: MessagesThreadStatus,
        startAfter: String?,
        count: Int
    ): List<MessagesThread> =
        when (status) {
            MessagesThreadStatus.BUYER -> {
                serverEndPoints.getBuyersThreads(startAfter = startAfter, count = count)
            }
            MessagesThreadStatus.SELLER -> {
                serverEndPoints.getSellersThreads(startAfter = startAfter, count = count)
            }
        }

    // The thread list for one ad is paged by the last seen thread id and a page size.
    override suspend fun getAdThreads(
        adId: String,
        startAfterID: String?,
        countPerPage: Int
    ) = serverEndPoints.getAdThreads(adId, startAfterID, countPerPage)

    override suspend fun getThreadSummary(threadId: String) =  serverEndPoints.getThreadSummary(threadId)

    // Fetches the actions related to one thread from the server.
    override suspend fun getAllThreadActions(threadId: String): AllThreadActions {
        return serverEndPoints.getThreadRelatedActions(threadId)
    }

    // Each status has its own cache key, matching the branches in loadMessagesThreads.
    override fun saveMessagesThreads(status: MessagesThreadStatus, messagesThreads: List<MessagesThread>) =
        when (status) {
            MessagesThreadStatus.BUYER -> {
                inMemoryCache.save(KEY_BUYERS_MESSAGES_THREADS, messagesThreads)
            }
            MessagesThreadStatus.SELLER -> {
                inMemoryCache.save(KEY_SELLERS_MESSAGES_THREADS, messagesThreads)
            }
        }

    // This gives null for a status whose list was never saved in this cache.
    override fun loadMessagesThreads(status: MessagesThreadStatus) =
        when (status) {
            MessagesThreadStatus.BUYER -> {
                inMemoryCache.load<List<MessagesThread>>(KEY_BUYERS_MESSAGES_THREADS)
            }
            MessagesThreadStatus.SELLER -> {
                inMemoryCache.load<List<MessagesThread>>(KEY_SELLERS_MESSAGES_THREADS)
            }
        }

    // Live stream messages are sent and observed through the realtime database, keyed by listing
    // id.
    override fun sendLiveStreamMessage(listingId: String, message: LiveStreamMessage) =
        firebaseRealtimeDatabase.sendLiveStreamMessage(listingId, message)

    // Thread messages, phone number detection and suggestions are each observed as their own
    // realtime database stream per thread.
    override fun observeOnChattingMessages(threadId: String) = firebaseRealtimeDatabase.observeOnThread(threadId)
    override fun observeOnIsPhoneNumberDetectedInThread(threadId: String) = firebaseRealtimeDatabase.observeIsPhoneNumberDetectedInThread(threadId)

    override fun observeOnSuggestionsInThread(threadId: String) = firebaseRealtimeDatabase.observeSuggestionsInThread(threadId)

    override fun observeOnLiveStreamMessages(listingId: String) = firebaseRealtimeDatabase.observeOnLiveStreamMessages(listingId)

    // A SendMessageBody is built from the chat message and botName goes to the endpoint alongside
    // it. A null message.type throws NullPointerException at the !!, and the raw type is converted
    // with decode.
    override suspend fun sendChattingMessage(threadId: String, message: ChatMessage, botName: String?) = serverEndPoints.sendMessage(
        threadId, botName, SendMessageBody(
        message.text, message.mediaUrl, message.latitude,
        message.longitude, message.address, MessageType::class.decode(message.type!!))
    )

    // Writing to both stores lets the id outlive the cache. loadSelectedMessagesThreadId falls
    // back to preferences when the cache has no entry.
    override fun saveSelectedMessagesThreadId(threadId: String) {
        inMemoryCache.save(KEY_SELECTED_MESSAGES_THREAD_ID, threadId)
        sharedPreference.saveString(KEY_SELECTED_MESSAGES_THREAD_ID, threadId)
    }

    // The cache is read first; preferences are used only when the cache returns null.
    override fun loadSelectedMessagesThreadId(): String? =
        inMemoryCache.load(KEY_SELECTED_MESSAGES_THREAD_ID) ?: sharedPreference.loadString(KEY_SELECTED_MESSAGES_THREAD_ID)

    // The thread ad title uses the same two-store write and cache-first read as the thread id.
    override fun saveSelectedMessagesThreadAdTitle(adTitle: String) {
        inMemoryCache.save(KEY_SELECTED_MESSAGES_THREAD_AD_TITLE, adTitle)
        sharedPreference.saveString(KEY_SELECTED_MESSAGES_THREAD_AD_TITLE, adTitle)
    }

    override fun loadSelectedMessagesThreadAdTitle(): String? = inMemoryCache.load(KEY_SELECTED_MESSAGES_THREAD_AD_TITLE)
        ?: sharedPreference.loadString(KEY_SELECTED_MESSAGES_THREAD_AD_TITLE)

    // The id comes from firebaseAuthentication rather than from the stored user JSON.
    override fun loadUserId(): String? = firebaseAuthentication.userId()

    // The user is saved as Gson JSON, and loadCurrentUser parses it back.
    override fun saveCurrentUser(user: User) {
        val jsonUser = Gson().toJson(user)
        sharedPreference.saveString(KEY_CURRENT_USER, jsonUser)
    }

    // The saved JSON is tried first. Without it, the user is fetched by the signed-in id, and the
    // fetched user is not saved here. With neither available, the result is null.
    override suspend fun loadCurrentUser(): User? = sharedPreference.loadString(KEY_CURRENT_USER)?.let { savedUser ->
        val user: User = Gson().fromJson(savedUser, User::class.java)
        user
    }
        ?: loadUserId()?.let { requestUserById(it) }

    override suspend fun requestMessagesThreadId(adId: String) =
        serverEndPoints.getThreadDetailsForChat(adId)

    // Unwraps the user from the response object.
    override suspend fun requestUserById(id: String) = serverEndPoints.getUserById(id).user

    override suspend fun reportUser(reportUserBody: ReportUserBody) =
        serverEndPoints.reportUser(reportUserBody)

    // Retrofit reads no Response<Nothing>: the call answers with no body, so this gives null.
    override suspend fun archiveChat(threadId: String) =
        serverEndPoints.archiveChat(threadId).let { null }

    // Retrofit's body() is null for an unsuccessful response, so failure shows up as null here.
    override suspend fun unArchiveChat(threadId: String) =
        serverEndPoints.unArchiveChat(threadId).body()

    // The requested profile id is written to both stores and read back from the cache first.
    override fun saveRequestedProfileId(profileId: String) {
        inMemoryCache.save(KEY_REQUESTED_PROFILE, profileId)
        sharedPreference.saveString(KEY_REQUESTED_PROFILE, profileId)
    }

    override fun loadRequestedProfileId(): String? = inMemoryCache.load(KEY_REQUESTED_PROFILE)
        ?: sharedPreference.loadString(KEY_REQUESTED_PROFILE)

    // Persisted in SharedPreferences rather than the in-memory cache.
    override fun saveRequestedProfileOpenSource(source: String) =
        sharedPreference.saveString(KEY_REQUESTED_PROFILE_OPEN_SOURCE, source)

    override fun loadRequestedProfileOpenSource(): String? =
        sharedPreference.loadString(KEY_REQUESTED_PROFILE_OPEN_SOURCE)

    // The deposit payment URL and room URL are held in memory only.
    override fun saveDepositPaymentUrl(paymentUrl: String) {
        inMemoryCache.save(KEY_DEPOSIT_PAYMENT_URL, paymentUrl)
    }

    override fun loadDepositPaymentUrl(): String? = inMemoryCache.load(KEY_DEPOSIT_PAYMENT_URL)

    override fun saveRoomUrl(roomUrl: String) {
        inMemoryCache.save(KEY_DEPOSIT_ROOM_URL, roomUrl)
    }

    override fun loadRoomUrl(): String? = inMemoryCache.load(KEY_DEPOSIT_ROOM_URL)

    override fun saveBankAccount(bankAccount: BankAccountResponse) {
        inMemoryCache.save(KEY_BANK_ACCOUNT, bankAccount)
    }

    override fun loadBankAccount(): BankAccountResponse? = inMemoryCache.load(KEY_BANK_ACCOUNT)

    // A user without an id sends nothing.
    override suspend fun updateProfile(editedUser: User) {
        editedUser.id?.let { serverEndPoints.updateProfile(it, editedUser) }
    }

    // Follow and unfollow are single server calls by user id.
    override suspend fun followUser(userId: String) = serverEndPoints.followUser(userId)

    override suspend fun unFollowUser(userId: String) = serverEndPoints.unFollowUser(userId)

    override suspend fun openThread(threadId: String) = serverEndPoints.openThread(threadId)

    // Retrofit's body() is null for an unsuccessful response, so callers get null instead of an
    // exception.
    override suspend fun deleteAds(adsIds: DeleteAdsBody) =
        serverEndPoints.deleteAds(adsIds).body()

    // The single id is wrapped in a one-element list together with the optional removal reason.
    override suspend fun deleteAd(adId: String, removeReason: String?) =
        serverEndPoints.deleteAd(DeleteAdBody(listOf(adId), removeReason)).body()

    override suspend fun editAd(adId: String, body: EditAdBody) =
        serverEndPoints.editAd(adId, body)

    // Takes the caller's AutoBoostedBody for the ad id.
    override suspend fun stopAutoBoostAd(adId: String, body: AutoBoostedBody) =
        serverEndPoints.stopAutoBoostAd(adId, body)

    override suspend fun getCategoryBreeds(categoryId: String) =
        serverEndPoints.getCategoryBreeds(categoryId)

    override suspend fun getCategoryBreedsBySlug(categorySlug: String) =
        serverEndPoints.getCategoryBreedsBySlug(categorySlug)

    override suspend fun addAdditionalMedia(
        adId: String,
        editAdBody: List<PostMedia>
    ) = serverEndPoints.addAdditionalMedia(
        adId, editAdBody)

    override suspend fun deleteAdditionalMedia(
        adId: String,
        media: List<String>
    ) = serverEndPoints.deleteAdditionalMedia(adId, media)

    // The nullable auto-boost flag is wrapped in an AutoBoostedBody and passed through even when
    // null.
    override suspend fun boostAd(
        adId: String,
        isAutoBoostEnabled: Boolean?
    ) = serverEndPoints.boostAd(adId, AutoBoostedBody(isAutoBoostEnabled))

    override suspend fun getUserBoostBalance() = serverEndPoints.userBoostBalance()

    override suspend fun userBoostHistory(userId: String) = serverEndPoints.userBoostHistory(userId)

    // Returns the per-country entries that loadCities filters by country name.
    override suspend fun getLocations() = serverEndPoints.getLocations()

    override suspend fun searchCities(country: String, query: String) = serverEndPoints.searchCities(country, query)

    override suspend fun makeOffer(offerBody: MakeOfferBody) = serverEndPoints.makeOffer(offerBody)

    // The body is rebuilt from text, mediaUrl and type only, so latitude, longitude and address
    // fall back to SendMessageBody's defaults. The type is decoded again from its value.
    override suspend fun confirmDelivery(url: String, deliveryConfirmationMessage: SendMessageBody) {
        serverEndPoints.confirmDelivery(url, deliveryConfirmationMessage.let {
            SendMessageBody(
                it.text, it.mediaUrl,
                type = MessageType::class.decode(it.type.value))
        })
    }

    // Posts the thread id to a URL supplied by the caller rather than to a fixed endpoint.
    override suspend fun sendAction(url: String, threadId: String) {
        serverEndPoints.sendAction(url, SendActionBody(threadId = threadId))
    }
    override suspend fun editOffer(offerId: String, offerBody: EditOfferBody) =
        serverEndPoints.editOffer(offerId, offerBody)

    override suspend fun threadOffers(threadId: String) = serverEndPoints.threadOffers(threadId)

    override suspend fun acceptOffer(offerId: String) = serverEndPoints.acceptOffer(offerId)

    override suspend fun rejectOffer(offerId: String) = serverEndPoints.rejectOffer(offerId)

    override suspend fun withdrawOffer(offerId: String) = serverEndPoints.withdrawOffer(offerId)

    override suspend fun makeReview(reviewBody: MakeReviewBody) =
        serverEndPoints.makeReview(reviewBody)

    override suspend fun editReview(reviewId: String, reviewBody: EditReviewBody) =
        serverEndPoints.editReview(reviewId, reviewBody)

    // Every filter is optional, and the review type is sent as its value string.
    override suspend fun getReviews(
        adId: String?,
        revieweeId: String?,
        reviewerId: String?,
        reviewType: ReviewType?,
        status: String?,
        startAfter: String?,
        limit: Int?
    ): List<ReviewResponse> = serverEndPoints.getReviews(
        adId, revieweeId, reviewerId, reviewType?.value, status, startAfter, limit
    )

    // Wraps the thread id in a RequestSafePayBody.
    override suspend fun requestSafePay(threadId: String) =
        serverEndPoints.requestSafePay(RequestSafePayBody(threadId))

    override suspend fun requestPayment(requestPaymentBody: RequestPaymentBody) =
        serverEndPoints.requestPayment(requestPaymentBody)

    override suspend fun editPayment(paymentId: String, editPaymentBody: EditPaymentBody) =
        serverEndPoints.editPayment(paymentId, editPaymentBody)

    override suspend fun getThreadPayment(threadId: String) =
        serverEndPoints.getThreadPayment(threadId)

    override suspend fun getPaymentsSummary() = serverEndPoints.getPaymentsSummary()

    // The bank account calls are keyed by user id, and edits also take the bank id.
    override suspend fun getBankAccount(userId: String) = serverEndPoints.getBankAccount(userId)

    override suspend fun createBankAccount( userId: String, bankAccountBody: BankAccountBody) =
        serverEndPoints.createBankAccount(userId, bankAccountBody)

    override suspend fun editBankAccount(userId: String, bankId: String, bankAccountBody: BankAccountBody) =
        serverEndPoints.editBankAccount(userId, bankId, bankAccountBody)

    override suspend fun requestTransfer() = serverEndPoints.requestTransfer()

    // The in-app purchase calls are keyed by user id: create an order, read recent purchases, mark
    // orders consumed.
    override suspend fun createIAPOrder(userId: String, iapOrderBody: IAPOrderBody) = serverEndPoints.createIAPOrder(userId, iapOrderBody)

    override suspend fun getLastPurchases(userId: String) = serverEndPoints.getLastPurchases(userId)

    override suspend fun markAsConsumed(userId: String, orders: OrdersBody) = serverEndPoints.markAsConsumed(userId, orders)

    // The video call lifecycle (start, get, accept, decline, cancel, end, timeout) is one server
    // call per step, keyed by call id.
    override suspend fun startVideoCall(startVideoCallBody: StartVideoCallBody) = serverEndPoints.startVideoCall(startVideoCallBody)

    override suspend fun getVideoCallById(callId: String) = serverEndPoints.getVideoCallById(callId)

    override suspend fun acceptVideoCall(callId: String) = serverEndPoints.acceptVideoCall(callId)

    override suspend fun serverTimeUtc() = serverEndPoints.serverTimeUtc()

    override suspend fun requestGetStreamToken() = serverEndPoints.requestGetStreamToken()

    override suspend fun declineVideoCall(callId: String) = serverEndPoints.declineVideoCall(callId)

    override suspend fun cancelVideoCall(callId: String) = serverEndPoints.cancelVideoCall(callId)

    override suspend fun endVideoCall(callId: String) = serverEndPoints.endVideoCall(callId)

    override suspend fun timeoutVideoCall(callId: String) = serverEndPoints.timeoutVideoCall(callId)

    // The listener is added to FirebaseAuth directly, not through firebaseAuthentication. Each
    // callback passes the current uid, or null when no user is signed in.
    override fun addAuthStateListener(onChange: (String?) -> Unit) {
        FirebaseAuth.getInstance().addAuthStateListener { firebaseAuth -> onChange(firebaseAuth.currentUser?.uid) }
    }

    // The Firestore observers below report through their onChange callbacks rather than return
    // values.
    override fun observerChatThread(
        threadId: String,
        onChange: (ChatMessage, String, Long, Int) -> Unit
    ) = fireStore.observerThread(threadId, onChange)

    override fun observeBuyerRequestedPayment(
        threadId: String,
        onChange: (Boolean) -> Unit
    ) = fireStore.observeBuyerRequestedPayment(threadId, onChange)

    override fun updateBuyerRequestedPayment(threadId: String) =
        fireStore.updateBuyerRequestedPayment(threadId)

    override fun observeTotalUnreadMessageCount(
        userId: String,
        onChange: (Int) -> Unit
    ) = fireStore.observerTotalUnreadMessageCount(
        userId, onChange)

    override fun observerBoostsCount(
        skipFirst: Boolean,
        onChange: (Int) -> Unit
    ) = fireStore.observerBoostsCount(skipFirst, onChange)

    override fun observerUserSubscription(
        userId: String,
        onChange: (VipSubscription?) -> Unit
    ) = fireStore.observerUserSubscription(userId, onChange)

    // The all, buying, selling and archive thread observers each take a Long limit and report a
    // list of FirebaseMessagesThread.
    override fun observerAllMessages(
        limit: Long,
        onChange: (List<FirebaseMessagesThread>) -> Unit
    ) = fireStore.observerAllMessages(limit, onChange)

    override fun observerBuyingMessages(
        limit: Long,
        onChange: (List<FirebaseMessagesThread>) -> Unit
    ) = fireStore.observerBuyingMessages(limit, onChange)

    override fun observerSellingMessages(
        limit: Long,
        onChange: (List<FirebaseMessagesThread>) -> Unit
    ) = fireStore.observerSellingMessages(limit, onChange)

    override fun observerArchiveMessages(
        limit: Long,
        onChange: (List<FirebaseMessagesThread>) -> Unit
    ) = fireStore.observerArchiveMessages(limit, onChange)

    override fun observerSupportThread(
        supportAdId: String,
        supportSellerId: String,
        onChange: (FirebaseMessagesThread?) -> Unit
    ) = fireStore.observerSupportThread(supportAdId, supportSellerId, onChange)

    override fun observerVideoCall(
        buyerId: String,
        sellerId: String,
        adId: String,
        onChange: (VideoCallResponse) -> Unit
    ) = fireStore.observerVideoCall(buyerId, sellerId, adId, onChange)

    // Wishlist reads, additions, removals and checks all go to Firestore, with results delivered
    // by callback.
    override fun getWishList(onchange: (List<WishListAd>) -> Unit) =
        fireStore.getWishlist(onchange)


    override fun addToWishList(ad: Ad) =
        fireStore.addToWishlist(ad)

    // The removal callback is optional.
    override fun removeFromWishList(ad: Ad, onChange: (() -> Unit)?) =
        fireStore.removeFromWishlist(ad, onChange)


    override fun isAddedToWishlist(ad: Ad, onchange: (Boolean) -> Unit) = fireStore.isAddedToWishlist(ad, onchange)

    override fun updateAdInWishList(ad: Ad) = fireStore.updateAdWishlist(ad)
    
    // The user is resolved first; a null user logs a warning and stops before any service is
    // touched. Otherwise the same User is pushed to Intercom, OneSignal, Firebase Analytics,
    // Smartlook and Clarity in that order.
    override suspend fun registerCurrentUserToExternalServices(fallbackUserId: String?, fallbackUserPhoneNumber: String?) {
        val currentUserData = loadCurrentUser(fallbackUserId, fallbackUserPhoneNumber)

        if (currentUserData == null) {
            logWarn("registerCurrentUserToExternalServices: current user is null while registering to external services.")
            return
        }

        intercomTrack(currentUserData)
        oneSignalTrack(currentUserData)
        firebaseAnalyticsTrack(currentUserData)
        smartLookTrack(currentUserData)
        clarityTrack(currentUserData)
    }

    // When both fallbacks are given, a minimal User is built with no network call and no saved
    // JSON read. Otherwise the signed-in user is fetched, and an HTTP 404 becomes null while any
    // other failure is rethrown. Example: an id with a null phone number still goes to the server.
    override suspend fun loadCurrentUser(fallbackUserId: String?, fallbackPhoneNumber: String?): User? {
        if (fallbackUserId != null && fallbackPhoneNumber != null) {
            return User(
                id = fallbackUserId,
                phoneNumber = fallbackPhoneNumber
            )
        }

        return try {
            loadUserId()?.let { requestUserById(it) }
        } catch (throwable: Throwable) {
            val httpException = throwable as? HttpException
            if (httpException?.code() == 404) null else throw throwable
        }
    }

    override suspend fun getFollowers(userId: String, limit: Int, startAfter: String?): List<Follower> {
        return serverEndPoints.getFollowers(userId, limit, startAfter)
    }

    // Sets the Smartlook user identity fields and a phone property from the User, passing each
    // through toString().
    private fun smartLookTrack(currentUserData: User) {
         Smartlook.instance.user.apply {
            identifier = currentUserData.id.toString()
            name = currentUserData.userName.toString()
            email = currentUserData.email.toString()
            properties.putString(Companion.PROPERTY_KEY_PHONE_NUMBER, currentUserData.phoneNumber.toString())
        }
    }
    
    // Null fields are sent as empty tags rather than skipped.
    private fun clarityTrack(currentUserData: User) {
        Clarity.setCustomUserId(currentUserData.id)

        Clarity.setCustomTag(Companion.PROPERTY_KEY_USERNAME, currentUserData.userName ?: "")
        Clarity.setCustomTag(Companion.PROPERTY_KEY_EMAIL, currentUserData.email ?: "")
        Clarity.setCustomTag(Companion.PROPERTY_KEY_PHONE_NUMBER, currentUserData.phoneNumber ?: "")
    }

    // Uses the package-level context; the phone property name is the literal "phoneNumber", not
    // PROPERTY_KEY_PHONE_NUMBER.
    private fun firebaseAnalyticsTrack(currentUserData: User) {
        FirebaseAnalytics.getInstance(context).apply {
            setUserId(currentUserData.id)
            setUserProperty("phoneNumber", currentUserData.phoneNumber)
        }
    }

    // The phone number serves as the OneSignal login id. Each tag is added only for a non-null
    // field, so a tag from an earlier call stays in place when the field is now null. The VIP tag
    // is always sent, as the string form of isVIP.
    override fun oneSignalTrack(currentUserData: User) {
        currentUserData.phoneNumber?.let { OneSignal.login(it) }
        currentUserData.email?.let { OneSignal.User.addTag(Companion.PROPERTY_KEY_EMAIL, it) }
        currentUserData.userName?.let { OneSignal.User.addTag("userName", it) }
        currentUserData.userType?.value?.let { OneSignal.User.addTag(Companion.PROPERTY_KEY_USER_TYPE, it) }
        currentUserData.countryLocale?.value?.let { OneSignal.User.addTag(Companion.PROPERTY_KEY_COUNTRY, it) }
        OneSignal.User.addTag(Companion.PROPERTY_KEY_IS_VIP, currentUserData.isVIP.toString())
    }

    // The pet-profile tag is always sent as "true" or "false". The name and category tags are sent
    // only when present, so older values are not cleared.
    override fun updateOneSignalPetProfile(pet: Pet?, categoryTitle: String?) {
        OneSignal.User.addTag(Companion.PROPERTY_KEY_HAS_PET_PROFILE, (pet != null).toString())
        pet?.name?.let { OneSignal.User.addTag(Companion.PROPERTY_KEY_PET_NAME, it) }
        categoryTitle?.let { OneSignal.User.addTag(Companion.PROPERTY_KEY_SELECTED_CATEGORY, it) }
    }

    override fun updateOneSignalSubscriptionPackage(packageName: String) {
        OneSignal.User.addTag(Companion.PROPERTY_KEY_SUBSCRIPTION_PACKAGE, packageName)
    }

    override fun updateOneSignalHasTransaction(hasTransaction: Boolean) {
        OneSignal.User.addTag(Companion.PROPERTY_KEY_HAS_TRANSACTION, hasTransaction.toString())
    }

    // A missing id is registered as the literal string "null". The attributes are attached to the
    // registration before login.
    private fun intercomTrack(currentUserData: User) {
        // Intercom Tracking
        val registration = Registration.create().withUserId(currentUserData.id ?: "null")
        val userAttributes = UserAttributes.Builder()
            .withName(currentUserData.userName)
            .withPhone(currentUserData.phoneNumber)
            .withCustomAttribute("userType", currentUserData.userType?.value ?: "")
            .build()
        Intercom.client().loginIdentifiedUser(registration.withUserAttributes(userAttributes))
    }

    // Firebase sign-out runs in GlobalScope on the IO dispatcher and is not awaited, so
    // clearSessionAndLogOut starts straight away. The import alias is needed because a bare
    // logOut() here would call this member again instead of the package extension.
    override suspend fun logOut() {
        GlobalScope.launchCatching(dispatcher = Dispatchers.IO) { FirebaseAuth.getInstance().signOut() }
        clearSessionAndLogOut()
    }

    // Saving the token locally and sending it to the server are separate calls.
    override fun saveNotificationTokenLocally(token: String) =
        sharedPreference.saveString(KEY_NOTIFICATION_TOKEN, token)

    override fun loadNotificationToken() =
        sharedPreference.loadString(KEY_NOTIFICATION_TOKEN)

    override suspend fun updateNotificationToken(token: String) =
        serverEndPoints.saveNotificationToken(UpdateNotificationToken(token))

    override suspend fun checkUniversalLink(link: String) =
        serverEndPoints.checkUniversalLink(link)

    override suspend fun logAppOpening(data: AppOpeningLoggingBody) =
        serverEndPoints.logAppOpening(data)

    // The device id, language and video preference are persisted in shared preferences.
    override fun getDeviceId(): String? = sharedPreference.loadString(KEY_DEVICE_ID)

    override fun saveDeviceId(id: String) = sharedPreference.saveString(KEY_DEVICE_ID, id)

    override fun saveCurrentDeviceLang(lang: String) = sharedPreference.saveString(KEY_DEVICE_LANG, lang)

    override fun getCurrentDeviceLang(): String? =  sharedPreference.loadString(KEY_DEVICE_LANG)

    override fun saveSavingVideoPref(shouldSave: Boolean) = sharedPreference.saveBoolean(KEY_SAVE_VIDEO_PREF, shouldSave)

    override fun getSavingVideoPref() = sharedPreference.loadBoolean(KEY_SAVE_VIDEO_PREF)

    // The user name is held only in memory.
    override fun getUserName() = inMemoryCache.load<String>(KEY_USER_NAME)

    override fun saveUserName(userName: String) {
        inMemoryCache.save(KEY_USER_NAME, userName)
    }

    override suspend fun sendNotification(body: SendNotificationBody) = serverEndPoints.sendNotification(body)

    override suspend fun likeAd(id: String) = serverEndPoints.likeAd(id)

    // The ad id itself is the preference key, with no prefix, and loadIsLikedAd reads that same
    // key. Example: ad "123" is stored under "123".
    override fun saveLikeAd(id: String, liked: Boolean) {
        sharedPreference.saveBoolean(id, liked)
    }

    // Unwraps the ad from the response wrapper.
    override suspend fun requestAdById(id: String) = serverEndPoints.getAdById(id).ad

    override suspend fun getPublishedAdById(id: String) = serverEndPoints.getPublishedAdById(id).ad

    // The alias names the package-level extension. A bare createMessagesThreadDetails here would
    // resolve to this member itself.
    override fun createMessagesThreadDetails(
        adId: String,
        buyerId: String,
        petId: String?
    ): suspend () -> Result<MessagesThread> = Either { createThreadOnServer(adId, buyerId, petId) }

    // The thread ad id is written to both stores and read back from the cache first.
    override fun saveSelectedMessagesThreadAdId(adId: String) {
        inMemoryCache.save(KEY_SELECTED_MESSAGES_THREAD_AD_ID, adId)
        sharedPreference.saveString(KEY_SELECTED_MESSAGES_THREAD_AD_ID, adId)
    }

    override fun loadSelectedMessagesThreadAdId(): String? =
        inMemoryCache.load(KEY_SELECTED_MESSAGES_THREAD_AD_ID) ?: sharedPreference.loadString(KEY_SELECTED_MESSAGES_THREAD_AD_ID)

    override fun loadIsLikedAd(id: String) = sharedPreference.loadBoolean(id)

    // These flags are stored as booleans in shared preferences.
    override fun saveIsSupportAd(supported: Boolean) = sharedPreference.saveBoolean(KEY_SUPPORTED_AD, supported)

    override fun loadIsSupportAd(): Boolean = sharedPreference.loadBoolean(KEY_SUPPORTED_AD)

    override fun saveIsTrainingPlan(isTrainingPlan: Boolean) = sharedPreference.saveBoolean(KEY_TRAINING_PLAN, isTrainingPlan)

    override fun loadIsTrainingPlan(): Boolean = sharedPreference.loadBoolean(KEY_TRAINING_PLAN)

    override fun saveIsAskBuddy(isAskBuddy: Boolean) = sharedPreference.saveBoolean(KEY_ASK_BUDDY, isAskBuddy)

    override fun loadIsAskBuddy(): Boolean = sharedPreference.loadBoolean(KEY_ASK_BUDDY)

    // The selected category, tag and search query are held only in memory.
    override fun saveSelectedCategory(category: Category) {
        inMemoryCache.save(KEY_SELECTED_CATEGORY, category)
    }

    override fun loadSelectedCategory() = inMemoryCache.load<Category>(KEY_SELECTED_CATEGORY)

    override fun saveSelectedTag(tag: String) {
        inMemoryCache.save(KEY_SELECTED_TAG, tag)
    }

    override fun loadSelectedTag() = inMemoryCache.load<String>(KEY_SELECTED_TAG)

    override fun saveSearchQuery(query: String) {
        inMemoryCache.save(KEY_SEARCH_QUERY, query)
    }

    override fun loadSearchQuery(): String? {
        return inMemoryCache.load(KEY_SEARCH_QUERY)
    }

    // The after-sign-in flags are nullable, where null means the flag was never saved in this
    // cache.
    override fun loadOpenChatAfterAuthSuccess() = inMemoryCache.load<Boolean>(KEY_OPEN_CHAT_AUTH_SUCCESS)

    override fun saveOpenChatAfterAuthSuccess(openChat: Boolean) {
        inMemoryCache.save(KEY_OPEN_CHAT_AUTH_SUCCESS, openChat)
    }

    override fun loadOpenProfileReviewAfterAuthSuccess() = inMemoryCache.load<Boolean>(KEY_OPEN_PROFILE_REVIEW_AUTH_SUCCESS)

    override fun saveOpenProfileReviewAfterAuthSuccess(openProfileReview: Boolean) {
        inMemoryCache.save(KEY_OPEN_PROFILE_REVIEW_AUTH_SUCCESS, openProfileReview)
    }

    override fun loadOpenProfileFollowAfterAuthSuccess() = inMemoryCache.load<Boolean>(KEY_OPEN_PROFILE_FOLLOW_AUTH_SUCCESS)

    override fun saveOpenProfileFollowAfterAuthSuccess(openProfileFollow: Boolean) {
        inMemoryCache.save(KEY_OPEN_PROFILE_FOLLOW_AUTH_SUCCESS, openProfileFollow)
    }

    // The seller id is written to both stores and read back from the cache first; the buyer id
    // works the same way.
    override fun saveSelectedMessagesThreadAdSellerId(sellerId: String) {
        inMemoryCache.save(KEY_SELECTED_MESSAGES_THREAD_AD_SELLER_ID, sellerId)
        sharedPreference.saveString(KEY_SELECTED_MESSAGES_THREAD_AD_SELLER_ID, sellerId)
    }

    override fun loadSelectedMessagesThreadAdSellerId(): String? = inMemoryCache.load(KEY_SELECTED_MESSAGES_THREAD_AD_SELLER_ID) ?: sharedPreference.loadString(KEY_SELECTED_MESSAGES_THREAD_AD_SELLER_ID)

    override fun saveSelectedMessagesThreadAdBuyerId(buyerId: String) {
        inMemoryCache.save(KEY_SELECTED_MESSAGES_THREAD_AD_BUYER_ID, buyerId)
        sharedPreference.saveString(KEY_SELECTED_MESSAGES_THREAD_AD_BUYER_ID, buyerId)
    }

    // The archived flag is held only in memory.
    override fun saveIsArchivedThread(archive: Boolean) {
        inMemoryCache.save(KEY_IS_ARCHIVED, archive)
    }

    override fun loadIsArchivedThread(): Boolean? = inMemoryCache.load(KEY_IS_ARCHIVED)

    override fun loadSelectedMessagesThreadAdBuyerId(): String? = inMemoryCache.load(KEY_SELECTED_MESSAGES_THREAD_AD_BUYER_ID) ?: sharedPreference.loadString(KEY_SELECTED_MESSAGES_THREAD_AD_BUYER_ID)

    // Unlike the other selected-thread fields, the user name is never written to preferences.
    override fun saveSelectedMessagesThreadAdUserName(userName: String) {
        inMemoryCache.save(KEY_SELECTED_MESSAGES_THREAD_AD_USER_NAME, userName)
    }

    override fun loadSelectedMessagesThreadAdUserName(): String? = inMemoryCache.load(KEY_SELECTED_MESSAGES_THREAD_AD_USER_NAME)

    // The result is true only when iapEnabled is set and either the whitelist contains the user id
    // or the whitelist is empty. Example: iapEnabled with a whitelist of ["u1"] is false for "u2"
    // and true for "u1"; an empty whitelist makes it true for everyone; iapEnabled false is always
    // false.
    override fun isBoostsFeatureFlagEnabled(): Boolean {
        val boostsFeatureFlag = loadAppConfigurations().boostsFeatureFlag
        return if (boostsFeatureFlag.iapEnabled && boostsFeatureFlag.whiteListedSellers.contains(loadUserId())) {
            true
        } else boostsFeatureFlag.iapEnabled && boostsFeatureFlag.whiteListedSellers.isEmpty()

    }

    override suspend fun getReferralData() = serverEndPoints.getReferralData()

    override suspend fun redeemReferralReward() = serverEndPoints.redeemReferralReward()

    // Each carousel gets its own key by joining the prefix and the view key with a hyphen;
    // isIntercomCarouselViewed reads that same key.
    override fun saveIntercomCarouselViewed(carouselViewKey: String) {
        sharedPreference.saveBoolean("$KEY_INTERCOM_CAROUSEL_TAG-$carouselViewKey", true)
    }
    override fun isIntercomCarouselViewed(carouselViewKey: String): Boolean =
        sharedPreference.loadBoolean("$KEY_INTERCOM_CAROUSEL_TAG-$carouselViewKey")

    override suspend fun generatePaymentLink(paymentLinkBody: PaymentLinkBody) = serverEndPoints.generatePaymentLink(paymentLinkBody)

    override suspend fun updateUserAsync(userId: String?, userParams: HashMap<String, String>) =
        serverEndPoints.updateUserAsync(userId, userParams)

    override suspend fun validateUserData(userName: String): UserDataValidationResponse = serverEndPoints.validateUserData(userName)

    // Live stream creation and reads go to the server; live updates come through the Firestore
    // observers below.
    override suspend fun createLiveStream(createLiveStreamBody: CreateLiveStreamBody) =
        serverEndPoints.createLiveStream(createLiveStreamBody)

    override suspend fun getLiveStreams() = serverEndPoints.getLiveStreams()

    override suspend fun getLiveStream(id: String) = serverEndPoints.getLiveStream(id)

    override suspend fun getLiveStreamPayment(id: String) = serverEndPoints.getLiveStreamPayment(id)

    override suspend fun petFinder(petFinderRequest: PetFinderRequest) =
        serverEndPoints.petFinder(petFinderRequest)

    override fun observeLiveStream(liveStreamId: String, onChange: (LiveStream?) -> Unit) =
        fireStore.observeLiveStream(liveStreamId, onChange)

    override fun observeLiveStreams(country: String, onChange: (List<LiveStream>) -> Unit) =
        fireStore.observeLiveStreams(country, onChange)

    override fun saveOpenProfileReviewDialog(openProfileReview: Boolean) {
        inMemoryCache.save(KEY_OPEN_PROFILE_REVIEW_DIALOG,openProfileReview)
    }

    override fun loadOpenProfileReviewDialog(): Boolean? {
        return inMemoryCache.load(KEY_OPEN_PROFILE_REVIEW_DIALOG)
    }

    // The breed list is written to the cache and, as JSON, to preferences, so loadCategoryBreeds
    // can rebuild it when the cache is empty.
    override fun saveCategoryBreeds(categoryBreeds: List<String>) {
        inMemoryCache.save(KEY_CATEGORY_BREEDS, categoryBreeds)

        val jsonCategoryBreeds = Gson().toJson(categoryBreeds)
        sharedPreference.saveString(KEY_CATEGORY_BREEDS, jsonCategoryBreeds)
    }

    // The cache is read first. The fallback parses with the raw List class, which leaves Gson's
    // default element types; for a JSON array of strings those are String, which the cast relies
    // on.
    override fun loadCategoryBreeds() =
        inMemoryCache.load<List<String>>(KEY_CATEGORY_BREEDS)
            ?: sharedPreference.loadString(KEY_CATEGORY_BREEDS)?.let {
                Gson().fromJson(it, List::class.java) as List<String>
            }

    // Gson writes the set as a JSON array, and loadSelectedCategoryBreeds parses it back into a
    // HashSet.
    override fun saveSelectedCategoryBreeds(selectedCategoryBreeds: HashSet<String>) {
        inMemoryCache.save(KEY_SELECTED_CATEGORY_BREEDS, selectedCategoryBreeds)

        val jsonSelectedCategoryBreeds = Gson().toJson(selectedCategoryBreeds)
        sharedPreference.saveString(KEY_SELECTED_CATEGORY_BREEDS, jsonSelectedCategoryBreeds)
    }

    // The cache is read first. The fallback relies on a JSON array of strings parsing to a HashSet
    // of String.
    override fun loadSelectedCategoryBreeds() =
        inMemoryCache.load<HashSet<String>>(KEY_SELECTED_CATEGORY_BREEDS)
            ?: sharedPreference.loadString(KEY_SELECTED_CATEGORY_BREEDS)?.let {
                Gson().fromJson(it, HashSet::class.java) as HashSet<String>
            }

    override fun getViolation(onchange: (List<ViolationBlockUserResponse?>?) -> Unit) {
        fireStore.getViolation(onchange)
    }

    override fun saveIsUserInBlock(isUserInBlock: Boolean) {
        sharedPreference.saveBoolean(KEY_IS_USER_IN_BLOCK, isUserInBlock)
    }

    override fun loadIsUserInBlock(): Boolean = sharedPreference.loadBoolean(KEY_IS_USER_IN_BLOCK)
    override fun saveIsVip(isVip: Boolean) {
        sharedPreference.saveBoolean(KEY_IS_VIP, isVip)
    }

    override fun loadIsVip(): Boolean = sharedPreference.loadBoolean(KEY_IS_VIP)

    override suspend fun getPaymentFees() = serverEndPoints.getPaymentFees()

    override suspend fun getStripeCustomerData() = serverEndPoints.getStripeCustomerData()

    override suspend fun enhanceDescription(enhanceDescriptionRequest: EnhanceDescriptionRequest): EnhanceRecommendationResponse =
        serverEndPoints.enhanceDescription(enhanceDescriptionRequest)

    // This key and "sellerMessageToBuyer" are literal strings and are not among the declared key
    // constants.
    override fun saveMessageToBuddy(message: String) {
        sharedPreference.saveString("messageToBuddy", message)
    }

    override fun loadMessageToBuddy(): String? {
        return sharedPreference.loadString("messageToBuddy")
    }
    override fun saveSellerMessageToBuyer(message: String) {
        sharedPreference.saveString("sellerMessageToBuyer", message)
    }

    override fun loadSellerMessageToBuyer(): String? {
        return sharedPreference.loadString("sellerMessageToBuyer")
    }

    // The call goes through StreamApi rather than serverEndPoints. It gives null when the results
    // list is empty; otherwise the first result is converted.
    override suspend fun getPostById(postId: String): StreamPost? {
        val response = StreamApi.retrofitService.getPostById(postId)
        return response.results.getOrNull(0)?.let { StreamPost.fromResult(it) }
    }

    // isSeller selects which side's typing indicator is observed or set.
    override fun observeTypingIndicatorInThread(threadId: String, isSeller: Boolean): Observable<Long> =
        firebaseRealtimeDatabase.observeTypingIndicatorInThread(threadId, isSeller)

    override fun setTypingIndicator(threadId: String, isSeller: Boolean) {
        firebaseRealtimeDatabase.setTypingIndicator(threadId, isSeller)
    }

    // A null id removes the stored entry rather than writing null.
    override fun savePetId(petId: String?) {
        petId?.let {
            sharedPreference.saveString(KEY_IS_PET_PROFILE, it)
        } ?: sharedPreference.remove(KEY_IS_PET_PROFILE)
    }

    override fun getPetId(): String? {
        return sharedPreference.loadString(KEY_IS_PET_PROFILE)
    }

    // Pets are listed, created and edited per user id, and each call returns the server's Pet.
    override suspend fun getUserPets(userId: String): List<Pet> = serverEndPoints.getUserPets(userId)

    override suspend fun createUserPet(
        userId: String,
        pet: Pet
    ): Pet {
        return serverEndPoints.createUserPet(userId, pet)
    }

    override suspend fun editUserPet(
        userId: String,
        petId: String,
        pet: Pet
    ): Pet = serverEndPoints.editUserPet(userId, petId,pet)

    // A null pet removes the cache entry.
    override fun saveCurrentUserPet(pet: Pet?) {
        if (pet != null )
            inMemoryCache.save(KEY_PET, pet)
        else
            inMemoryCache.remove(KEY_PET)
    }
    override fun loadCurrentUserPet() = inMemoryCache.load<Pet>(KEY_PET)

    // Holds a string resource id for the tab title, not an index.
    override fun saveSelectedProgrammaticallyProfileTab(tabTitleRes: Int) {
        sharedPreference.saveInt(KEY_SELECTED_TAB_RES,tabTitleRes)
    }

    override fun loadProgrammaticallySelectedProfileTab(): Int {
        return sharedPreference.loadInt(KEY_SELECTED_TAB_RES)
    }

    override fun saveNavigationAction(action: String) {
        sharedPreference.saveString(KEY_SEND_NAVIGATION_ACTION, action)

    }

    override fun loadNavigationAction(): String? {
        return sharedPreference.loadString(KEY_SEND_NAVIGATION_ACTION)
    }

    override fun saveMediaList(mediaList: List<Media>) {
        inMemoryCache.save(KEY_MEDIA_LIST, mediaList)
    }

    override fun loadMediaList(): List<Media>? {
        return inMemoryCache.load(KEY_MEDIA_LIST)
    }

    // Null removes the entry. inMemoryCache.save returns the saved value (see saveSelectedAd), so
    // the removal runs only for null.
    override fun saveShouldOpenPetProfileAction(petProfileAction: PetProfileAction?) {
        petProfileAction?.let { inMemoryCache.save(KEY_SAVE_OPEN_PET_PROFILE_ACTION, it) }
            ?: inMemoryCache.remove(KEY_SAVE_OPEN_PET_PROFILE_ACTION)
    }

    override fun loadShouldOpenPetProfileAction(): PetProfileAction? {
        return inMemoryCache.load(KEY_SAVE_OPEN_PET_PROFILE_ACTION)
    }

    // The server response is discarded.
    override suspend fun autoPilot(autoPilotRequestBody: AutoPilotRequestBody) {
        serverEndPoints.autoPilot(autoPilotRequestBody)
    }
    override suspend fun getUserBanner(): String? {
        return serverEndPoints.getUserBanner().userBanner
    }

    override fun saveIsNewUser(isNewUser: Boolean) = sharedPreference.saveBoolean(
        KEY_IS_NEW_USER,
        isNewUser
    )

    override fun loadIsNewUser(): Boolean = sharedPreference.loadBoolean(KEY_IS_NEW_USER)

    // A null amount removes the cached value.
    override fun savePaymentAmountForUri(amount: Double?) {
        amount?.let { inMemoryCache.save(KEY_PAYMENT_AMOUNT_FOR_URI, it) }
            ?: inMemoryCache.remove(KEY_PAYMENT_AMOUNT_FOR_URI)
    }

    override fun loadPaymentAmountForUri(): Double? {
        return inMemoryCache.load(KEY_PAYMENT_AMOUNT_FOR_URI)
    }

    override fun saveIsNewlyCreatedThread(hasThread: Boolean) {
        inMemoryCache.save(KEY_IS_NEWLY_CREATED_THREAD, hasThread)
    }

    // Gives false when the flag was never saved.
    override fun loadIsNewlyCreatedThread(): Boolean {
        return inMemoryCache.load<Boolean>(KEY_IS_NEWLY_CREATED_THREAD) ?: false
    }

    // The deep link is written to both stores, so it is still readable after the cache entry is
    // gone.
    override fun saveNotificationDeepLink(deepLink: String) {
        inMemoryCache.save(KEY_NOTIFICATION_DEEPLINK, deepLink)
        sharedPreference.saveString(KEY_NOTIFICATION_DEEPLINK, deepLink)
    }

    override fun loadNotificationDeepLink(): String? =
        inMemoryCache.load(KEY_NOTIFICATION_DEEPLINK) ?: sharedPreference.loadString(KEY_NOTIFICATION_DEEPLINK)

    override fun saveIsDeepLinkLoading(isDeepLinkLoading: Boolean) {
        inMemoryCache.save(KEY_IS_DEEP_LINK_LOADING, isDeepLinkLoading)
    }

    // Gives false when nothing was saved.
    override fun loadIsDeepLinkLoading(): Boolean {
        return inMemoryCache.load(KEY_IS_DEEP_LINK_LOADING) ?: false
    }

    override suspend fun getDownloadFileHeaders(downloadUrl: String) = serverEndPoints.getDownloadFileHeaders(downloadUrl)

    // These private keys carry the same string values as the top-level constants. KEY_APP_CONFIGS
    // equals KEY_APP_CONFIGURATIONS, so both name the same preference entry.
    companion object {
        private const val KEY_CURRENT_USER = "KEY_CURRENT_USER"
        private const val KEY_MEDIA_LIST = "KEY_MEDIA_LIST"
        private const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
        private const val KEY_PHONE_COUNTRY = "KEY_PHONE_COUNTRY"
        private const val KEY_CITIES = "KEY_CITIES"
        private const val KEY_PROFILE_CITY = "KEY_PROFILE_CITY"
        private const val KEY_POST_CITY = "KEY_POST_CITY"
        private const val KEY_SEARCH_ADS = "KEY_SEARCH_ADS"
        private const val KEY_DISPLAYED_ADS = "KEY_DISPLAYED_ADS"
        private const val KEY_SELECTED_AD = "KEY_SELECTED_AD"
        private const val KEY_SELECTED_AD_OPEN_SOURCE = "KEY_SELECTED_AD_OPEN_SOURCE"
        private const val KEY_LIST_BACK_FROM_PREVIEW_SIZE = "KEY_LIST_BACK_FROM_PREVIEW_SIZE"
        private const val KEY_SELECTED_LIVE_STREAM = "KEY_SELECTED_LIVE_STREAM"
        private const val KEY_SELECTED_LIVE_STREAM_ID = "KEY_SELECTED_LIVE_STREAM_ID"
        private const val KEY_SELECTED_POST_ID = "KEY_SELECTED_POST_ID"
        private const val KEY_GET_STREAM_TOKEN = "KEY_GET_STREAM_TOKEN"
        private const val KEY_COMMUNITY_POST = "KEY_COMMUNITY_POST"
        private const val KEY_IS_OPENED_FROM_HOME = "KEY_IS_OPENED_FROM_HOME"
        private const val KEY_IS_FOLLOWING_TIME_LINE = "KEY_IS_FOLLOWING_TIME_LINE"
        private const val KEY_SELECTED_AD_ID = "KEY_SELECTED_AD_ID"
        private const val KEY_LATITUDE = "KEY_LATITUDE"
        private const val KEY_LONGITUDE = "KEY_LONGITUDE"
        private const val KEY_BUYERS_MESSAGES_THREADS = "KEY_BUYERS_MESSAGES_THREADS"
        private const val KEY_SELLERS_MESSAGES_THREADS = "KEY_SELLERS_MESSAGES_THREADS"
        private const val KEY_SELECTED_MESSAGES_THREAD_ID = "KEY_SELECTED_MESSAGES_THREAD_ID"
        private const val KEY_SELECTED_MESSAGES_THREAD_AD_TITLE = "KEY_SELECTED_MESSAGES_THREAD_AD_TITLE"
        private const val KEY_SELECTED_MESSAGES_THREAD_AD_ID = "KEY_SELECTED_MESSAGES_THREAD_AD_ID"
        private const val KEY_SELECTED_MESSAGES_THREAD_AD_SELLER_ID = "KEY_SELECTED_MESSAGES_THREAD_AD_SELLER_ID"
        private const val KEY_SELECTED_MESSAGES_THREAD_AD_BUYER_ID = "KEY_SELECTED_MESSAGES_THREAD_AD_BUYER_ID"
        private const val KEY_IS_ARCHIVED = "KEY_IS_ARCHIVED"
        private const val KEY_SELECTED_MESSAGES_THREAD_AD_USER_NAME = "KEY_SELECTED_MESSAGES_THREAD_AD_USER_NAME"
        private const val KEY_REQUESTED_PROFILE = "KEY_REQUESTED_PROFILE"
        private const val KEY_REQUESTED_PROFILE_OPEN_SOURCE = "KEY_REQUESTED_PROFILE_OPEN_SOURCE"
        private const val KEY_DEPOSIT_PAYMENT_URL = "KEY_DEPOSIT_PAYMENT_URL"
        private const val KEY_DEPOSIT_ROOM_URL = "KEY_DEPOSIT_ROOM_URL"
        private const val KEY_BANK_ACCOUNT = "KEY_BANK_ACCOUNT"
        private const val KEY_APP_CONFIGS = "AppConfigurations"
        private const val KEY_OPEN_CHAT_AUTH_SUCCESS = "KEY_OPEN_CHAT_AUTH_SUCCESS"
        private const val KEY_NOTIFICATION_TOKEN = "KEY_NOTIFICATION_TOKEN"
        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        private const val KEY_DEVICE_LANG = "KEY_DEVICE_LANG"
        private const val KEY_SAVE_VIDEO_PREF = "KEY_SAVE_VIDEO_PREF"
        private const val KEY_USER_NAME = "KEY_USER_NAME"
        private const val KEY_SELECTED_CATEGORY = "KEY_SELECTED_CATEGORY"
        private const val KEY_SELECTED_TAG = "KEY_SELECTED_TAG"
        private const val KEY_SEARCH_QUERY = "KEY_SEARCH_QUERY"
        private const val KEY_OPEN_PROFILE_REVIEW_AUTH_SUCCESS = "KEY_OPEN_PROFILE_REVIEW_AUTH_SUCCESS"
        private const val KEY_OPEN_PROFILE_FOLLOW_AUTH_SUCCESS = "KEY_OPEN_PROFILE_FOLLOW_AUTH_SUCCESS"
        private const val KEY_SUPPORTED_AD = "KEY_SUPPORTED_AD"
        private const val KEY_TRAINING_PLAN = "KEY_TRAINING_PLAN"
        private const val KEY_ASK_BUDDY = "KEY_ASK_BUDDY"
        private const val KEY_OPEN_PROFILE_REVIEW_DIALOG = "KEY_OPEN_PROFILE_REVIEW_DIALOG"
        private const val KEY_CATEGORY_BREEDS = "KEY_CATEGORY_BREEDS"
        private const val KEY_SELECTED_CATEGORY_BREEDS = "KEY_SELECTED_CATEGORY_BREEDS"
        private const val KEY_IS_USER_IN_BLOCK = "KEY_IS_USER_IN_BLOCK"
        private const val KEY_IS_VIP = "KEY_IS_VIP"
        private const val KEY_IS_PET_PROFILE = "KEY_IS_PET_PROFILE"
        private const val KEY_PET = "KEY_PET"
        private const val KEY_SELECTED_TAB_RES = "KEY_SELECTED_TAB_RES"
        private const val KEY_SEND_NAVIGATION_ACTION = "KEY_SEND_NAVIGATION_ACTION"
        private const val KEY_SAVE_OPEN_PET_PROFILE_ACTION = "KEY_SAVE_OPEN_PET_PROFILE_ACTION"
        private const val KEY_IS_NEW_USER = "KEY_IS_NEW_USER"
        private const val KEY_PAYMENT_AMOUNT_FOR_URI = "KEY_PAYMENT_AMOUNT_FOR_URI"
        private const val KEY_IS_NEWLY_CREATED_THREAD = "KEY_IS_NEWLY_CREATED_THREAD"
        private const val KEY_NOTIFICATION_DEEPLINK = "KEY_NOTIFICATION_DEEPLINK"
        private const val KEY_IS_DEEP_LINK_LOADING = "KEY_IS_DEEP_LINK_LOADING"

        // These tag names are used for Smartlook, Clarity and OneSignal. Firebase Analytics and
        // one OneSignal tag use literal names instead.
        private const val PROPERTY_KEY_EMAIL = "email"
        private const val PROPERTY_KEY_USERNAME = "username"
        private const val PROPERTY_KEY_PHONE_NUMBER = "phone"
        private const val PROPERTY_KEY_USER_TYPE = "userType"
        private const val PROPERTY_KEY_COUNTRY = "country"
        private const val PROPERTY_KEY_HAS_PET_PROFILE = "pet_profile_created"
        private const val PROPERTY_KEY_PET_NAME = "petName"
        private const val PROPERTY_KEY_SELECTED_CATEGORY = "category"
        private const val PROPERTY_KEY_IS_VIP = "isVip"
        private const val PROPERTY_KEY_SUBSCRIPTION_PACKAGE = "subscriptionPackage"
        private const val PROPERTY_KEY_HAS_TRANSACTION = "hasTransaction"

        private const val KEY_INTERCOM_CAROUSEL_TAG = "KEY_INTERCOM_CAROUSEL_TAG"
    }
}
