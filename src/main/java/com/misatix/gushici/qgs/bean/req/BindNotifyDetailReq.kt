package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

/**
 * @des:获取绑定详情信息
 */
data class BindNotifyDetailReq(
    val guardianId: Int,
) : BaseParams()
