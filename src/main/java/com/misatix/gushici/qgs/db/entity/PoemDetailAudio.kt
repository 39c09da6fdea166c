/*
 * Room row that maps a poem id to one stored audio path.
 */
package com.misatix.gushici.qgs.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity

data class PoemDetailAudio(
    @PrimaryKey var poemId: Int,
    var path:String
){
    constructor() : this(0,"")
}
