package com.evtavio.sources

import com.evtavio.dependencies.utils.isStagingOrDebug
import com.evtavio.entities.getPostById.PostByIdResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface StreamApiService {
    @GET("activities/")
    suspend fun getPostById(@Query("ids") postId: String,
                            @Query("api_key") apiKey: String = if (isStagingOrDebug()
    ) "STREAM_STAGING_API_KEY" else "STREAM_LIVE_API_KEY"): PostByIdResponse
}
