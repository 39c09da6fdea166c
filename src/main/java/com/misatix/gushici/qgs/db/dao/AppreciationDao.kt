/*
 * Reads and writes Appreciation rows, with single and bulk replacing inserts and updates to the
 * read and collection flags keyed on the id column.
 */
package com.misatix.gushici.qgs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misatix.gushici.qgs.db.entity.Appreciation

@Dao
interface AppreciationDao {
    @Query("SELECT * FROM Appreciation")
    fun allAppreciation(): List<Appreciation>

    /**
     * A row whose id matches an existing row conflicts on the unique id index, so it replaces that
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: Appreciation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appreciations: List<Appreciation>)

    @Query("DELETE FROM Appreciation")
    fun clear()

    @Query("UPDATE Appreciation SET read=:readState WHERE id=:id")
    fun updateReadStatus(id: Int, readState: Int)

    @Query("UPDATE Appreciation SET collection=:favoriteState WHERE id=:id")
    fun updateFavoriteState(id: Int, favoriteState: Int)

}
