/*
 * Declares suspend payment calls, each taking a code String and reporting through a callback
 * instead of a return value.
 */
package com.misatix.gushici.qgs.repository

import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.resp.CheckPayStatusResp
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.bean.resp.OrderMarqueeResp
import com.misatix.gushici.qgs.bean.resp.SubscriptionStatusResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.business.RepositoryDataCallback

interface PayRepository {
    suspend fun goodsList(code: String, callback: RepositoryDataCallback<GoodsResp>)

    suspend fun getVipFromPraised(code: String, callback: RepositoryDataCallback<JustSuccess>)

    suspend fun orderMarquee(code: String, callback: RepositoryDataCallback<OrderMarqueeResp>)

    /**
     * This uses the plain Callback type rather than the RepositoryDataCallback used by the other
     * four calls, so its handler implements that interface's methods instead.
     */
    suspend fun checkAlipaySubscriptionStatus(code: String, callback: Callback<SubscriptionStatusResp>)

    suspend fun checkPayStatus(code: String, callback: RepositoryDataCallback<CheckPayStatusResp>)
}
