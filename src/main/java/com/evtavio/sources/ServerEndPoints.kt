package com.evtavio.sources

import com.evtavio.core.dataSources
import com.evtavio.core.logger
import com.evtavio.presentation.context
import com.chimerapps.niddler.core.AndroidNiddler
import com.chimerapps.niddler.interceptor.okhttp.NiddlerOkHttpInterceptor
import com.chimerapps.niddler.retrofit.NiddlerRetrofitCallInjector
import com.google.gson.Gson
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

private const val RESPONSE_JSON_BODY_KEY = "response_json"
private const val RESPONSE_JSON_URL_KEY = "request_url"

val serverEndPoints: ServerEndPoints by lazy {
    val domainApiUrl = appConfig().endpoints.apigeeBaseUrl
    val cacheSize = 50 * 1024 * 1024L // 50MB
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

    val retrofit = NiddlerRetrofitCallInjector.inject(Retrofit.Builder()
        .client(client)
        .baseUrl(domainApiUrl)
        .addCallAdapterFactory(ErrorHandlingAdapter.ErrorHandlingCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        , niddler, client).build()
    return@lazy retrofit.create(ServerEndPoints::class.java)
}

val errorInterceptor = Interceptor { chain ->
    val request = chain.request()
    val invocation = request.tag(Invocation::class.java)
    // try the request
    val response: Response
    try {
        response = chain.proceed(request)
    } catch (e: Exception) {
        return@Interceptor handleNetworkError(request, invocation, e)
    }
    val body = response.body
    val code = response.code
    with(response) {
        if (code in 400..500) {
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
            if (body?.contentType() != null && body.contentType()?.subtype
                    ?.lowercase(Locale.US) == "json"
            ) {
                val responseString = this.code
                var errorMessage = ""
                try {
                    val source = body.source()
                    source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer
                    val charset = body.contentType()!!.charset(Charset.forName("UTF-8"))
                    val responseJson = JsonParser.parseString(
                        buffer.clone().readString(charset!!)
                    )
                    // Only the first element of an array response is inspected for a message
                    var jsonElement: JsonElement? = null
                    if (responseJson.isJsonArray)
                        jsonElement = responseJson.asJsonArray[0]

                    if (jsonElement is JsonObject && jsonElement.has("message")) {
                        try {
                            errorMessage = jsonElement.get("message").asString!!
                        } catch (e: Exception) {
                            logger.warn(TAG, e.localizedMessage,
                                mapOf(
                                    "body" to Gson().toJson(body)
                                ))
                        }

                    }
                } catch (e: Exception) {
                    logger.error(TAG, e)
                }

                if (Timber.treeCount > 0)
                    Timber.d("errorMessage = $errorMessage")

                val errorResponseBody = body.toString()

                logger.error(
                    TAG,
                    getHTTPErrorMessage(invocation, code) ?: "Server response error",
                    mapOf(
                        "responseCode" to code.toString(),
                        "requestUrl" to request.url.toString(),
                        if (errorMessage == "") "body" to errorResponseBody else "errorMessage" to errorMessage
                    )
                )
                return@Interceptor Response.Builder()
                    .code(responseString)
                    .body(body)
                    .message(errorMessage)
                    .request(chain.request())
                    .protocol(Protocol.HTTP_2)
                    .build()
            }
        } else if (response.isSuccessful) {
            if (body?.contentType()?.subtype?.lowercase(Locale.US) == "json") {
                try {
                    val source = body.source()
                    source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer
                    val charset = body.contentType()!!.charset(Charset.forName("UTF-8"))
                    val responseJson = JsonParser.parseString(
                        buffer.clone().readString(charset!!)
                    )
                    val jsonBody = JsonObject()
                    jsonBody.add(RESPONSE_JSON_BODY_KEY, responseJson)
                    jsonBody.addProperty(RESPONSE_JSON_URL_KEY, request.url.toString())

                    return@Interceptor Response.Builder()
                        .code(code)
                        .body(jsonBody.toString().toResponseBody("text/json".toMediaTypeOrNull()))
                        .message("")
                        .request(chain.request())
                        .protocol(Protocol.HTTP_2)
                        .build()
                } catch (t: Throwable) {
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

val offlineCacheInterceptor = Interceptor { chain ->
    var request = chain.request()
    if (isConnected(context)) {
        val response: Response = chain.proceed(request)
        response.newBuilder()
                .removeHeader("expires")
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + 10)
                .build()
    } else {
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


private fun appConfig() = dataSources.loadAppConfigurations()
private inline fun <reified T : Any> retrofit(domainUrl: String): T {
    val cacheSize = 50 * 1024 * 1024L // 50MB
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
