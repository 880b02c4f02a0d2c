/*
 * Room data-access interface for User rows; Room generates the implementation, and these
 * non-suspending calls block the calling thread.
 */
package pl.lanvovio.dietandtraining.data.database.room.entities.user

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface UserDao {
    @Query("SELECT * FROM user")
    fun getAll(): List<User>

    @Query("SELECT * FROM user WHERE uid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray): List<User>

    /**
     * LIKE lets callers pass % or _ wildcards, and LIMIT 1 returns only the first matching row.
     */
    @Query("SELECT * FROM user WHERE first_name LIKE :first AND " +
            "last_name LIKE :last LIMIT 1")
    fun findByName(first: String, last: String): User

    @Insert
    fun insertAll(vararg users: User)

    @Delete
    fun delete(user: User)
}
