// Stand-in for Microsoft Clarity's SDK (com.microsoft.clarity:clarity, not served): records the custom user id and tags it is given.
package com.microsoft.clarity

object Clarity {

    /** The last id given to setCustomUserId. */
    var lastCustomUserId: String? = null
        private set

    /** Every tag given, by key; the last value wins. */
    val customTags: MutableMap<String, String> = mutableMapOf()

    @JvmStatic
    fun setCustomUserId(customUserId: String?) {
        // Only stored; Clarity's SDK sends the id with the recorded session.
        lastCustomUserId = customUserId
    }

    @JvmStatic
    fun setCustomTag(key: String, value: String) {
        customTags[key] = value
    }
}
