/*
 * Wraps every Gson adapter so that each read first parses the input into a tree, unwraps an
 * envelope holding "response_json" and "request_url", and records per-thread context (URL, JSON
 * text, type label) that later log entries draw on. The tree is then deserialized by the next
 * adapter in Gson's chain; a JsonParseException from that call in the non-envelope path is logged
 * with the context and rethrown as IllegalArgumentException. For JSON objects that deserialize to
 * a non-null value, each declared field is checked: primitive values that don't parse as the
 * field's type produce a warning, and Required fields left null produce an error. Writing passes
 * straight through to the delegate.
 */
package com.evtavio.sources

import com.evtavio.core.logError
import com.evtavio.core.logWarn
import com.evtavio.entities.Required
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

/**
 * GSON adapter factory that reports invalid field types and missing required fields
 */
class RequiredKeyAdapterFactory : TypeAdapterFactory {

    /**
     * Context is keyed by thread id, so nested adapter calls on the same thread can reuse the URL,
     * type and JSON recorded by the outer envelope read. Entries are only overwritten, never
     * removed. The maps are concurrent, as one Gson parses on several threads at once.
     */
    val requestUrlCache = ConcurrentHashMap<Long, String>()
    /**
     * JSON text of the object currently being read on each thread, reported as "faultyObject" in
     * logs.
     */
    val faultyObjectJsonCache = ConcurrentHashMap<Long, String>()
    /**
     * Type label reported as the model class; for an array envelope it holds the generic argument
     * of the requested type.
     */
    val faultyObjectTypeCache = ConcurrentHashMap<Long, String>()

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise use; asking gson.getAdapter for the same type would return this wrapper again
        // and recurse.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter?, value: T) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                // Parsing the whole value into a tree lets the code inspect keys and then hand the
                // same tree to the delegate through fromJsonTree.
                var element = JsonParser.parseReader(reader)
                var result: T? = null
                // Only an object carrying both keys is treated as an envelope; its URL is stored
                // before the payload replaces element.
                if (element.isJsonObject && element.asJsonObject.has("response_json") && element.asJsonObject.has("request_url")) {
                    requestUrlCache[Thread.currentThread().id] = element.asJsonObject["request_url"].asString
                    element = element.asJsonObject["response_json"]

                    // Both branches store the payload text and differ only in the type label.
                    when {
                        !element.isJsonArray -> {
                            faultyObjectJsonCache[Thread.currentThread().id] = element.toString()
                            faultyObjectTypeCache[Thread.currentThread().id] = type.toString()
                        }

                        element.isJsonArray -> {
                            faultyObjectJsonCache[Thread.currentThread().id] = element.toString()
                            // For a type printed as java.util.List<com.x.Item> the label becomes
                            // com.x.Item; without angle brackets the full type name is kept.
                            getGenericParameterOrNull(type.toString())?.let { elementType ->
                                faultyObjectTypeCache[Thread.currentThread().id] = elementType
                            } ?: kotlin.run {
                                faultyObjectTypeCache[Thread.currentThread().id] = type.toString()
                            }
                        }
                    }

                    // Unlike the else branch, this call has no JsonParseException handler around
                    // it.
                    result = delegate.fromJsonTree(element)

                    // Arrays and primitives return here, because the field checks below need
                    // element.asJsonObject.
                    if (!element.isJsonObject) return result
                } else {
                    try {

                        // In a nested read whose type name equals the label stored by the
                        // envelope, such as one item of a list, that item's JSON replaces the
                        // stored text so logs show the single item instead of the whole array.
                        if (faultyObjectTypeCache[Thread.currentThread().id] != null) {
                            if (type.toString().equals(faultyObjectTypeCache[Thread.currentThread().id])) {
                                faultyObjectJsonCache[Thread.currentThread().id] = element.toString()
                            }
                        }
                        result = delegate.fromJsonTree(element)
                        if (!element.isJsonObject) return result
                    } catch (ex: JsonParseException) {
                        // Timber is called only when at least one tree is planted.
                        if (Timber.treeCount > 0) {
                            Timber.e(ex)
                        }

                        if (Timber.treeCount > 0) {
                            Timber.e(
                                type.rawType.toString()
                            )
                        }

                        logError(
                            this,
                            "Gson invalid field type in Class ${faultyObjectTypeCache[Thread.currentThread().id] ?: type.rawType.toString()}",
                            mapOf(
                                "errorMessage" to ex.message.toString(),
                                "expectedFieldType" to type.rawType.toString(),
                                "faultyObjectType" to (faultyObjectTypeCache[Thread.currentThread().id] ?: type.rawType.toString())
                            ),
                            mapOf("faultyObject" to (faultyObjectJsonCache[Thread.currentThread().id] ?: element.toString()))
                        )
                        // Callers see IllegalArgumentException rather than the original
                        // JsonParseException, which is passed only as a message to the log.
                        throw IllegalArgumentException("Gson invalid field type")
                    }
                }

                // A JSON null deserializes to null and skips all field checks.
                if (result == null) return null

                if (type.rawType != null) {
                    // declaredFields covers only fields declared on the raw class itself, not
                    // those inherited from superclasses.
                    val fields = type.rawType.declaredFields
                    for (field in fields) {
                        val requiredField =
                            field.annotations.any { it is Required } // Check if the field is marked as Required

                        // Inspect json value type while deserialization
                        val serializedName = (
                                field.annotations.firstOrNull {
                                    it is SerializedName
                                } as? SerializedName
                                )
                        // An empty SerializedName value falls back to the field name; alternate
                        // names are not consulted.
                        val jsonFieldName = serializedName?.value?.ifEmpty { field.name } ?: field.name
                        // element is a JSON object here, since both paths returned earlier for
                        // anything else.
                        val jsonField = if (element.asJsonObject.has(jsonFieldName)) {
                            element.asJsonObject.get(jsonFieldName)
                        } else {
                            null
                        }

                        if (jsonField != null) {
                            // Objects, arrays and explicit JSON nulls are not primitives, so they
                            // reach continue and also bypass the Required check below.
                            if (jsonField.isJsonPrimitive) {
                                if (!isValidFieldType(field, jsonField)) {
                                    // Log invalid field type
                                    logWarn(
                                        this,
                                        "invalid field type",
                                        mapOf(
                                            "fieldName" to field.name,
                                            "requestUrl" to requestUrlCache[Thread.currentThread().id].toString(),
                                            "modelClass" to (faultyObjectTypeCache[Thread.currentThread().id] ?: type.rawType.toString())
                                        ),
                                        mapOf("faultyObject" to (faultyObjectJsonCache[Thread.currentThread().id] ?: element.toString()))
                                    )
                                }
                            } else {
                                continue  // Skip to the next field
                            }
                        }

                        // If field is required and missing in the Java object, log a missing field error
                        if (requiredField) {
                            // Needed to read private fields through reflection.
                            field.isAccessible = true
                            val value = try {
                                // Reflection failures are rethrown wrapped in
                                // IllegalArgumentException.
                                field[result]
                            } catch (e: IllegalArgumentException) {
                                throw IllegalArgumentException(e)
                            } catch (e: IllegalAccessException) {
                                throw IllegalArgumentException(e)
                            }

                            // Only null counts as missing, so a primitive field holding its
                            // default (0, false) is never reported.
                            if (value == null) {
                                // Log the missing field with proper details
                                logError(
                                    this,
                                    kotlin.run {
                                        val name = field.name
                                        val clazz =
                                            faultyObjectTypeCache[Thread.currentThread().id]
                                                ?: type.rawType.toString()
                                        "field $name is missing for $clazz"
                                    }, mapOf(
                                        "fieldName" to field.name,
                                        "requestUrl" to requestUrlCache[Thread.currentThread().id].toString(),
                                        "modelClass" to (faultyObjectTypeCache[Thread.currentThread().id] ?: type.rawType.toString())
                                    ),
                                    mapOf("faultyObject" to (faultyObjectJsonCache[Thread.currentThread().id] ?: element.toString()))
                                )
                            }
                        }
                    }
                }

                return result
            }

            // Takes the text between the first '<' and the first '>', e.g. "List<Item>" gives
            // "Item"; nested generics are cut at the first '>'.
            private fun getGenericParameterOrNull(input: String): String? = when {
                listOf("<", ">").all { input.contains(it) } -> input.substring(
                    input.indexOf('<') + 1,
                    input.indexOf('>')
                )

                else -> null
            }

            // Helper function to check if the field type matches the expected Java field type
            private fun isValidFieldType(field: Field, jsonField: JsonElement): Boolean {
                try {
                    // toString keeps the JSON quotes, so a string primitive "5" becomes "\"5\""
                    // and fails the Int, Float and Long parses.
                    val jsonFieldString = jsonField.toString().trim()

                    when (field.type) {
                        // Only the unquoted literals pass; the string "true" is rejected.
                        Boolean::class.javaObjectType, Boolean::class.java -> return jsonFieldString == "true" || jsonFieldString == "false"

                        // A value such as 5.0 fails for an Int field, as does any number beyond
                        // the Int range.
                        Int::class.javaObjectType, Int::class.java -> return jsonFieldString.toIntOrNull() != null

                        // Quotes are stripped only for Double, so "\"1.5\"" is accepted here
                        // though it would fail for Float.
                        Double::class.javaObjectType, Double::class.java -> return jsonFieldString.replace("\"", "")
                            .toDoubleOrNull() != null

                        Float::class.javaObjectType, Float::class.java -> return jsonFieldString.toFloatOrNull() != null

                        Long::class.javaObjectType, Long::class.java -> return jsonFieldString.toLongOrNull() != null

                        // Any primitive, numbers and booleans included, is accepted for a String
                        // field.
                        String::class.java -> return true

                        // Enum fields are accepted whatever the value; other types such as Short
                        // or Char fall through to false.
                        Any::class.java -> return true
                        else -> if (field.type.isEnum) return true
                    }

                    return false
                } catch (ignore: Throwable) {
                    // Any exception during the check is logged and the field is treated as
                    // invalid.
                    logError(
                        this,
                        ignore,
                        mapOf(
                            "Field" to field.type.toString(),
                            "JsonElement" to Gson().toJson(jsonField as Any)
                        )
                    )
                    return false
                }
            }
        }
    }
}
