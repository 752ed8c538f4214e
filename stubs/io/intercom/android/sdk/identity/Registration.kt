// Stand-in for Intercom's registration (io.intercom:intercom-sdk, whose served versions need Compose artifacts that are not served): holds the user id and attributes it is given.
package io.intercom.android.sdk.identity

import io.intercom.android.sdk.UserAttributes

class Registration private constructor() {

    var userId: String? = null
        private set

    var userAttributes: UserAttributes? = null
        private set

    fun withUserId(userId: String) = apply { this.userId = userId }

    fun withUserAttributes(userAttributes: UserAttributes) = apply { this.userAttributes = userAttributes }

    companion object {
        @JvmStatic
        fun create() = Registration()
    }
}
