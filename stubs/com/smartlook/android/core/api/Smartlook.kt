// Stand-in for Smartlook's SDK (com.smartlook.android:smartlook-analytics, not served): records the user identity and properties it is given.
package com.smartlook.android.core.api

class Smartlook private constructor() {

    val user = User()

    companion object {
        @JvmStatic
        val instance = Smartlook()
    }
}

class User internal constructor() {
    var identifier: String? = null
    var name: String? = null
    var email: String? = null
    val properties = Properties()
}

class Properties internal constructor() {

    /** Every property given, by name; the last value wins. */
    val values: MutableMap<String, String?> = mutableMapOf()

    fun putString(name: String, value: String?) {
        // Only stored; Smartlook's SDK sends the property with the user's recordings.
        values[name] = value
    }
}
