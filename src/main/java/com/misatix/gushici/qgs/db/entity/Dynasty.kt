package com.misatix.gushici.qgs.db.entity

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tb_dynasties")
data class Dynasty(
    var id: Int,
    var name: String,
    @SerializedName("poetry_count")
    var poemCount: Int = 0,
    var  isChecked:Boolean = false
) {
    constructor() : this(0,"",0,false)
}
