/*
 * Deletes one record, asking the server first only when the record is marked uploaded and has a
 * server id; otherwise it deletes locally at once. The local step deletes the database row, by
 * server id or else by poem id and type. It then posts the deletion to the UI and drops the record
 * from the view model's server and local lists for its type. For uploaded records, no network or a
 * failed server reply leaves everything unchanged, showing a toast when a message is available.
 */
package com.misatix.gushici.qgs.vm

import com.blankj.utilcode.util.NetworkUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.req.DelRecordReq
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Record
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 删除记录：如果存在服务器记录，先同步给服务器删除，成功后再在数据库中删除记录并更新界面。
 */
internal class MyRecordVMRemoveRecordClosure(
    private val waitUploadData: Record,
    private val vm: MyRecordVM,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //删除数据库存在的记录
        val removeDBAndUpdateUI: () -> Boolean = {
            if (waitUploadData.serverId > 0) DB.instance().appDB.recordDao().delByServerId(waitUploadData.serverId)
            else DB.instance().appDB.recordDao().delByServerId(waitUploadData.poemId, waitUploadData.type)

            //更新界面
            vm._recordDelete.postValue(Pair(waitUploadData.type, waitUploadData))
            //更新界面数据
            when (waitUploadData.type) {
                // Type 4 uses the follow-read lists, type 3 the self-read lists, and every other
                // type the recite lists.
                4 -> {
                    vm.followRecordServerData.remove(waitUploadData)
                    vm.mLocalFollowReadRecord.remove(waitUploadData)
                }
                3 -> {
                    vm.selfRecordServerData.remove(waitUploadData)
                    vm.mLocalSelfReadRecord.remove(waitUploadData)
                }
                else -> {
                    vm.reciteRecordServerData.remove(waitUploadData)
                    vm.mLocalReciteReadRecord.remove(waitUploadData)
                }
            }

        }
        if (waitUploadData.uploadStatus == 1 && waitUploadData.serverId > 0) {
            //已上传的
            if (!NetworkUtils.isConnected()) {
                vm._toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))
                return
            }
            // The server uses its own type codes: local 3 becomes 1, 4 becomes 2, and anything
            // else becomes 3. For example, a follow-read record sends 2.
            val type = when (waitUploadData.type) {
                3 -> 1
                4 -> 2
                else -> 3
            }
            val req = DelRecordReq(type, waitUploadData.serverId)
            val result = RxHttp.postForm("/api/sound/delMySound")
                .add("code", req.encrypt())
                .toAwait<JustSuccess>()
                .tryAwait()
            // A null result or any status other than 1 keeps the local record.
            if (result != null && result.status == 1) {
                removeDBAndUpdateUI()
            } else {
                // No toast is shown when the result or its message is null.
                result?.msg?.run {
                    vm._toastMsg.postValue(Pair(false, this))
                }
            }
        } else {
            //未上传的
            removeDBAndUpdateUI()
        }

    }
}
