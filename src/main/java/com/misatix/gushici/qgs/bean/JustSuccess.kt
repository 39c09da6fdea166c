package com.misatix.gushici.qgs.bean

/**
 * 不存在 data，仅有3个参数的返回bean
 */
class JustSuccess(val status: Int, val msg: String?, val serverTime: Long)
