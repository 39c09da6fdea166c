package com.misatix.gushici.qgs.bean

/**
 * 表示一个古诗的承载物
 */
data class PoemCarrier(val id: Int, val name: String, var checked: Boolean)
