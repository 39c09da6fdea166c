package com.misatix.gushici.qgs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.misatix.gushici.qgs.db.entity.Bgm

@Dao
interface BgmDao
{
    @Query("Select * FROM Bgm")
    fun allBgm(): List<Bgm>

    @Query("Select * FROM Bgm where cached = 0")
    fun unCachedBgm(): List<Bgm>

    @Query("Select * FROM Bgm where id = :id")
    fun getBgmById(id: Int):Bgm

    @Insert
    fun insert(record: Bgm)

}
