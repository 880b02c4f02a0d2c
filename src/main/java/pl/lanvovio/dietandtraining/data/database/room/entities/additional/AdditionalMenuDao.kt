/*
 * Reads and writes the AdditionalMenu table. position is the key, so insertAll overwrites rows at
 * matching positions. The list queries skip position 0, the entity's default, and sort by
 * position. getAll blocks, while getAllAsSingle wraps the same query in a Single.
 */
package pl.lanvovio.dietandtraining.data.database.room.entities.additional

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface AdditionalMenuDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(menu: List<AdditionalMenu>)

    @Query(value = "SELECT * FROM AdditionalMenu WHERE position != 0 ORDER BY position")
    fun getAll(): List<AdditionalMenu>

    @Query(value = "SELECT * FROM AdditionalMenu WHERE position != 0 ORDER BY position")
    fun getAllAsSingle(): Single<List<AdditionalMenu>>

    @Query(value = "SELECT * FROM AdditionalMenu WHERE position == :position")
    fun getMenuItem(position: Int): Single<AdditionalMenu>

    @Query(value = "DELETE FROM AdditionalMenu")
    fun deleteAll()

}
