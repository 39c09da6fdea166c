/*
 * Result of posting a comment: JSON comment_id maps to id, plus location.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

class PostCommentResp(

    @SerializedName("comment_id")
    val id: Int,

    val location: String
)
