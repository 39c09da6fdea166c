/*
 * A comment row in a moment list. backgroundRes is declared in the body, so data-class equality
 * and copy leave it out.
 */
package com.misatix.gushici.qgs.bean

data class MomentCommentItem(
    val momentId: Int,
    val commentId: Int,
    val author: String,
    val commentContent: String,
    val dateStr: String,
    var replayCount: Int,
    val authorId: Int,
) :MomentItem() {
    // adapter view type of a comment row
    override val itemType: Int get() {
        return 1
    }

    var backgroundRes: Int = 0
}
