/*
 * Adds these headers to every OkHttp request before it is sent. The token call blocks the OkHttp
 * thread until it answers, and passing false asks for a token without forcing a refresh.
 */
package com.evtavio.sources

import com.evtavio.BuildConfig
import com.evtavio.core.dataSources
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the backend who asks: the signed-in user's Firebase ID token as a bearer token (none when
 * signed out), the device language and the app version.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A device language saved by the app wins over the system locale's language.
        val request = chain.request().newBuilder()
            .header("Accept-Language", dataSources.getCurrentDeviceLang() ?: Locale.getDefault().language)
            .header("App-Version", BuildConfig.VERSION_NAME)
        if (dataSources.loadUserId() != null) {
            request.header("Authorization", "Bearer ${dataSources.requestToken(false).blockingGet()}")
        }
        return chain.proceed(request.build())
    }
}
