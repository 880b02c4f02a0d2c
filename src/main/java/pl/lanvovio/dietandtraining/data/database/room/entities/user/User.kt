package pl.lanvovio.dietandtraining.data.database.room.entities.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class, so the queries use "user"; uid 0 lets autoGenerate assign
 * one.
 */
@Entity()
data class User(
        @PrimaryKey(autoGenerate = true) val uid: Int,
        @ColumnInfo(name = "first_name") val firstName: String?,
        @ColumnInfo(name = "last_name") val lastName: String?
)
