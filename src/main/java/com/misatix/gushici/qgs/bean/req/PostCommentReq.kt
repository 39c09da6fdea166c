/*
 * Request body for posting a comment, with momentId sent as circle_id. commentUserId is 0 when it
 * is omitted.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class PostCommentReq(
    @SerializedName("circle_id")
    val momentId: Int,
    @SerializedName("comment_id")
    val commentId: Int,
    val content:String,
    //要回复人的用户id
    @SerializedName("comment_user_id")
    val commentUserId: Int = 0
):BaseParams()
