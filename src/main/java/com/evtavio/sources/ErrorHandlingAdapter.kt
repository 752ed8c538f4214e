/*
 * Holds a Retrofit call adapter factory that declines every return type: returning null passes
 * each call on to the next factory in Retrofit's list.
 */
package com.evtavio.sources

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

object ErrorHandlingAdapter {
    /**
     * Placed before the other call adapters so that it can take calls over. It takes none: every
     * endpoint is a suspend function whose failures reach the caller as exceptions (an HTTP error as
     * [retrofit2.HttpException], no network as the interceptor's HTTP 999), so Retrofit's own
     * adapters handle each call.
     */
    class ErrorHandlingCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
    }
}
