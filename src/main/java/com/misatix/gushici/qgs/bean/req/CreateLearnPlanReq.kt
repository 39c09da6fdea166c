package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * @des:创建学习计划
 */
class CreateLearnPlanReq(
    //选中收藏集合ids（选择成就内容时为空）
    @SerializedName("study_ids")
    val collectionIds: String,
    //选中收藏诗词集合ids（选择成就内容时为空）
    @SerializedName("poetry_ids")
    val poemIds: String,
    @SerializedName("everyday_study_count")
    val learnDay: Int,
    @SerializedName("be_user_id")
    val otherUserId: Int = 0

) : BaseParams()
