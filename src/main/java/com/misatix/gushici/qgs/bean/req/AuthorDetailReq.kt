package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * @des:获取作者详情
 */
class AuthorDetailReq(
    @SerializedName("author_id")
    val id: Int

) : BaseParams()
