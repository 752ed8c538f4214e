/*
 * Opens the app's preferences file both as plain get and save calls and as RxSharedPreferences for
 * observing. The file and the plain wrapper are looked up again on every access, while the Rx
 * wrapper is cached per application in a WeakHashMap, so it goes away along with its application.
 */
package com.evtavio.sources

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.util.WeakHashMap

/** Values by key that survive a restart: the app's shared preferences. Absent numbers and flags read as 0 and false. */
class SharedPreference(private val preferences: SharedPreferences) {
    /**
     * apply writes in the background and reports no failure; the read calls return the new value
     * at once.
     */
    fun saveString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun loadString(key: String): String? = preferences.getString(key, null)

    fun saveInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun loadInt(key: String): Int = preferences.getInt(key, 0)

    fun saveBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun loadBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun remove(key: String) = preferences.edit().remove(key).apply()
}

/**
 * The name is the package name followed by _preferences, the same name the platform gives its
 * default preferences file.
 */
private val preferences: SharedPreferences
    get() = context.getSharedPreferences("${context.packageName}_preferences", MODE_PRIVATE)

val sharedPreference: SharedPreference
    get() = SharedPreference(preferences)

private val rxPreferencesOf = WeakHashMap<Application, RxSharedPreferences>()

/** The same preferences, observable: one instance per application, as each registers a listener. */
val rxPreferences: RxSharedPreferences
    get() = rxPreferencesOf.getOrPut(context) { RxSharedPreferences.create(preferences) }
