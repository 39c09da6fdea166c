/*
 * Holds one lazily built Room handle to the database file "qgs" behind a process-wide DB
 * singleton, together with the migrations that lift older files to version 4. Callers use
 * DB.instance().appDB: the first read of appDB builds the database, and later reads return the
 * same object.
 */
package com.misatix.gushici.qgs.db

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.misatix.gushici.qgs.base.App

class DB {
    companion object {
        private var instance: DB? = null

        /**
         * Synchronized so that concurrent first calls cannot create two DB objects.
         */
        @Synchronized
        fun instance() = instance ?: DB().also { instance = it }

        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get classifySort 0, so they tie when ClassifyDetailDao sorts by
                // it.
                database.execSQL("ALTER TABLE ClassifyDetail  ADD COLUMN classifySort INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * SQLite 目前只支持变更表的部分功能：即表重命名及新增列，而修改列名称、列类型、列约束等都不支持 修改列名、类型、约束需要新建一个表将旧数据 copy 到新表中
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default status of 3 matches the status set by AudioEntity's no-argument
                // constructor.
                database.execSQL("CREATE TABLE AudioEntity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0," + "url TEXT NOT NULL DEFAULT ''," +
                        "localPath TEXT NOT NULL DEFAULT ''," +
                        "status INTEGER NOT NULL DEFAULT 3)");
            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Author ADD COLUMN sort INTEGER NOT NULL DEFAULT 0")
            }
        }
    }

    private var db: AppDB? = null

    val appDB: AppDB
        get() {
            if (db == null) {
                // Room applies the registered migrations in sequence, so a version 1 file runs
                // 1→2, 2→3 and then 3→4 when it is opened.
                db = Room.databaseBuilder(
                        App.mAppContext,
                        AppDB::class.java, "qgs")
                        .allowMainThreadQueries()
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .build()
            }
            return db!!
        }

}
