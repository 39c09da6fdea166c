package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * @des:调整计划天数
 */
class AdjustPoemCountReq(
    @SerializedName("everyday_study_count")
    val count: Int,
    @SerializedName("be_user_id")
    val otherUserId: Int

) : BaseParams()
