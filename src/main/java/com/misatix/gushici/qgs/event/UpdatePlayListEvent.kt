package com.misatix.gushici.qgs.event

/**
 * 更新播放列表事件
 * 根据当前播放的下标更新列表
 */
data class UpdatePlayListEvent(val index: Int)
