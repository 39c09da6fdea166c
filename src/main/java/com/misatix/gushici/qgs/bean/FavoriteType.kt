package com.misatix.gushici.qgs.bean

/**
 * Pairs an integer type and a title with a mutable checked flag.
 */
data class FavoriteType(
        val type:Int,
        val title:String,
        var isChecked:Boolean
)
