package com.misatix.gushici.qgs.db.entity

import androidx.room.Entity

@Entity(tableName = "tb_classify_detail")
data class ClassifyDetail(
    var classify: String,
    var id: Int,
    var name: String,
    var total:Int,
    var desc: String,
    var sort: Int,
    var classifySort:Int
){

}
