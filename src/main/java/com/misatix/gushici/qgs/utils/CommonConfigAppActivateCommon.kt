/*
 * Popup settings for one screen: an on/off switch plus day, count and delay limits. isOn is true
 * only for exactly "on".
 */
package com.misatix.gushici.qgs.utils

data class CommonConfigAppActivateCommon(
    val onoff: String,

    /**
     * 几天内，0为不控制
     */
    val time1: Int,

    /**
     * 几天内，活跃次数
     */
    val time2: Int,

    /**
     * 启动多少秒后弹
     */
    val time3: Int
) {
    /**
     * 活跃弹窗
     */
    val isOn: Boolean
        get() = onoff == "on"
}
