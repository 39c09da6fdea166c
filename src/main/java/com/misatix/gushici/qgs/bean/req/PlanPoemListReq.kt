/*
 * Plan poem paging request; pageSize is sent under the key limit.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class PlanPoemListReq(
    var page: Int,
    @SerializedName("limit")
    var pageSize: Int,
    @SerializedName("be_user_id")
    var otherUserId: Int = 0,
): BaseParams()
