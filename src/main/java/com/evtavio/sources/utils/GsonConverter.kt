/*
 * Bridges a Gson TypeAdapter to rx-preferences, storing each value as its JSON string and parsing
 * it back on read.
 */
package com.evtavio.sources.utils

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.TypeAdapter

class GsonConverter<T : Any>(private val adapter: TypeAdapter<T>) : Preference.Converter<T> {

  override fun deserialize(serialized: String): T {
    return adapter.fromJson(serialized)
  }

  override fun serialize(value: T): String {
    return adapter.toJson(value)
  }
}
