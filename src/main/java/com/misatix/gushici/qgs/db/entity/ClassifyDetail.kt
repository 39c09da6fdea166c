/*
 * Room table row keyed by id, where every field is a mutable var.
 */
package com.misatix.gushici.qgs.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ClassifyDetail(
    var classify: String,
    @PrimaryKey var id: Int,
    var name: String,
    var total:Int,
    var desc: String,
    var sort: Int,
    var classifySort:Int
){

}
