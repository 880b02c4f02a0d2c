/*
 * Lets Room store a List<AdditionalMenu> column as Gson JSON text, with null passing through as
 * null both ways. The TypeToken subclasses keep the element type that a plain class reference
 * would lose.
 */
package pl.lanvovio.dietandtraining.data.database.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import pl.lanvovio.dietandtraining.data.database.room.entities.additional.AdditionalMenu

class AdditionalMenuListConverter {
    @TypeConverter
    fun toJson(additionalMenu: List<AdditionalMenu>?): String? {
        if (additionalMenu == null) return null

        val gson = Gson()
        val type = AdditionalMenuListToJsonType().type

        return gson.toJson(additionalMenu, type)
    }

    @TypeConverter
    fun fromJson(additionalMenuListJson: String?): List<AdditionalMenu>? {
        if (additionalMenuListJson == null) return null

        val gson = Gson()
        val type = AdditionalMenuListFromJsonType().type

        return gson.fromJson(additionalMenuListJson, type)
    }
}
