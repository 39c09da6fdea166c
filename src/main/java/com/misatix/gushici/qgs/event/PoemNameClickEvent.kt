package com.misatix.gushici.qgs.event

/**
 * 诗名点击事件
 */
data class PoemNameClickEvent(val poemId: Int)
