package com.misatix.gushici.qgs.event

import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp

/**
 * 复习完成事件
 */
data class LearnReviewFinishEvent(
    val mode: Int,
    val data: MutableList<PoemDetailResp.Poetry>,
    val doLearnReviewParams: DoLearnReviewParams
)
