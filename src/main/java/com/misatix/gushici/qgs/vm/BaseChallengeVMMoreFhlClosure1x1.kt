/*
 * Handles one page of the separately paged fhl list, adding the rows to vm.allFhlData and
 * publishing a copy.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.MoreFhlResp
import com.misatix.gushici.qgs.business.Callback

class BaseChallengeVMMoreFhlClosure1x1(
    private val vm: BaseChallengeVM,
    private val isRefresh: Boolean,
) : Callback<MoreFhlResp>(vm) {
    override fun success(data: MoreFhlResp) {
        // The page number advances after every success, refresh included; a refresh also clears
        // the earlier rows before this page is added.
        vm.moreFhlReq.page++
        if (isRefresh) {
            vm.allFhlData.clear()
        }
        data.rows.forEach { it.initStatus() }
        vm.allFhlData.addAll(data.rows)
        vm._moreFhlResp.postValue(vm.allFhlData.toMutableList())
        vm.hideLoading()
    }
}
