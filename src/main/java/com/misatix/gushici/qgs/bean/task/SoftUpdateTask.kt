/*
 * At launch, this task posts the encrypted base params to the soft-update endpoint. When the
 * answer names a real release, it posts that answer as a sticky EventBus event, so a subscriber
 * that registers later still receives it.
 */
package com.misatix.gushici.qgs.bean.task

import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.UpdateInfoResp
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * describe：启动时检查更新，有新版本时抛出给首页（MainActivity.onUpdateEvent）
 */
class SoftUpdateTask : AbsAppLaunchTask() {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun execute() {
        // tryAwait yields null on any request or parse failure, which ends the task with isSuccess
        // left unset.
        val resp = RxHttp.postForm("/api/config/softUpdate")
            .add("code", BaseParams().encrypt())
            .toAwait<UpdateInfoResp>(BaseRxHttp.wrapResponseParse(typeOf<UpdateInfoResp>().javaType))
            .tryAwait() ?: return
        // Success only means the request answered, so an id of 0 still counts as success but posts
        // nothing.
        isSuccess = true
        //服务端无更新记录时 id 为 0
        if (resp.id != 0) EventBus.getDefault().postSticky(resp)
    }
}
