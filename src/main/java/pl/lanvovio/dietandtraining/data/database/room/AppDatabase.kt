/*
 * Declares the Room database with one table, AdditionalMenu, at version 1, and does not export its
 * schema. The registered converter stores each item's nested children list as JSON text, and
 * additionalMenuDao gives access to the table.
 */
package pl.lanvovio.dietandtraining.data.database.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import pl.lanvovio.dietandtraining.data.database.room.entities.additional.AdditionalMenu
import pl.lanvovio.dietandtraining.data.database.room.entities.additional.AdditionalMenuDao

@Database(
        entities = [
            AdditionalMenu::class
        ],
        version = 1,
        exportSchema = false
)

@TypeConverters(
        AdditionalMenuListConverter::class
)

abstract class AppDatabase : RoomDatabase() {
    abstract fun additionalMenuDao(): AdditionalMenuDao
}
