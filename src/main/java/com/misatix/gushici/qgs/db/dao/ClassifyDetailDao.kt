package com.misatix.gushici.qgs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.misatix.gushici.qgs.db.entity.ClassifyDetail

@Dao
interface ClassifyDetailDao {
    @Query("SELECT classifyName FROM ClassifyDetail GROUP BY classifyName")
    fun getAllClassifyStr(): List<String>

    @Query("SELECT * FROM ClassifyDetail")
    fun allClassifyDetail(): List<ClassifyDetail>

    @Query("SELECT * FROM ClassifyDetail WHERE classifyName = :classifyName ORDER BY classifySort")
    fun queryByClassifyName(classifyName: String): List<ClassifyDetail>

    @Query("SELECT * FROM ClassifyDetail WHERE classifyDetailId = :id")
    fun getClassifyById(id: Int): ClassifyDetail?

    @Insert
    fun insert(classifyDetail: List<ClassifyDetail>)

}
