/*
 * Declares the Room database for eight entity tables at schema version 4. Room generates the
 * concrete class and every DAO implementation; callers get the single instance from DB and reach
 * each table through the DAO accessors below.
 */
package com.misatix.gushici.qgs.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.misatix.gushici.qgs.db.dao.AppreciationDao
import com.misatix.gushici.qgs.db.dao.AudioEntityDao
import com.misatix.gushici.qgs.db.dao.AuthorDao
import com.misatix.gushici.qgs.db.dao.BgmDao
import com.misatix.gushici.qgs.db.dao.ClassifyDetailDao
import com.misatix.gushici.qgs.db.dao.DynastyDao
import com.misatix.gushici.qgs.db.dao.PoemDetailAudioDao
import com.misatix.gushici.qgs.db.dao.RecordDao
import com.misatix.gushici.qgs.db.entity.*

@Database(entities = [Author::class, Dynasty::class, ClassifyDetail::class, Record::class, Bgm::class, PoemDetailAudio::class, Appreciation::class, AudioEntity::class], version = 4)
abstract class AppDB : RoomDatabase() {
    abstract fun recordDao(): RecordDao
    abstract fun appreciationDao(): AppreciationDao
    abstract fun bgmDao(): BgmDao
    abstract fun dynastyDao(): DynastyDao
    // Returns the DAO for ClassifyDetail rows; callers must use this exact doubled name.
    abstract fun classifyDetailDaoDao(): ClassifyDetailDao
    abstract fun authorDao(): AuthorDao
    abstract fun poemDetailAudioDao(): PoemDetailAudioDao
    abstract fun audioEntityDao(): AudioEntityDao
}
