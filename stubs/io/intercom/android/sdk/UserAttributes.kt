// Stand-in for Intercom's user attributes (io.intercom:intercom-sdk, whose served versions need Compose artifacts that are not served): holds the attributes it is given.
package io.intercom.android.sdk

class UserAttributes private constructor(
    val name: String?,
    val phone: String?,
    val customAttributes: Map<String, Any?>
) {
    class Builder {
        private var name: String? = null
        private var phone: String? = null
        private val customAttributes = mutableMapOf<String, Any?>()

        fun withName(name: String?) = apply { this.name = name }
        fun withPhone(phone: String?) = apply { this.phone = phone }
        fun withCustomAttribute(key: String, value: Any?) = apply { customAttributes[key] = value }
        fun build() = UserAttributes(name, phone, customAttributes.toMap())
    }
}
