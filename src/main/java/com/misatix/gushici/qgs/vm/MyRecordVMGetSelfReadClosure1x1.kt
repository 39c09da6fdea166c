/*
 * Handles the result of one request for the user's own recordings (tag 3), holding the view model
 * and the refresh flag the request was started with. A success advances the page, replaces or
 * extends the server rows, and posts their merge with the local rows. Failures only end loading
 * and report the error.
 */
package com.misatix.gushici.qgs.vm

import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.bean.resp.MyRecordResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.entity.Record
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException
import java.util.TreeSet

// 朗读自己的数据 请求回调
class MyRecordVMGetSelfReadClosure1x1 internal constructor(
    private val vm: MyRecordVM,
    private val isRefresh: Boolean
) : RepositoryDataCallback<MyRecordResp> {

    override fun success(data: MyRecordResp) {
        vm._myRecordLoading.postValue(Pair(3, false))
        // The page moves on only after a success, so the next call asks for the following page.
        vm.selfRecordReq.page++
        if (isRefresh) {
            vm.selfRecordServerData.clear()
        }
        vm.selfRecordServerData.addAll(arrayListOf<Record>().apply { data.rows.forEach { addAll(listOf(it.buildToRecord(3))) } })
        // Server rows seed the set first, so a local row comparing equal to one of them is not
        // added.
        val treeSet = TreeSet<Record>(vm.selfRecordServerData).apply {
            addAll(vm.mLocalSelfReadRecord)
        }
        LogUtils.i("mLocalSelfReadRecord:${vm.mLocalSelfReadRecord.size}" + this)
        LogUtils.i("treeset:${treeSet.size}")
        vm._localSelfReadRecord.postValue(treeSet)
        vm._emptyDataState.postValue(Pair(3, treeSet.isEmpty()))
    }

    override fun onNetworkError(exception: IOException) {
        vm._networkException.postValue(3)
        vm._myRecordLoading.postValue(Pair(3, false))
    }

    override fun onLogicError(logicException: RequestLogicException) {
        vm._myRecordLoading.postValue(Pair(3, false))
        vm._toastMsg.postValue(Pair(false, logicException.errorMsg))
    }
}
