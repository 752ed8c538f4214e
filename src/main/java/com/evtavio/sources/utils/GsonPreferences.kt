/*
 * Stores objects of any class in RxSharedPreferences as JSON through one lazily built Gson.
 */
package com.evtavio.sources.utils

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson

val gson by lazy { Gson() }

inline fun <reified T : Any> RxSharedPreferences.getObject(key: String, defaultValue: T): Preference<T> {
  // Reified T supplies the adapter's class, so callers pass no Class argument.
  val adapter = gson.getAdapter(T::class.java)
  return getObject(key, defaultValue, GsonConverter(adapter))
}
