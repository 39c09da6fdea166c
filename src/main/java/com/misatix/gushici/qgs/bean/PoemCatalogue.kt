package com.misatix.gushici.qgs.bean

/**
 * 古诗词目录的信息
 */
data class PoemCatalogue(val id: Int, val name: String, val cover_url: String)
