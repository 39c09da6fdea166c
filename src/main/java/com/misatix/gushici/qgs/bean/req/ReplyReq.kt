/*
 * Paged request for the replies under one comment, whose id goes out as comment_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class ReplyReq(
    @SerializedName("comment_id")
    var commentId: Int,
    var page: Int,
    val limit: Int,

) : BaseParams()
