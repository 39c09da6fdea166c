/*
 * Room entity keyed by id, and also Parcelable via Parcelize, so it can be passed between screens.
 */
package com.misatix.gushici.qgs.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * 背景音乐
 */
@Parcelize
@Entity
data class Bgm(@PrimaryKey val id:Int,val imgUrl:String,val name:String,val remark:String,val soundUrl:String,var localUrl:String,val type:Int, val sort:Int):Parcelable{
    /**
     * Empty instance with zeros and empty strings.
     */
    constructor() : this(0, "", "", "", "", "",0,0)
    }
