/*
 * Refreshes the stored classify menu at most once per day of server time. It compares the saved
 * server timestamp with the last refresh, fetches the grouped menu and flattens each group's items
 * into ClassifyDetail rows. It inserts the rows through the DAO and only then records the refresh
 * time.
 */
package com.misatix.gushici.qgs.bean.task

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.resp.ClassifyResp
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.ClassifyDetail
import com.blankj.utilcode.util.LogUtils
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * describe：缓存分类信息
 */
class CacheClassifyDetailTask : AbsAppLaunchTask() {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun execute() {
        //上次更新时间
        val lastUpdateTime = MMKV.defaultMMKV().decodeLong("KEY_CLASSIFY_DETAIL_LAST_UPDATE_TIME", 0L)
        // Both values are in seconds, since the fallback divides millis by 1000. With no saved
        // last time it is 0, so a first run fetches.
        val serverTime = MMKV.defaultMMKV().decodeLong("KEY_SERVER_TIME", System.currentTimeMillis() / 1000)
        // Example: last 1000 and server 87000 give 86000, which is not over 86400. The task skips
        // the fetch yet still marks itself successful.
        if (serverTime - lastUpdateTime <= 24 * 60 * 60) {
            LogUtils.d("The operation is not performed because the interval is insufficient.")
            isSuccess = true
            return
        }

        // A failed request or an empty menu returns before isSuccess or the timestamp is written,
        // so the next launch tries again.
        val resp = RxHttp.postForm("/api/config/getClassifyMenu")
            .add("code", BaseParams().encrypt())
            .toAwait<ClassifyResp>(BaseRxHttp.wrapResponseParse(typeOf<ClassifyResp>().javaType))
            .tryAwait() ?: return

        if (resp.classify.isEmpty()) return
        val list = mutableListOf<ClassifyDetail>()
        // idx1 keeps the group order and idx2 keeps the item order within each group.
        resp.classify.forEachIndexed { idx1, it ->
            it.items.forEachIndexed { idx2, detail ->
                list += ClassifyDetail(it.name, detail.id, detail.name, detail.total, detail.desc, idx2, idx1)
            }
        }
        DB.instance().appDB.classifyDetailDaoDao().insert(list)
        LogUtils.d("======the classify has been cached======")
        isSuccess = true
        //写入本次更新时间
        MMKV.defaultMMKV().encode("KEY_CLASSIFY_DETAIL_LAST_UPDATE_TIME", serverTime)//更新时间记为当前服务器时间
    }
}
