/*
 * Flags for tutorial viewing and guest login, both defaulting to false.
 */
package com.misatix.gushici.qgs.bean

class UserGuideRecord(
    // 是否观看新手教程
    val mainGuide:Boolean = false,

    // 是否游客登陆
    val justBrowse:Boolean = false
)
