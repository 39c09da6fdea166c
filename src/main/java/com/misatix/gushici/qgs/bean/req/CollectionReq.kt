package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * @Description:诗文列表
 */
class CollectionReq(
    @SerializedName("study_id")
    var studyId: Int = -1,
    var page: Int = 1,
    val limit: Int = 20

) : BaseParams()
