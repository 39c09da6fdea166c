package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

/** 更多飞花令活动 */
data class MoreFhlResp(
    @SerializedName("rows") val rows: List<ChallengeResp.FhlActivity>
)
