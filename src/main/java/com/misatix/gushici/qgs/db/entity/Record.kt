/*
 * Holds one recording per user, poem and type; together these three form the Room composite
 * primary key. equals and hashCode compare only those key fields, so records that differ only in
 * path, time or upload state are treated as the same entry in sets and maps. Natural ordering
 * sorts the newest recording first by createTime.
 */
package com.misatix.gushici.qgs.db.entity

import androidx.room.Entity
import androidx.room.Ignore

@Entity(
    primaryKeys = ["poemId","type","userId"]
)
data class Record(
    var userId: Int,//当前登录的用户ID
    var poemId: Int,//录音对应的古诗ID
    var authorId: Int,//录音对应的阅读者ID
    var poemName: String,//录音对应的古诗名字
    var poemContent: String,//录音对应的古诗内容
    var uploadStatus: Int,//上传状态
    var duration: Int,//时长
    var localPath: String,//本地存储路径
    var createTime: Int,//创建时间
    var type:Int,//录音类型
    var serverId:Int, //后台录音ID
    var name:String//古诗作者姓名
):Comparable<Record>{
    /**
     * Room does not store soundUrl, and toString does not show it.
     */
    @Ignore
    var soundUrl = ""

    constructor() : this(
        0,
        0,
        0,
        "",
        "",
        0,
        0,
        "",
        0,
        0,
        0,
        ""
    )


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Record

        if (userId != other.userId) return false
        if (poemId != other.poemId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId
        result = 31 * result + poemId
        result = 31 * result + type
        return result
    }

    // 按创建时间倒序
    override fun compareTo(other: Record): Int {
        // Subtracting this from other puts the larger createTime first: with other=100 and
        // this=200 the result is -100, so this sorts earlier.
        return other.createTime -this.createTime
    }

    override fun toString(): String {
        return "Record(userId=$userId, poemId=$poemId, authorId=$authorId, poemName=$poemName, poemContent=$poemContent, uploadStatus=$uploadStatus, duration=$duration, localPath=$localPath, createTime=$createTime, type=$type, serverId=$serverId, name=$name)"
    }
}
