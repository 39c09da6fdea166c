/*
 * Reads ClassifyDetail rows as distinct classify names, as per-name lists ordered by classifySort,
 * or as single rows by id.
 */
package com.misatix.gushici.qgs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misatix.gushici.qgs.db.entity.ClassifyDetail

@Dao
interface ClassifyDetailDao {
    /**
     * GROUP BY collapses repeated names, so each classify value appears once.
     */
    @Query("SELECT classify FROM ClassifyDetail GROUP BY classify")
    fun getAllClassifyStr(): List<String>

    @Query("SELECT * FROM ClassifyDetail")
    fun allClassifyDetail(): List<ClassifyDetail>

    /**
     * Rows that share a classifySort, such as migrated rows left at 0, come back in no fixed
     * order.
     */
    @Query("SELECT * FROM ClassifyDetail WHERE classify = :classifyName ORDER BY classifySort")
    fun queryByClassifyName(classifyName: String): List<ClassifyDetail>

    @Query("SELECT * FROM ClassifyDetail WHERE id = :id")
    fun getClassifyById(id: Int): ClassifyDetail?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(classifyDetail: List<ClassifyDetail>)

}
