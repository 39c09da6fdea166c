package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

// Stands in for the app's missing MyLearnPlanListReq: learn / review plan list between two days (times in seconds when sent).
class MyLearnPlanListReq(
    @SerializedName("be_user_id")
    var otherUserId: Int = 0,
    @SerializedName("start_time")
    var startTime: Long = 0,
    @SerializedName("end_time")
    var endTime: Long = 0,
) : BaseParams()
