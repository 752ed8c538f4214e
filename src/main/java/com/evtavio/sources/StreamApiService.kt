/*
 * Builds the OkHttp client and Retrofit instance that StreamApi uses to read GetStream activities
 * through the configured cache proxy. Requests pass through the same offline-cache, header, error,
 * Niddler and Sentry interceptors as the backend client. An extra interceptor also fetches a
 * GetStream token through dataSources and sends it as the Authorization header on every request.
 * Top-level properties initialise in the order written, so BASE_URL, gson and cache exist before
 * okHttpClient, and okHttpClient exists before retrofit.
 */
package com.evtavio.sources

import com.evtavio.dependencies.utils.isStagingOrDebug
import com.evtavio.entities.getPostById.PostByIdResponse
import retrofit2.http.GET
import retrofit2.http.Query
import com.evtavio.core.dataSources
import com.chimerapps.niddler.interceptor.okhttp.NiddlerOkHttpInterceptor
import com.chimerapps.niddler.retrofit.NiddlerRetrofitCallInjector
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kotlin evaluates default arguments at call time, so isStagingOrDebug() picks the api_key default
 * on every call. Callers may pass their own key instead.
 */
interface StreamApiService {
    /**
     * Relative to BASE_URL, this resolves to the proxy's /enrich/activities/ path, with ids and
     * api_key as query parameters.
     */
    @GET("activities/")
    suspend fun getPostById(@Query("ids") postId: String,
                            @Query("api_key") apiKey: String = if (isStagingOrDebug()
    ) "STREAM_STAGING_API_KEY" else "STREAM_LIVE_API_KEY"): PostByIdResponse
}

/**
 * These timeouts match the backend client's: 60 seconds to read, 60 to write and 40 to connect.
 */
private const val readTimeoutSeconds: Long = 60

private const val writeTimeoutSeconds: Long = 60

private const val connectionTimeoutSeconds: Long = 40

private const val debug_KEY = "YOUR_DEBUG_KEY"

private const val production_KEY = "YOUR_PRODUCTION_KEY"

/**
 * 50L keeps the product a Long to match Cache's size parameter: 50 * 1024 * 1024 = 52,428,800
 * bytes.
 */
const val cacheSize = 50L * 1024 * 1024 // 50 MiB

/**
 * The trailing slash is required by Retrofit's baseUrl, and relative endpoint paths resolve under
 * /enrich/. Configuration is loaded once, when this file's properties are first initialised.
 */
private val BASE_URL =
  "${dataSources.loadAppConfigurations().getStreamCacheProxyBaseURL}/enrich/"

/**
 * This is the same Gson setup as the backend Retrofit instance, with RequiredKeyAdapterFactory
 * registered.
 */
private val gson = GsonBuilder()
  .registerTypeAdapterFactory(RequiredKeyAdapterFactory())
  .create()

/**
 * Responses are stored under the app cache directory, which the system may clear.
 */
val cache = Cache(File(context.cacheDir, "http_cache"), cacheSize)

// Okhttp setup
private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
  .cache(cache)
  .addNetworkInterceptor(offlineCacheInterceptor)
  .addInterceptor(offlineCacheInterceptor)
  .addInterceptor(HeaderInterceptor())
  .addInterceptor(object : Interceptor {
    // Interceptors run in the order added, so this Authorization header replaces any one set by
    // HeaderInterceptor.
    override fun intercept(chain: Interceptor.Chain): Response {
      // Blocks the OkHttp thread until a GetStream token is available
      val token: String = runBlocking {
        // Runs for every request; an exception here fails that request.
        dataSources.requestGetStreamToken().token
      }

      // Add the Authorization header to the request
      val newRequest = chain.request().newBuilder()
        .header("Authorization", token)
        .build()

      // Proceed with the modified request
      return chain.proceed(newRequest)
    }
  })
  .addInterceptor(errorInterceptor)
  // Add the Niddler interceptor here
  .addInterceptor(NiddlerOkHttpInterceptor(niddler, "Niddler"))
  .addInterceptor(SentryOkHttpInterceptor())
  .connectTimeout(connectionTimeoutSeconds, TimeUnit.SECONDS)
  .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
  .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
  .build()

// Retrofit setup
internal val retrofit: Retrofit = NiddlerRetrofitCallInjector
  .inject(
    Retrofit.Builder()
      .client(okHttpClient)
      .baseUrl(BASE_URL)
      .addCallAdapterFactory(ErrorHandlingAdapter.ErrorHandlingCallAdapterFactory())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())),
    niddler,
    okHttpClient
  )
  .build()
