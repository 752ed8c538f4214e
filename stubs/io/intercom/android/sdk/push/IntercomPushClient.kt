// Stand-in for Intercom's push client (io.intercom:intercom-sdk, whose served versions need Compose artifacts that are not served): records the tokens and pushes it is given.
package io.intercom.android.sdk.push

import android.app.Application

/** A push is Intercom's when its "receiver" is "intercom_sdk". The records are shared by every instance. */
class IntercomPushClient {

    fun isIntercomPush(data: Map<String, String>): Boolean = data["receiver"] == "intercom_sdk"

    fun handlePush(application: Application, data: Map<String, String>) {
        // Only appends the data: the real client shows Intercom's notification, while this one
        // ignores the application.
        handledPushes += data
    }

    fun sendTokenToIntercom(application: Application, token: String) {
        sentTokens += token
    }

    companion object {
        /** Every push given to handlePush, in order. */
        val handledPushes: MutableList<Map<String, String>> = mutableListOf()

        /** Every token given to sendTokenToIntercom, in order. */
        val sentTokens: MutableList<String> = mutableListOf()
    }
}
