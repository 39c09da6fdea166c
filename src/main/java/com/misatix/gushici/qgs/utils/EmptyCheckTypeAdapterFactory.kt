/*
 * Wraps the normal Gson adapter of every non-scalar type with a reader that peeks at the next
 * token before delegating. Writing passes straight through. Reading turns an empty string, or an
 * empty container of the wrong kind, into null, and otherwise rebuilds the value so the delegate
 * still sees it. getDelegateAdapter skips this factory when finding the next one, so there is no
 * recursion.
 */
package com.misatix.gushici.qgs.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson factory for loosely typed server data: an empty value of the wrong shape
 * ("" or [] where an object is expected, "" or {} where a list is expected) reads as null
 * instead of failing the whole response.
 */
class EmptyCheckTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        // Returning null leaves primitives, strings, boxed scalars, numbers and raw JSON trees to
        // Gson's own adapters, so an empty string for an Int field is not turned into null here.
        if (raw.isPrimitive || raw == String::class.java || raw == Boolean::class.javaObjectType ||
            raw == Char::class.javaObjectType || Number::class.java.isAssignableFrom(raw) ||
            JsonElement::class.java.isAssignableFrom(raw)
        ) {
            return null
        }
        val delegate = gson.getDelegateAdapter(this, type)
        // Arrays count as lists, so {} for an int[] field is treated like {} for a List.
        val isList = Collection::class.java.isAssignableFrom(raw) || raw.isArray
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                return when (reader.peek()) {
                    JsonToken.STRING -> {
                        // The string is consumed before deciding; a non-empty one is wrapped back
                        // into a primitive, so "5" for an object type still reaches the delegate,
                        // which may reject it.
                        val text = reader.nextString()
                        if (text.isEmpty()) null else delegate.fromJsonTree(JsonPrimitive(text))
                    }
                    JsonToken.BEGIN_ARRAY -> {
                        if (isList) {
                            delegate.read(reader)
                        } else {
                            // The array is read whole into a tree because the reader cannot
                            // rewind; [] gives null, while [1] is handed on for the delegate to
                            // accept or reject.
                            val element = JsonParser.parseReader(reader)
                            if (element.asJsonArray.size() == 0) null else delegate.fromJsonTree(element)
                        }
                    }
                    JsonToken.BEGIN_OBJECT -> {
                        if (!isList) {
                            delegate.read(reader)
                        } else {
                            val element = JsonParser.parseReader(reader)
                            if (element.asJsonObject.size() == 0) null else delegate.fromJsonTree(element)
                        }
                    }
                    else -> delegate.read(reader)
                }
            }
        }
    }
}
