/*
 * Opens the Room database as a singleton and exposes its additional-menu DAO. It registers two
 * schema migrations so that databases at version 2 or 3 can upgrade. Moving up from 2, Room runs
 * MIGRATION_2_3 and then MIGRATION_3_4 in order.
 */
package pl.lanvovio.dietandtraining.core.di.module

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.data.database.room.AppDatabase
import pl.lanvovio.dietandtraining.data.database.room.entities.additional.AdditionalMenuDao

@Module
object DatabaseModule {

    /**
     * Replaces additional_menu instead of altering it, so its rows are lost. The recreated columns
     * must match what Room expects for that table, or Room's schema check fails.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE additional_menu")
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS additional_menu (" +
                            "`position` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`url` TEXT NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`tabName` TEXT NOT NULL, " +
                            "`children` TEXT, " +
                            "`base` TEXT NOT NULL, " +
                            "`active` TEXT NOT NULL)"
            )
        }
    }
    /**
     * Drops the menu table and all its data.
     */
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE menu")
        }
    }
    /**
     * No destructive fallback is set, so a missing migration path, such as from version 1, makes
     * Room throw when the database opens.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideAppDatabase(application: Application): AppDatabase =
            Room.databaseBuilder(application, AppDatabase::class.java, "app_database.db")
                    .addMigrations(MIGRATION_2_3, MIGRATION_3_4)
                    .build()

    @JvmStatic
    @Singleton
    @Provides
    fun provideAdditionalMenuDao(appDatabase: AppDatabase): AdditionalMenuDao =
            appDatabase.additionalMenuDao()

}
