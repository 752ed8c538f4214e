package seldetra.github.com.kotlinandroidutils

import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import kotlin.reflect.KClass

/** The value of this type that [value] stands for, as Gson reads it (an enum constant by its serialized name). */
fun <T : Any> KClass<T>.decode(value: String): T = Gson().fromJson(JsonPrimitive(value), java)
