/*
 * Lists all poem audio rows, fetches the row for a poemId, and inserts with replace on conflict.
 */
package com.misatix.gushici.qgs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misatix.gushici.qgs.db.entity.PoemDetailAudio

@Dao
interface PoemDetailAudioDao
{
    @Query("SELECT * FROM PoemDetailAudio")
    fun all(): List<PoemDetailAudio>

    // Looks up by poemId despite the method's name, and returns null when no row matches.
    @Query("SELECT * FROM PoemDetailAudio WHERE poemId = :poemId")
    fun getAudioById(poemId: Int): PoemDetailAudio?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(poemDetailAudio: PoemDetailAudio)
}
