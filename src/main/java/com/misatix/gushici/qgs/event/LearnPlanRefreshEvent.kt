package com.misatix.gushici.qgs.event

import com.misatix.gushici.qgs.bean.resp.LearnPlanResp

/**
 * 学习计划刷新事件
 */
data class LearnPlanRefreshEvent(val learnPlanResp: LearnPlanResp)
