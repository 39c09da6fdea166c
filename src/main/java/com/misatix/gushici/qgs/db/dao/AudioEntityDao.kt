/*
 * Tracks audio by url; a row moves through the status codes noted on AudioEntity and reaches 1,
 * with its localPath, once a download succeeds.
 */
package com.misatix.gushici.qgs.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misatix.gushici.qgs.db.entity.AudioEntity

@Dao
interface AudioEntityDao {
    /**
     * Returns the first row for this url, or null, whatever its status; getCachedAudio adds the
     * status 1 filter.
     */
    @Query("SELECT * FROM AudioEntity WHERE url=:url LIMIT 0, 1")
    fun getAudioByUrl(url:String): AudioEntity?

    @Query("SELECT * FROM AudioEntity WHERE url=:url AND status=1 LIMIT 0, 1")
    fun getCachedAudio(url:String): AudioEntity?

    @Query("SELECT * FROM AudioEntity")
    fun allAudio(): List<AudioEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(audioEntity: AudioEntity)

    @Query("UPDATE AudioEntity SET status = :status WHERE url=:url ")
    fun updateStatus(url: String, status:Int)

    /**
     * Writes status and path in one statement, which are the two values AudioEntity.isExist
     * checks.
     */
    @Query("UPDATE AudioEntity SET status = 1, localPath=:localPath WHERE url=:url ")
    fun updateWhenDownloadSuccess(url: String, localPath:String)

}
