/*
 * Lists every Dynasty row and inserts one, replacing any row with a conflicting key.
 */
package com.misatix.gushici.qgs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misatix.gushici.qgs.db.entity.Dynasty

@Dao
interface DynastyDao {
    @Query("select * from Dynasty")
    fun allDynasty(): List<Dynasty>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dynasty: Dynasty)
}
