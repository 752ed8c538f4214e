/*
 * Builds the lazily created Retrofit proxy for the backend REST API, along with the OkHttp
 * interceptors that other clients in this package reuse. Each request runs through
 * offlineCacheInterceptor, HeaderInterceptor, HTTP logging, errorInterceptor, Niddler and Sentry
 * in that order, and then through offlineCacheInterceptor again at network level. errorInterceptor
 * turns thrown failures into synthetic 999 responses through handleNetworkError. It also logs 4xx
 * and 500 responses under a label from getHTTPErrorMessage and wraps successful JSON bodies
 * together with their request URL. The first access to serverEndPoints reads the app configuration
 * and starts the shared Niddler instance.
 */
package com.evtavio.sources

import com.evtavio.core.dataSources
import com.evtavio.core.logger
import com.chimerapps.niddler.core.AndroidNiddler
import com.chimerapps.niddler.interceptor.okhttp.NiddlerOkHttpInterceptor
import com.chimerapps.niddler.retrofit.NiddlerRetrofitCallInjector
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import seldetra.github.com.kotlinandroidutils.isConnected
import io.reactivex.schedulers.Schedulers
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.io.File
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.Invocation
import timber.log.Timber
import com.evtavio.entities.Ad
import com.evtavio.entities.AdDownloadOptionsResponse
import com.evtavio.entities.AdsCategory
import com.evtavio.entities.AllThreadActions
import com.evtavio.entities.AppOpeningLoggingBody
import com.evtavio.entities.AutoBoostedBody
import com.evtavio.entities.Category
import com.evtavio.entities.CreateThreadBody
import com.evtavio.entities.DeleteAdBody
import com.evtavio.entities.DeleteAdsBody
import com.evtavio.entities.EditAdBody
import com.evtavio.entities.GetStreamToken
import com.evtavio.entities.MessagesThread
import com.evtavio.entities.MessagesThreadDetails
import com.evtavio.entities.PaymentFee
import com.evtavio.entities.PostAdRequest
import com.evtavio.entities.PostMedia
import com.evtavio.entities.ReportUserBody
import com.evtavio.entities.ReportUserResponse
import com.evtavio.entities.RequestSafePayBody
import com.evtavio.entities.SendMessageBody
import com.evtavio.entities.SendNotificationBody
import com.evtavio.entities.UniversalLinkCheckResponse
import com.evtavio.entities.UpdateNotificationToken
import com.evtavio.entities.UserBoostBalance
import com.evtavio.entities.UserDataValidationResponse
import com.evtavio.entities.apppayment.orders.OrdersResponse
import com.evtavio.entities.badges.UserWithBadgeResponse
import com.evtavio.entities.bankaccount.BankAccountBody
import com.evtavio.entities.bankaccount.BankAccountResponse
import com.evtavio.entities.deposit.reponse.SendActionBody
import com.evtavio.entities.enhanceDescription.EnhanceDescriptionRequest
import com.evtavio.entities.enhanceDescription.EnhanceRecommendationResponse
import com.evtavio.entities.follower.Follower
import com.evtavio.entities.live.CreateLiveStreamBody
import com.evtavio.entities.live.LiveStream
import com.evtavio.entities.live.LiveStreamPayment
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
import com.evtavio.entities.product.history.ProductHistoryResponseItem
import com.evtavio.entities.referral.ReferralDataResponse
import com.evtavio.entities.review.EditReviewBody
import com.evtavio.entities.review.MakeReviewBody
import com.evtavio.entities.review.response.ReviewResponse
import com.evtavio.entities.search.cities.uk.CitiesSearchResponse
import com.evtavio.entities.searchFacet.Tag
import com.evtavio.entities.searchFacet.UserName
import com.evtavio.entities.servertime.ServerTimeResponse
import com.evtavio.entities.stripe.StripeCustomerData
import com.evtavio.entities.transfer.Transfer
import com.evtavio.entities.user.User
import com.evtavio.entities.videocall.StartVideoCallBody
import com.evtavio.entities.videocall.response.VideoCallResponse
import retrofit2.Response as RetrofitResponse
import retrofit2.http.Body
import retrofit2.http.HEAD
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * errorInterceptor nests a successful response's original JSON under this key, with the request
 * URL beside it under RESPONSE_JSON_URL_KEY. The result looks like {"response_json": [...],
 * "request_url": "<request url>"}.
 */
private const val RESPONSE_JSON_BODY_KEY = "response_json"
private const val RESPONSE_JSON_URL_KEY = "request_url"

/**
 * This is built on first access, on whichever thread touches it first. Kotlin's default lazy is
 * synchronized, so only one client and proxy are ever created.
 */
val serverEndPoints: ServerEndPoints by lazy {
    // Relative paths in the ServerEndPoints annotations resolve against this value, and Retrofit
    // rejects a base URL that does not end in a slash.
    val domainApiUrl = appConfig().endpoints.apigeeBaseUrl
    val httpCacheDirectory = File(context.cacheDir, "http_cache")
    // cacheSize is the 50 MiB constant declared in StreamApiService.kt, and the cache sits under
    // the app's cache directory.
    val cache = Cache(httpCacheDirectory, cacheSize)

    // Application interceptors run in the order added, outermost first. The network-interceptor
    // copy of offlineCacheInterceptor runs only when OkHttp actually goes to the network, not when
    // the cache answers.
    val client = OkHttpClient.Builder()
        .cache(cache)
        .addNetworkInterceptor(offlineCacheInterceptor)
        .addInterceptor(offlineCacheInterceptor)
        .addInterceptor(HeaderInterceptor())
        .apply {
            val logging = HttpLoggingInterceptor().apply {
                // The logging level is read once, when this client is built, so a later
                // configuration change does not affect it. BODY logs headers and full bodies.
                level =
                    if (dataSources.loadAppConfigurations().headers.logging) {
                        HttpLoggingInterceptor.Level.BODY
                    } else {
                        HttpLoggingInterceptor.Level.NONE
                    }
            }
            addInterceptor(logging)
            // errorInterceptor is added after logging, so the logging interceptor records what
            // errorInterceptor returns. That includes rewrapped success bodies and synthetic 999
            // responses.
            addInterceptor(errorInterceptor)
            // Referencing niddler here triggers its lazy initialisation, which attaches it to the
            // application and starts it.
            addInterceptor(NiddlerOkHttpInterceptor(niddler, "Niddler"))
            addInterceptor(SentryOkHttpInterceptor())
            // Connect, read and write timeouts are 40, 60 and 60 seconds. A timeout throws inside
            // chain.proceed, and errorInterceptor turns it into a 999 response.
            connectTimeout(40, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }.build()

    // This is the same Gson setup, with RequiredKeyAdapterFactory registered, as the other
    // Retrofit instances in this package.
    val gson = GsonBuilder()
        .registerTypeAdapterFactory(RequiredKeyAdapterFactory())
        .create()

    // Retrofit asks call adapter factories in the order added. ErrorHandlingAdapter's factory
    // therefore gets the first chance at each method's return type, and the RxJava2 factory, which
    // subscribes on Schedulers.io(), only sees types it declines.
    val retrofit = NiddlerRetrofitCallInjector.inject(Retrofit.Builder()
        .client(client)
        .baseUrl(domainApiUrl)
        .addCallAdapterFactory(ErrorHandlingAdapter.ErrorHandlingCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        , niddler, client).build()
    // This returns a dynamic proxy, and each interface method becomes an HTTP call only when it is
    // invoked.
    return@lazy retrofit.create(ServerEndPoints::class.java)
}

/**
 * The outcome depends on the status code. A thrown exception becomes a 999 from
 * handleNetworkError, and a 500 is logged and returned unchanged. A 400–499 with a JSON content
 * type is logged and rebuilt with the parsed message, and a 2xx JSON body is rewrapped. Anything
 * else (3xx, 501 and above, non-JSON 4xx, non-JSON 2xx) passes through as received.
 */
val errorInterceptor = Interceptor { chain ->
    val request = chain.request()
    // Retrofit tags the requests it builds with an Invocation naming the interface method.
    // Requests from elsewhere carry none, and getHTTPErrorMessage then returns null.
    val invocation = request.tag(Invocation::class.java)
    // try the request
    val response: Response
    try {
        // Every Exception is caught, not only IOException, so any failure below this interceptor
        // reaches the caller as a response rather than a throw.
        response = chain.proceed(request)
    } catch (e: Exception) {
        return@Interceptor handleNetworkError(request, invocation, e)
    }
    val body = response.body
    val code = response.code
    with(response) {
        // The range is inclusive at both ends, so 500 is the only 5xx status handled here. 501 and
        // above skip both branches and are returned unchanged.
        if (code in 400..500) {
            // A 500 is logged with a label such as "POST ads 500" and passed on untouched, so its
            // body is never parsed for a message.
            if (code == 500) {
                logger.error(
                    TAG,
                    getHTTPErrorMessage(invocation, 500) ?: "Server response error",
                    mapOf(
                        "responseCode" to "500",
                        "requestUrl" to request.url.toString()
                    )
                )
                return@Interceptor response
            }
            // This matches any content type whose subtype is json, case-insensitively, such as
            // application/json; charset=utf-8. application/problem+json has subtype problem+json
            // and is not matched.
            if (body?.contentType() != null && body.contentType()?.subtype
                    ?.lowercase(Locale.US) == "json"
            ) {
                var errorMessage = ""
                try {
                    val source = body.source()
                    // Requesting Long.MAX_VALUE bytes makes the source read the whole body into
                    // its buffer. Reading through buffer.clone() below consumes a copy, so the
                    // body stays readable for the rebuilt response and for Retrofit's converter.
                    source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer
                    // charset(default) falls back to UTF-8 when the content type names none, so
                    // the !! below does not fail on a missing charset parameter.
                    val charset = body.contentType()!!.charset(Charset.forName("UTF-8"))
                    val responseJson = JsonParser.parseString(
                        buffer.clone().readString(charset!!)
                    )
                    // An object response, or an array response's first element, is inspected for a message
                    var jsonElement: JsonElement? = responseJson
                    // An empty array throws on [0], and the outer catch logs it, leaving
                    // errorMessage empty.
                    if (responseJson.isJsonArray)
                        jsonElement = responseJson.asJsonArray[0]

                    // For a body like {"message": "Not allowed"}, errorMessage becomes "Not
                    // allowed". A message that is JSON null, an object or an array throws from
                    // asString and is logged together with the raw body instead.
                    if (jsonElement is JsonObject && jsonElement.has("message")) {
                        try {
                            errorMessage = jsonElement.get("message").asString!!
                        } catch (e: Exception) {
                            logger.warn(TAG, e.localizedMessage,
                                mapOf(
                                    "body" to buffer.clone().readString(charset)
                                ))
                        }

                    }
                } catch (e: Exception) {
                    // Parse failures, such as a body that is not valid JSON despite its content
                    // type, are only logged. The response is still rebuilt below, with an empty
                    // message.
                    logger.error(TAG, e)
                }

                // The Timber call is skipped when no tree is planted.
                if (Timber.treeCount > 0)
                    Timber.d("errorMessage = $errorMessage")

                // This reads another copy of the buffered bytes for the log entry, leaving the
                // body itself unread.
                val errorResponseBody = body.source().buffer.clone().readUtf8()

                // The log entry carries either the parsed message or, when none was found, the raw
                // body, never both.
                logger.error(
                    TAG,
                    getHTTPErrorMessage(invocation, code) ?: "Server response error",
                    mapOf(
                        "responseCode" to code.toString(),
                        "requestUrl" to request.url.toString(),
                        if (errorMessage == "") "body" to errorResponseBody else "errorMessage" to errorMessage
                    )
                )
                // The rebuilt response keeps the original code and the now-buffered body and uses
                // the parsed message as its status message. It carries none of the received
                // headers, and its protocol is set to HTTP/2 whatever was negotiated.
                return@Interceptor Response.Builder()
                    .code(code)
                    .body(body)
                    .message(errorMessage)
                    .request(chain.request())
                    .protocol(Protocol.HTTP_2)
                    .build()
            }
        } else if (response.isSuccessful) {
            // Only 2xx responses reach this branch, and only a json subtype is rewrapped. Other
            // bodies, and bodies without a content type, pass through unchanged.
            if (body?.contentType()?.subtype?.lowercase(Locale.US) == "json") {
                try {
                    val source = body.source()
                    source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer
                    val charset = body.contentType()!!.charset(Charset.forName("UTF-8"))
                    val responseJson = JsonParser.parseString(
                        buffer.clone().readString(charset!!)
                    )
                    // For GET categories returning [{...}], the caller receives
                    // {"response_json":[{...}],"request_url":"<full url>"} instead of the bare
                    // array.
                    val jsonBody = JsonObject()
                    jsonBody.add(RESPONSE_JSON_BODY_KEY, responseJson)
                    jsonBody.addProperty(RESPONSE_JSON_URL_KEY, request.url.toString())

                    // The replacement has the original status code, an empty status message, the
                    // wrapper as a text/json body, and none of the received headers.
                    return@Interceptor Response.Builder()
                        .code(code)
                        .body(jsonBody.toString().toResponseBody("text/json".toMediaTypeOrNull()))
                        .message("")
                        .request(chain.request())
                        .protocol(Protocol.HTTP_2)
                        .build()
                } catch (t: Throwable) {
                    // When parsing fails, the original response is returned. Its body was buffered
                    // but not consumed, so it is still readable downstream.
                    logger.warn(TAG, t.localizedMessage,
                        mapOf(
                            "response" to response.body.toString()
                        ))
                }

            }
        }
    }

    response
}

/**
 * The first reference happens while any client in this package is being built. Because lazy runs
 * the block once, attaching and starting happen once per process.
 */
val niddler: AndroidNiddler by lazy {
    return@lazy AndroidNiddler.Builder()
        .setPort(0)
        .setNiddlerInformation(AndroidNiddler.fromApplication(context))
        .setMaxStackTraceSize(10)
        .build().also {
            it.attachToApplication(context)
            it.start()
        }
}

/**
 * This interceptor is registered both as an application and as a network interceptor. The network
 * copy rewrites the headers OkHttp's cache stores, and the application copy rewrites what callers
 * see. Connected responses get max-stale=10 seconds. Offline responses get max-stale=259200, from
 * 60 * 60 * 72 seconds, which is 72 hours.
 */
val offlineCacheInterceptor = Interceptor { chain ->
    var request = chain.request()
    // Connectivity is checked per request, so the branch follows the device's state at the moment
    // each call runs.
    if (isConnected(context)) {
        val response: Response = chain.proceed(request)
        response.newBuilder()
                .removeHeader("expires")
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + 10)
                .build()
    } else {
        // FORCE_CACHE sets only-if-cached with an unlimited max-stale, so OkHttp serves a cached
        // entry however old it is. With no entry, OkHttp returns a 504 without touching the
        // network, and errorInterceptor passes that through because 504 is above 500.
        request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        val response: Response = chain.proceed(request)
        response.newBuilder()
                .removeHeader("expires")
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 72)
                .build()
    }
}


/**
 * This reads the configuration through dataSources on every call, and serverEndPoints uses it for
 * the base URL.
 */
private fun appConfig() = dataSources.loadAppConfigurations()
/**
 * Builds a separate cache, client and Retrofit for the given base URL, configured like
 * serverEndPoints' client, and returns a proxy for interface T. reified lets T::class.java resolve
 * at the call site. Nothing is kept between calls, so each call repeats the whole construction.
 */
private inline fun <reified T : Any> retrofit(domainUrl: String): T {
    val httpCacheDirectory = File(context.cacheDir, "http_cache")
    val cache = Cache(httpCacheDirectory, cacheSize)

    val client = OkHttpClient.Builder()
        .cache(cache)
        .addNetworkInterceptor(offlineCacheInterceptor)
        .addInterceptor(offlineCacheInterceptor)
        .addInterceptor(HeaderInterceptor())
        .apply {
            val logging = HttpLoggingInterceptor().apply {
                level =
                    if (dataSources.loadAppConfigurations().headers.logging) {
                        HttpLoggingInterceptor.Level.BODY
                    } else {
                        HttpLoggingInterceptor.Level.NONE
                    }
            }
            addInterceptor(logging)
            addInterceptor(errorInterceptor)
            addInterceptor(NiddlerOkHttpInterceptor(niddler, "Niddler"))
            addInterceptor(SentryOkHttpInterceptor())
            connectTimeout(40, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }.build()

    val gson = GsonBuilder()
        .registerTypeAdapterFactory(RequiredKeyAdapterFactory())
        .create()

    return NiddlerRetrofitCallInjector.inject(Retrofit.Builder()
        .client(client)
        .baseUrl(domainUrl)
        .addCallAdapterFactory(ErrorHandlingAdapter.ErrorHandlingCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        , niddler, client)
        .build()
        .create(T::class.java)
}

/**
 * Replaces the response when the chain throws. It logs the exception under responseCode 999 with a
 * label such as "GET categories 999". It then returns a 999 response whose JSON body {"error":
 * ...} and status message both carry the connectivity text, whatever the actual cause of the
 * throw.
 */
private fun handleNetworkError(
    request: Request,
    invocation: Invocation?,
    e: Exception,
): Response {
    logger.error(
        TAG,
        getHTTPErrorMessage(invocation, 999) ?: "Unable to connect to the internet",
        e,
        mapOf(
            "responseCode" to "999",
            "requestUrl" to request.url.toString()
        )
    )
    val jsonBody = JsonObject().apply {
        addProperty("error", "Unable to connect to the internet. Please check your internet connection.")
    }
    val responseBody = jsonBody.toString().toResponseBody(
        "application/json; charset=utf-8".toMediaType()
    )
    // Response.Builder.build requires a request, a protocol, a non-negative code and a message, so
    // all four are set.
    return Response.Builder()
        .code(999)
        .message("Unable to connect to the internet. Please check your internet connection.")
        .request(request)
        .body(responseBody)
        .protocol(Protocol.HTTP_2)
        .build()
}


private const val TAG = "ServerEndPoints"


fun getHTTPErrorMessage(invocation: Invocation?, responseCode: Int): String? {
    if (invocation == null)
        return null

    val annotations: Array<Annotation> = invocation.method().annotations
    var returnString: String? = null
    if (annotations.isNotEmpty()) {
        val annotation = annotations[0]
        if (annotation is GET) {
            val path = annotation.value
            returnString = "GET ${if (path.isBlank()) invocation.method().name else path} $responseCode"
        } else if (annotation is POST) {
            val path = annotation.value
            returnString = "POST ${if (path.isBlank()) invocation.method().name else path} $responseCode"
        } else if (annotation is PUT) {
            val path = annotation.value
            returnString = "PUT ${if (path.isBlank()) invocation.method().name else path} $responseCode"
        } else if (annotation is PATCH) {
            val path = annotation.value
            returnString = "PATCH ${if (path.isBlank()) invocation.method().name else path} $responseCode"
        } else if (annotation is DELETE) {
            val path = annotation.value
            returnString = "DELETE ${if (path.isBlank()) invocation.method().name else path} $responseCode"
        } else if (annotation is HTTP) {
            val path = annotation.path
            returnString =
                "${annotation.method} ${if (path.isBlank()) invocation.method().name else path} $responseCode"
        }
    }

    return returnString
}

private fun headers() = dataSources.loadAppConfigurations().headers

/**
 * The backend's REST API. The base URL is the configuration's `endpoints.apigeeBaseUrl`; the
 * signed-in user is the one whose token [HeaderInterceptor] sends.
 */
interface ServerEndPoints {
    //region Ads
    @GET("ads/search")
    suspend fun getAdsSearch(
        @Query("query") query: String, @Query("attribute") attribute: String, @Query("page") page: Int,
        @Query("countPerPage") countPerPage: Int, @Query("sort") sort: String, @Query("lat") lat: Double?,
        @Query("lng") lng: Double?, @Query("category") category: String?, @Query("filterBreeds") filterBreeds: String?,
        @Query("country") country: String?, @Query("cityLatitude") cityLatitude: Double?, @Query("cityLongitude") cityLongitude: Double?
    ): List<Ad>

    @GET("search/facets")
    suspend fun getSearchFacet(@Query("query") query: String, @Query("facet") facet: String): List<Tag>

    @GET("search/facets/usernames")
    suspend fun getSearchFacetUsername(@Query("query") query: String, @Query("facet") facet: String): List<UserName>

    @GET("tags/{tag}/ads")
    suspend fun getTagAds(@Path("tag") tag: String, @Query("page") page: Int, @Query("countPerPage") countPerPage: Int): List<Ad>

    @GET("sellers/top-rated")
    suspend fun getTopRatedSellers(): List<UserWithBadgeResponse>

    @GET("categories")
    suspend fun getCategories(): List<Category>

    @GET("categories/creation")
    suspend fun getCategoriesCreation(): List<Category>

    @GET("categories/{categoryId}")
    suspend fun getCategoryById(@Path("categoryId") categoryId: String): Category

    @GET("ads")
    suspend fun getAds(@Query("category") category: String, @Query("startAfter") startAfter: String?, @Query("limit") limit: Int?): List<AdsCategory>

    /**
     * Every nullable filter left null is dropped from the query string, so the server receives
     * only the filters the caller sets.
     */
    @GET("categories/{category}/ads")
    suspend fun getCategoryAds(
        @Path("category") category: String, @Query("page") page: Int?, @Query("limit") limit: Int?,
        @Query("country") country: String?, @Query("filterBreeds") filterBreeds: String?, @Query("sort") sort: String?,
        @Query("lat") lat: Double?, @Query("lng") lng: Double?, @Query("city") city: String?
    ): AdsCategory

    @GET("ads/by-user")
    suspend fun getAdsByUser(@Query("userId") userId: String?, @Query("startAfter") startAfter: String?, @Query("limit") limit: Int?): List<Ad>

    @POST("ads")
    suspend fun postAd(@Body postAdRequest: PostAdRequest)

    @GET("ads/{adId}/video-download-options")
    suspend fun getAdVideoDownloadOptions(@Path("adId") adId: String): AdDownloadOptionsResponse

    @GET("ads/{id}")
    suspend fun getAdById(@Path("id") id: String): AdResponse

    @GET("ads/published/{id}")
    suspend fun getPublishedAdById(@Path("id") id: String): AdResponse

    @HTTP(method = "DELETE", path = "ads", hasBody = true)
    suspend fun deleteAds(@Body adsIds: DeleteAdsBody): RetrofitResponse<Void>

    @HTTP(method = "DELETE", path = "ads/with-reason", hasBody = true)
    suspend fun deleteAd(@Body body: DeleteAdBody): RetrofitResponse<Void>

    @PATCH("ads/{adId}")
    suspend fun editAd(@Path("adId") adId: String, @Body body: EditAdBody)

    @PATCH("ads/{adId}/auto-boost")
    suspend fun stopAutoBoostAd(@Path("adId") adId: String, @Body body: AutoBoostedBody)

    @POST("ads/{adId}/media")
    suspend fun addAdditionalMedia(@Path("adId") adId: String, @Body editAdBody: List<PostMedia>)

    @HTTP(method = "DELETE", path = "ads/{adId}/media", hasBody = true)
    suspend fun deleteAdditionalMedia(@Path("adId") adId: String, @Body media: List<String>)

    @POST("ads/{adId}/boost")
    suspend fun boostAd(@Path("adId") adId: String, @Body body: AutoBoostedBody): Boolean

    @POST("ads/{id}/like")
    suspend fun likeAd(@Path("id") id: String)

    @POST("ads/enhance-description")
    suspend fun enhanceDescription(@Body enhanceDescriptionRequest: EnhanceDescriptionRequest): EnhanceRecommendationResponse

    @GET("categories/{categoryId}/breeds")
    suspend fun getCategoryBreeds(@Path("categoryId") categoryId: String): List<String>

    @GET("categories/slug/{categorySlug}/breeds")
    suspend fun getCategoryBreedsBySlug(@Path("categorySlug") categorySlug: String): List<String>

    @HEAD
    suspend fun getDownloadFileHeaders(@Url downloadUrl: String): RetrofitResponse<Void>
    //endregion

    //region Boosts
    @GET("boosts/balance")
    suspend fun userBoostBalance(): UserBoostBalance

    @GET("users/{userId}/boosts/history")
    suspend fun userBoostHistory(@Path("userId") userId: String): List<ProductHistoryResponseItem>
    //endregion

    //region Locations
    @GET("locations")
    suspend fun getLocations(): LocationsResponse

    @GET("locations/{country}/cities")
    suspend fun searchCities(@Path("country") country: String, @Query("query") query: String): CitiesSearchResponse
    //endregion

    //region Threads
    @GET("threads/buying")
    suspend fun getBuyersThreads(@Query("startAfter") startAfter: String?, @Query("count") count: Int): List<MessagesThread>

    @GET("threads/selling")
    suspend fun getSellersThreads(@Query("startAfter") startAfter: String?, @Query("count") count: Int): List<MessagesThread>

    @GET("ads/{adId}/threads")
    suspend fun getAdThreads(@Path("adId") adId: String, @Query("startAfter") startAfterID: String?, @Query("count") countPerPage: Int): List<MessagesThread>

    @GET("ads/{adId}/thread")
    suspend fun getThreadDetailsForChat(@Path("adId") adId: String): MessagesThreadDetails

    @POST("threads")
    suspend fun createThread(@Body body: CreateThreadBody): MessagesThread

    @GET("threads/{threadId}/summary")
    suspend fun getThreadSummary(@Path("threadId") threadId: String): MessagesThread

    @GET("threads/{threadId}/actions")
    suspend fun getThreadRelatedActions(@Path("threadId") threadId: String): AllThreadActions

    /**
     * A null botName is omitted from the query.
     */
    @POST("threads/{threadId}/messages")
    suspend fun sendMessage(@Path("threadId") threadId: String, @Query("botName") botName: String?, @Body body: SendMessageBody)

    @POST("threads/{threadId}/open")
    suspend fun openThread(@Path("threadId") threadId: String)

    /**
     * Archiving and unarchiving share one path and differ only by POST versus DELETE. Both return
     * Response<Void>, so the caller reads the status code.
     */
    @POST("threads/{threadId}/archive")
    suspend fun archiveChat(@Path("threadId") threadId: String): RetrofitResponse<Void>

    @DELETE("threads/{threadId}/archive")
    suspend fun unArchiveChat(@Path("threadId") threadId: String): RetrofitResponse<Void>

    @POST
    suspend fun confirmDelivery(@Url url: String, @Body body: SendMessageBody)

    @POST
    suspend fun sendAction(@Url url: String, @Body body: SendActionBody)
    //endregion

    //region Offers
    @POST("offers")
    suspend fun makeOffer(@Body offerBody: MakeOfferBody): OfferResponse

    @PATCH("offers/{offerId}")
    suspend fun editOffer(@Path("offerId") offerId: String, @Body offerBody: EditOfferBody): OfferResponse

    @GET("threads/{threadId}/offers")
    suspend fun threadOffers(@Path("threadId") threadId: String): List<OfferResponse>

    @POST("offers/{offerId}/accept")
    suspend fun acceptOffer(@Path("offerId") offerId: String): OfferResponse

    @POST("offers/{offerId}/reject")
    suspend fun rejectOffer(@Path("offerId") offerId: String): OfferResponse

    @POST("offers/{offerId}/withdraw")
    suspend fun withdrawOffer(@Path("offerId") offerId: String): OfferResponse
    //endregion

    //region Reviews
    @POST("reviews")
    suspend fun makeReview(@Body reviewBody: MakeReviewBody): ReviewResponse

    @PATCH("reviews/{reviewId}")
    suspend fun editReview(@Path("reviewId") reviewId: String, @Body reviewBody: EditReviewBody): ReviewResponse

    /**
     * Each filter left null is omitted, so a call with only revieweeId set sends just that one
     * parameter.
     */
    @GET("reviews")
    suspend fun getReviews(
        @Query("adId") adId: String?, @Query("revieweeId") revieweeId: String?, @Query("reviewerId") reviewerId: String?,
        @Query("reviewType") reviewType: String?, @Query("status") status: String?, @Query("startAfter") startAfter: String?,
        @Query("limit") limit: Int?
    ): List<ReviewResponse>
    //endregion

    //region Payments
    @POST("payments/safe-pay")
    suspend fun requestSafePay(@Body body: RequestSafePayBody)

    @POST("payments")
    suspend fun requestPayment(@Body requestPaymentBody: RequestPaymentBody): PaymentResponse

    @PATCH("payments/{paymentId}")
    suspend fun editPayment(@Path("paymentId") paymentId: String, @Body editPaymentBody: EditPaymentBody): PaymentResponse

    @GET("threads/{threadId}/payment")
    suspend fun getThreadPayment(@Path("threadId") threadId: String): PaymentResponse

    @GET("payments/summary")
    suspend fun getPaymentsSummary(): PaymentsSummaryResponse

    @GET("payments/fees")
    suspend fun getPaymentFees(): List<PaymentFee>

    @GET("payments/stripe-customer")
    suspend fun getStripeCustomerData(): StripeCustomerData

    @POST("payments/links")
    suspend fun generatePaymentLink(@Body paymentLinkBody: PaymentLinkBody): PaymentsLinksResponse

    @GET("users/{userId}/bank-account")
    suspend fun getBankAccount(@Path("userId") userId: String): BankAccountResponse

    @POST("users/{userId}/bank-account")
    suspend fun createBankAccount(@Path("userId") userId: String, @Body bankAccountBody: BankAccountBody): BankAccountResponse

    @PUT("users/{userId}/bank-account/{bankId}")
    suspend fun editBankAccount(@Path("userId") userId: String, @Path("bankId") bankId: String, @Body bankAccountBody: BankAccountBody): BankAccountResponse

    /**
     * This sends a plain GET with no parameters or body and parses the result as a Transfer.
     */
    @GET("transfers")
    suspend fun requestTransfer(): Transfer

    @POST("users/{userId}/orders")
    suspend fun createIAPOrder(@Path("userId") userId: String, @Body iapOrderBody: IAPOrderBody)

    @GET("users/{userId}/orders")
    suspend fun getLastPurchases(@Path("userId") userId: String): OrdersResponse

    @POST("users/{userId}/orders/consumed")
    suspend fun markAsConsumed(@Path("userId") userId: String, @Body orders: OrdersBody)
    //endregion

    //region Video calls
    @POST("video-calls")
    suspend fun startVideoCall(@Body startVideoCallBody: StartVideoCallBody): VideoCallResponse

    @GET("video-calls/{callId}")
    suspend fun getVideoCallById(@Path("callId") callId: String): VideoCallResponse

    @POST("video-calls/{callId}/accept")
    suspend fun acceptVideoCall(@Path("callId") callId: String): VideoCallResponse

    @POST("video-calls/{callId}/decline")
    suspend fun declineVideoCall(@Path("callId") callId: String): VideoCallResponse

    @POST("video-calls/{callId}/cancel")
    suspend fun cancelVideoCall(@Path("callId") callId: String): VideoCallResponse

    @POST("video-calls/{callId}/end")
    suspend fun endVideoCall(@Path("callId") callId: String): VideoCallResponse

    @POST("video-calls/{callId}/timeout")
    suspend fun timeoutVideoCall(@Path("callId") callId: String): VideoCallResponse
    //endregion

    //region Users
    @GET("users/{id}")
    suspend fun getUserById(@Path("id") id: String): UserResponse

    @PUT("users/{id}")
    suspend fun updateProfile(@Path("id") id: String, @Body user: User)

    /**
     * userId is optional in the query. The body is a string-to-string map that Gson writes as a
     * flat JSON object, so only string values can be sent.
     */
    @PATCH("users")
    suspend fun updateUserAsync(@Query("userId") userId: String?, @Body userParams: HashMap<String, String>)

    @GET("users/validate")
    suspend fun validateUserData(@Query("userName") userName: String): UserDataValidationResponse

    @POST("users/report")
    suspend fun reportUser(@Body reportUserBody: ReportUserBody): ReportUserResponse

    @POST("users/{userId}/follow")
    suspend fun followUser(@Path("userId") userId: String)

    @DELETE("users/{userId}/follow")
    suspend fun unFollowUser(@Path("userId") userId: String)

    @GET("users/{userId}/followers")
    suspend fun getFollowers(@Path("userId") userId: String, @Query("limit") limit: Int, @Query("startAfter") startAfter: String?): List<Follower>

    @GET("users/banner")
    suspend fun getUserBanner(): UserBannerResponse

    @PUT("users/notification-token")
    suspend fun saveNotificationToken(@Body body: UpdateNotificationToken)

    @GET("users/{userId}/pets")
    suspend fun getUserPets(@Path("userId") userId: String): List<Pet>

    @POST("users/{userId}/pets")
    suspend fun createUserPet(@Path("userId") userId: String, @Body pet: Pet): Pet

    @PUT("users/{userId}/pets/{petId}")
    suspend fun editUserPet(@Path("userId") userId: String, @Path("petId") petId: String, @Body pet: Pet): Pet
    //endregion

    //region App
    @GET("time/utc")
    suspend fun serverTimeUtc(): ServerTimeResponse

    @GET("getstream/token")
    suspend fun requestGetStreamToken(): GetStreamToken

    @GET("links/check")
    suspend fun checkUniversalLink(@Query("link") link: String): UniversalLinkCheckResponse

    @POST("app-openings")
    suspend fun logAppOpening(@Body data: AppOpeningLoggingBody)

    @POST("notifications")
    suspend fun sendNotification(@Body body: SendNotificationBody)

    @GET("referral")
    suspend fun getReferralData(): ReferralDataResponse

    /**
     * The call takes no body and returns Unit, so the caller learns only whether it completed
     * without an exception.
     */
    @POST("referral/redeem")
    suspend fun redeemReferralReward()
    //endregion

    //region Live streams
    @POST("live-streams")
    suspend fun createLiveStream(@Body createLiveStreamBody: CreateLiveStreamBody): LiveStream

    @GET("live-streams")
    suspend fun getLiveStreams(): List<LiveStream>

    @GET("live-streams/{id}")
    suspend fun getLiveStream(@Path("id") id: String): LiveStream

    @GET("live-streams/{id}/payment")
    suspend fun getLiveStreamPayment(@Path("id") id: String): LiveStreamPayment
    //endregion

    //region Pet finder
    @POST("pet-finder")
    suspend fun petFinder(@Body petFinderRequest: PetFinderRequest): PetFinderResponse

    @POST("pet-finder/auto-pilot")
    suspend fun autoPilot(@Body autoPilotRequestBody: AutoPilotRequestBody)
    //endregion
}
