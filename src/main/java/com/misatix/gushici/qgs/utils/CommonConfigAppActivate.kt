/*
 * Activity popup configuration, holding separate settings for the guide, launch and main screens.
 */
package com.misatix.gushici.qgs.utils

data class CommonConfigAppActivate(
    val guide: CommonConfigAppActivateCommon,

    /**
     * 首页app活跃配置
     */
    val launch: CommonConfigAppActivateCommon,

    /**
     * main页app活跃配置
     */
    val main: CommonConfigAppActivateMain
)
