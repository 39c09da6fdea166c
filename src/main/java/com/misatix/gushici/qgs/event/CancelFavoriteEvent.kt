package com.misatix.gushici.qgs.event

/**
 * 添加或取消收藏
 */
data class CancelFavoriteEvent(val relationId: Int, val type: String, val favoriteStatus: Int)
