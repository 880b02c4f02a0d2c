/*
 * Thin wrapper over an injected Gson; reads take a TypeToken, so generic types keep their type
 * arguments.
 */
package pl.lanvovio.dietandtraining.serialization

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class JsonSerialization @Inject constructor(private val gson: Gson) {
    fun <T> toJson(data: T): String {
        return gson.toJson(data)
    }

    fun <T> fromJson(jsonString: String, typeToken: TypeToken<T>): T? {
        return gson.fromJson<T>(jsonString, typeToken.type)
    }
}
