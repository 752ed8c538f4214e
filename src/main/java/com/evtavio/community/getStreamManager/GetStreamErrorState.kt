package com.evtavio.community.getStreamManager

import okhttp3.Response

private sealed class GetStreamErrorState {
    object NoError : GetStreamErrorState()
    /**
     * Both fields are nullable, so an error may carry only a throwable, only a response, or
     * neither.
     */
    data class Error(val throwable: Throwable?, val response: Response?) : GetStreamErrorState()
}
