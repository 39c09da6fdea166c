/*
 * Header row of a moment list, view type 0. likesBg and ssb sit outside the constructor, so equals
 * and copy ignore them, and ssb stays null until it is assigned.
 */
package com.misatix.gushici.qgs.bean

import android.text.SpannableStringBuilder

data class MomentHeadItem(
    val momentId:Int,
    val headImg: String,
    val nickName: String,
    val poemName:String,
    val content: String,
    val poemId:Int,
    val pic:String,
    val date:String,
    var likeStr: String,
    val likeName: List<String>,
    val authorId:Int
): MomentItem() {
    var likesBg: Int =0
    // adapter view type of the moment header
    override val itemType: Int get() {
        return 0
    }

    var ssb: SpannableStringBuilder? = null
}
