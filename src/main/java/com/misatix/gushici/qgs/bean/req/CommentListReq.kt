/*
 * Comment list request; paging comes from BasePageReq, and momentId is sent as circle_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.req.base.BasePageReq

class CommentListReq(
    @SerializedName("circle_id")
    var momentId: Int,
) : BasePageReq()
