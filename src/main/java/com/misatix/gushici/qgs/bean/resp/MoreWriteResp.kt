package com.misatix.gushici.qgs.bean.resp

/** 更多书写记录 */
data class MoreWriteResp(
    val rows: List<ExtractResp.Write>
)
