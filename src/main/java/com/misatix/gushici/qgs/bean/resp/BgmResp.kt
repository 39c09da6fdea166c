/*
 * Parses background-music rows from JSON and converts each into a Bgm database entity, pairing the
 * remote sound URL with a local file path.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Bgm

data class BgmResp(val rows: List<Row>) {

    data class Row(
        val id: Int,
        @SerializedName(value = "img_url")
        val imgUrl: String,
        val name: String,
        val remark: String,
        @SerializedName(value = "sound_url")
        val soundUrl: String,
        val type: Int,
        @SerializedName(value = "sort_number")
        val sort: Int
    ) {

        /**
         * 将返回值转换为数据库实体
         */
        fun buildToBgm(): Bgm {
            val dao = DB.instance().appDB.bgmDao()
            // For example, id 5 always resolves to filesDir plus /Bgm/平湖秋月.mp3 without touching
            // the database.
            val localUrl = when (id) { //默认的bgm
                11 -> App.mAppContext.filesDir.absolutePath + "/Bgm/春江花月夜.mp3"
                5 -> App.mAppContext.filesDir.absolutePath + "/Bgm/平湖秋月.mp3"
                9 -> App.mAppContext.filesDir.absolutePath + "/Bgm/秋水悠悠.mp3"
                else -> //非默认bgm，先获取数据库中的localUrl，如果返回空，说明这是一个新的bgm
                {
                    // Only ids other than 11, 5 and 9 query the DAO; a missing row or null
                    // localUrl yields an empty path.
                    val itemBgm = dao.getBgmById(id)
                    itemBgm?.localUrl ?: ""
                }
            }
            // Fields pass positionally, so their order must follow Bgm's constructor.
            return Bgm(id, imgUrl, name, remark, soundUrl, localUrl, type, sort)
        }
    }
}
