/*
 * Queries Record rows per user: by poem, by type with the highest createTime first, or by
 * serverId. It inserts with replace on conflict and deletes either by poem and type or by
 * serverId, and each delete returns the number of rows removed.
 */
package com.misatix.gushici.qgs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misatix.gushici.qgs.db.entity.Record

@Dao
interface RecordDao {
    @Query("SELECT * FROM Record  WHERE userId=:userId AND poemId=:poemId")
    fun recordByUserIdPoemId(userId: Int, poemId: Int): List<Record>

    @Query("SELECT * FROM Record WHERE userId=:userId")
    fun allRecordByUserId(userId: Int): List<Record>

    @Query("SELECT * FROM Record WHERE type=:type AND userId=:userId ORDER BY createTime DESC")
    fun allRecordByUserIdType(userId: Int, type: Int): List<Record>

    @Query("SELECT * FROM Record WHERE userId=:userId AND serverId=:serverId LIMIT 0, 1")
    fun getRecordByServerId(userId: Int, serverId: Int): Record?

    @Query("SELECT * FROM Record ")
    fun allRecord(): List<Record>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: Record)

    /**
     * Despite its name, this overload matches on poemId and type, for every userId.
     */
    @Query("DELETE FROM Record WHERE poemId=:poemId AND type =:type ")
    fun delByServerId(poemId: Int, type: Int): Int

    /**
     * Removes every row with this serverId, across all users.
     */
    @Query("DELETE FROM Record WHERE serverId=:serverId ")
    fun delByServerId(serverId: Int): Int

}
