/*
 * Holds the StreamApiService proxy, created lazily from this package's GetStream Retrofit
 * instance.
 */
package com.evtavio.sources

object StreamApi {
    val retrofitService: StreamApiService by lazy {
        retrofit.create(StreamApiService::class.java)
    }
}
