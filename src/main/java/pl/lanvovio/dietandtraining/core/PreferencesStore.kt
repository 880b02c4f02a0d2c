/*
 * Wraps SharedPreferences with typed getters and setters, storing Serializable values as Gson JSON
 * strings. Each write opens its own editor and finishes with apply, so the change is visible in
 * memory at once while the disk write happens asynchronously.
 */
package pl.lanvovio.dietandtraining.core

import javax.inject.Inject
import android.content.SharedPreferences
import com.google.gson.Gson
import java.io.Serializable

class PreferencesStore @Inject constructor(private val sharedPreferences: SharedPreferences) {
    companion object

    fun hasKey(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    fun getBoolean(key: String, value: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, value)
    }

    fun getInt(key: String, value: Int): Int {
        return sharedPreferences.getInt(key, value)
    }

    /**
     * Returns null when the key is absent. A present key is read as a string and parsed by Gson
     * into the given class, so it should have been written by putSerializable.
     */
    fun <T : Serializable> getSerializable(key: String, type: Class<T>): T? {
        return if (sharedPreferences.contains(key)) {
            Gson().fromJson(sharedPreferences.getString(key, null), type)
        } else null
    }

    fun getString(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        val edit = sharedPreferences.edit()
        edit.putBoolean(key, value)
        edit.apply()
    }

    fun putInt(key: String, value: Int) {
        val edit = sharedPreferences.edit()
        edit.putInt(key, value)
        edit.apply()
    }

    /**
     * Gson converts the object's fields to JSON without using Java serialization, so the
     * Serializable type only limits which values are accepted.
     */
    fun putSerializable(key: String, value: Serializable) {
        val edit = sharedPreferences.edit()
        edit.putString(key, Gson().toJson(value))
        edit.apply()
    }

    fun putString(key: String, value: String?) {
        val edit = sharedPreferences.edit()
        edit.putString(key, value)
        edit.apply()
    }

    fun remove(key: String) {
        val edit = sharedPreferences.edit()
        edit.remove(key)
        edit.apply()
    }

}
