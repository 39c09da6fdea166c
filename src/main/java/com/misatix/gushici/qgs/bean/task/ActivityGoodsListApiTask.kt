/*
 * Runs as a launch task that asks the pay repository for the goods list of one activity id and
 * stores the first returned row in the default MMKV store under a fixed key. The request object is
 * encrypted before sending, and the result arrives through a callback rather than a return value.
 */
package com.misatix.gushici.qgs.bean.task

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.req.GoodsListReq
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.impl.PayRepositoryImpl
import java.io.IOException

/**
 * Fetches the activity goods list and caches its first entry.
 *
 * @property activityGoodsId Int
 */
class ActivityGoodsListApiTask constructor(
    private val activityGoodsId: Int
    ) : AbsAppLaunchTask() {

    override suspend fun execute() {
        PayRepositoryImpl().goodsList(
            GoodsListReq(
                type = 1,
                activityId = activityGoodsId,
            ).encrypt(), object : RepositoryDataCallback<GoodsResp> {
                override fun onLogicError(e: RequestLogicException) {
                    super.onLogicError(e)
                }

                override fun onNetworkError(e: IOException) {
                    super.onNetworkError(e)
                }

                override fun success(data: GoodsResp) {
                    // Success is marked before the rows are checked, so an empty list still counts
                    // as success but leaves any earlier cached entry untouched.
                    isSuccess = true

                    val activityGoods = data.rows.firstOrNull()?:return
                    MMKV.defaultMMKV().encode("KEY_ACTIVITY_GOODS_INFO", activityGoods)
                }

            }
        )
    }


}
