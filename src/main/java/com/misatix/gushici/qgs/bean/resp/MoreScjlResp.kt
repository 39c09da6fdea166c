package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

/** 更多诗词接龙活动 */
data class MoreScjlResp(
    @SerializedName("rows") val rows: List<ChallengeResp.ScjlActivity>
)
