package com.misatix.gushici.qgs.db.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 背景音乐
 */
@Parcelize
data class Bgm(val id:Long,val imgUrl:String,val name:String,val remark:String,val soundUrl:String,var localUrl:String,val type:Int, val sort:Int):Parcelable{
    constructor() : this(0, "", "", "", "", "",0,0)
    }
