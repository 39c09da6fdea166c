/*
 * A launch task that requests the goods list through PayRepositoryImpl. On success it marks itself
 * successful and caches the whole response as JSON in the default MMKV store.
 */
package com.misatix.gushici.qgs.bean.task

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.req.GoodsListReq
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.repository.impl.PayRepositoryImpl

class CallGoodsListApiTask : AbsAppLaunchTask() {
    override suspend fun execute() {
        // The request body is GoodsListReq(1) after encrypt(). Only the success callback is
        // overridden here.
        PayRepositoryImpl().goodsList(GoodsListReq(1).encrypt(), object : RepositoryDataCallback<GoodsResp> {
            override fun success(data: GoodsResp) {
                isSuccess = true
                // The JSON is stored under the KEY_GOODS_LIST key.
                MMKV.defaultMMKV().encode("KEY_GOODS_LIST", GsonUtils.toJson(data))
            }
        })
    }
}
