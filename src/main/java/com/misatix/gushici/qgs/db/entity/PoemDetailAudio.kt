package com.misatix.gushici.qgs.db.entity

import androidx.room.Entity

@Entity(tableName = "tb_poem_detail_audios")

data class PoemDetailAudio(
    var poemId: Int,
    var path:String
){
    constructor() : this(0,"")
}
