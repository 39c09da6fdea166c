/*
 * Bundles one silent-writing result: submitted requests, whether another poem follows, the current
 * poem's text and details, and time taken.
 */
package com.misatix.gushici.qgs.bean

import com.misatix.gushici.qgs.bean.req.PostSilentWritingReq

data class SilentWritingResult(
    val resultList: MutableList<PostSilentWritingReq>,
    val hasNext: Boolean,
    val currentPoemId: Int,
    val pureContent: String,//诗词原文
    val author: String,
    val dynasty: String,
    val poemTitle: String,
    val justShowResult: Boolean = false,//只显示结果
    val timeStr: String,//用时多少
)
