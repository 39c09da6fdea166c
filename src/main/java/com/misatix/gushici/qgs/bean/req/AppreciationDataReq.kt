/*
 * Paged request whose JSON keys differ from the Kotlin names: Gson writes pageSize as limit and
 * secondTime as second_time.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class AppreciationDataReq(
    var page: Int,               //页码
    @SerializedName("limit")
    val pageSize: Int,         //每页数量
    @SerializedName("second_time")
    val secondTime: Long = 0,      //试听间隔时间
    var read: Int = 0              //0：获取列表  1：听完增加次数
) : BaseParams()
