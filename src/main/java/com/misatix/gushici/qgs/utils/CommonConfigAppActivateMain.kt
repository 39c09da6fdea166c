/*
 * Main-screen popup settings: enabled only when onoff is exactly "on", with an entry count.
 */
package com.misatix.gushici.qgs.utils

data class CommonConfigAppActivateMain(
    val onoff: String,

    /**
     * 进入多少次弹出活跃弹窗
     */
    val time3: Int
) {
    /**
     * 活跃弹窗
     */
    val isOn: Boolean
        get() = onoff == "on"
}
