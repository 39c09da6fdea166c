/*
 * Record deletion request; id is sent as sound_id alongside the type operation code.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class DelRecordReq(
    val type: Int, //	操作：1删除所有操作记录
    @SerializedName("sound_id")
    val id: Int,  // 操作id
) : BaseParams()
