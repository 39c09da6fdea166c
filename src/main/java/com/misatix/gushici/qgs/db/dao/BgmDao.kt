/*
 * Lists background music rows, finds the rows whose localUrl is still empty, fetches one row by
 * id, and inserts or replaces a row.
 */
package com.misatix.gushici.qgs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misatix.gushici.qgs.db.entity.Bgm

@Dao
interface BgmDao
{
    @Query("Select * FROM Bgm")
    fun allBgm(): List<Bgm>

    @Query("Select * FROM Bgm where localUrl = ''")
    fun unCachedBgm(): List<Bgm>

    @Query("Select * FROM Bgm where id = :id")
    fun getBgmById(id: Int):Bgm

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: Bgm)

}
