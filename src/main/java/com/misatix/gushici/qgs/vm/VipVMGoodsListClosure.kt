/*
 * Loads the goods list for the VIP page through the pay repository, setting loadingGoods around
 * the request and preselecting one item.
 */
package com.misatix.gushici.qgs.vm

import android.util.Log
import com.misatix.gushici.qgs.bean.req.GoodsListReq
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.business.Callback
import kotlinx.coroutines.CoroutineScope

internal class VipVMGoodsListClosure(
    private val type: Int,
    private val vm: VipVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //加载商品
        var req = GoodsListReq(1)
        // Type 2 sends a request built with extra arguments; every other type uses the
        // one-argument form.
        if (type == 2) {
            req = GoodsListReq(1, 0, 2)
        }
        Log.i("goodsList", "参数：${req.encrypt()}")
        vm._loadingGoods.postValue(true)
        vm.mPayRepository.goodsList(
            req.encrypt(), object : Callback<GoodsResp>(vm) {
                override fun success(data: GoodsResp) {
                    // 默认选中真实价格最高的商品
                    var maxRow: GoodsResp.Row? = null
                    var maxItem: GoodsResp.Row? = null
                    // Keeps the first row with the highest truePrice, because ties don't replace
                    // it: prices 30, 68, 68 check the second row, and an empty list checks
                    // nothing.
                    data.rows.forEach { row ->
                        if (maxItem == null || maxItem!!.truePrice < row.truePrice) {
                            maxItem = row
                            maxRow = row
                        }
                    }
                    maxRow?.isChecked = true
                    // Rows are appended to mGoodsList, so whatever it already holds stays in
                    // place.
                    vm.mGoodsList.addAll(data.rows)
                    //加载完成
                    vm._loadingGoods.postValue(false)
                }
            }
        )
    }
}
