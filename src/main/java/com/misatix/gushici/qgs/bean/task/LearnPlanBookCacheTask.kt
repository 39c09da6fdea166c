/*
 * Caches the study classify response in MMKV for one day. A fresh cached copy ends the task early.
 * Otherwise it fetches, stamps the copy with the local time and stores it.
 */
package com.misatix.gushici.qgs.bean.task

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.resp.LearnTypeResp
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * describe：预缓存学习计划的数据
 */
class LearnPlanBookCacheTask : AbsAppLaunchTask() {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun execute() {
        val spData = MMKV.defaultMMKV().decodeParcelable("KEY_LEARN_TYPE_DATA", LearnTypeResp::class.java)
        if (spData != null) {
            // This compares milliseconds. Example: a stamp of 1,000,000 and a current time of
            // 50,000,000 differ by 49,000,000, which is under 86,400,000, so it returns without
            // setting isSuccess.
            if (System.currentTimeMillis() - spData.updateDateTime < 24 * 60 * 60 * 1000) {//缓存有效期：一天
                return
            }
        }

        val resp = RxHttp.postForm("/api/config/getStudyClassify")
            .add("code", BaseParams().encrypt())
            .toAwait<LearnTypeResp>(BaseRxHttp.wrapResponseParse(typeOf<LearnTypeResp>().javaType))
            .tryAwait() ?: return

        // The stamp is set before encode so the stored copy carries it for the next freshness
        // check.
        resp.updateDateTime = System.currentTimeMillis()
        MMKV.defaultMMKV().encode("KEY_LEARN_TYPE_DATA", resp)
        isSuccess = true
    }
}
