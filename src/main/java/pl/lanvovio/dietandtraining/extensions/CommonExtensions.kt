/*
 * Kotlin extensions for null and collection checks, Date and LocalDate conversion in the device
 * time zone, a set toggle, Bundle maps and SharedPreferences storage of Serializable values.
 * getSerializable reads back the Base64 form that putSerializable writes.
 */
package pl.lanvovio.dietandtraining.extensions

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

fun Any?.isNotNull(): Boolean = this != null

/**
 * Midnight at the start of the day in the device time zone.
 */
fun LocalDate.asDate(): Date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

/**
 * The day of this instant in the device time zone.
 */
fun Date.toLocalDate2(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * An empty other gives true, as containsAll does.
 */
fun <T> Collection<T>.containsAllOf(other: Collection<T>): Boolean = containsAll(other)

/**
 * Removes the item when the set holds it, adds it otherwise; true when the item is in the set
 * afterwards. The set must be mutable underneath (a LinkedHashSet, as the onboarding models create).
 */
fun <T> Set<T>.toggle(item: T): Boolean {
    val set = this as MutableSet<T>
    // If remove finds the item it returns true, so && stops and the result is false; otherwise add
    // inserts it and returns true. Toggling 3 in {1, 3} leaves {1} and returns false.
    return !set.remove(item) && set.add(item)
}

/**
 * The bundle's entries as a map, for event APIs that take maps.
 */
@Suppress("DEPRECATION")
fun Bundle.bundleToMap(): Map<String, Any?> = keySet().associateWith { get(it) }

/**
 * The entries as " {key=value, ...}", for showing a logged event.
 */
fun Bundle.bundleToString(): String = " ${bundleToMap()}"

/**
 * Stores the value as a Base64 string of its Java serialization.
 */
fun SharedPreferences.Editor.putSerializable(key: String, value: Serializable): SharedPreferences.Editor {
    val bytes = ByteArrayOutputStream()
    // use closes the stream before toByteArray runs, and closing flushes it, so the array holds
    // the whole object.
    ObjectOutputStream(bytes).use { it.writeObject(value) }
    return putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
}

/**
 * Reads a value stored with putSerializable; null when the key is missing or the stored value
 * cannot be read back as the given type.
 */
fun <T : Serializable> SharedPreferences.getSerializable(key: String, type: Class<T>): T? {
    val encoded = getString(key, null) ?: return null
    return try {
        // Base64.decode throws IllegalArgumentException on malformed text, which the last catch
        // turns into null.
        ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP))).use {
            // type.cast throws ClassCastException for an object of another class, also ending as
            // null.
            type.cast(it.readObject())
        }
    } catch (e: IOException) {
        null
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: ClassCastException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}
