/*
 * Room row holding an audio url, its local path and its download status.
 */
package com.misatix.gushici.qgs.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.blankj.utilcode.util.FileUtils

/**
 * status  0 未下载 1已下载 2准备下载 3未缓存
 */
@Entity
data class AudioEntity(
        @PrimaryKey(autoGenerate = true)
        var id:Long = 0,
        val url:String,
        var localPath:String,
        var status:Int)
{
    /**
     * Starts a row at status 3, meaning uncached.
     */
    constructor() : this(0, "", "", 3) {
    }

    fun isExist():Boolean
    {
        // Checks both values, because a status 1 row can outlive its deleted file.
        return status == 1 && FileUtils.isFileExists(localPath)
    }

}
