/*
 * Reads Author rows, either all of them or filtered by dynastyId, inserts batches with replace on
 * conflict, and counts the authors in each dynasty.
 */
package com.misatix.gushici.qgs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misatix.gushici.qgs.db.entity.Author

@Dao
interface AuthorDao {
    @Query("select * from Author where dynastyId =:dynastyId")
    fun queryAuthorByDynastyId(dynastyId: Int): List<Author>

    @Query("select * from Author")
    fun allAuthor(): List<Author>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(authors: List<Author>)

    /**
     * Returns 0 when the dynasty has no authors.
     */
    @Query("SELECT COUNT(id) FROM Author WHERE dynastyId=:dynastyId")
    fun countOfDynastyId(dynastyId: Int): Int
}
