package com.misatix.gushici.qgs.event

/**
 * 复习模式改变
 */
data class ReviewModeChangeEvent(val mode: Int, val allPoem: Boolean)
