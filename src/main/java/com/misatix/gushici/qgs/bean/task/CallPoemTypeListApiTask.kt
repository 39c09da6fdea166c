/*
 * Requests the poem tag list through CoreRepositoryImpl with the encrypted base params. It sets
 * isSuccess only from the success callback; no other outcome is handled.
 */
package com.misatix.gushici.qgs.bean.task

import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.resp.PoemTagResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl

/**
 * describe：古诗标签
 */
class CallPoemTypeListApiTask : AbsAppLaunchTask() {
    override suspend fun execute() {
        CoreRepositoryImpl().poemTypeList(BaseParams().encrypt(), object : RepositoryDataCallback<PoemTagResp> {
            override fun success(data: PoemTagResp) {
                isSuccess = true
            }
        })
    }
}
