package com.misatix.gushici.qgs.event

/**
 * 学习事件
 */
data class LearnEvent(val poemId: Int, val type: Int = 2, val timeStr: String)
