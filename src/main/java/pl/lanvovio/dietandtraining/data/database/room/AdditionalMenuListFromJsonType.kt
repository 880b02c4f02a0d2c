/*
 * Keeps the full List<AdditionalMenu> type for Gson when reading JSON.
 */
package pl.lanvovio.dietandtraining.data.database.room

import com.google.gson.reflect.TypeToken
import pl.lanvovio.dietandtraining.data.database.room.entities.additional.AdditionalMenu

class AdditionalMenuListFromJsonType : TypeToken<List<AdditionalMenu>>()
