/*
 * Requests the poem carrier list through CoreRepositoryImpl with the encrypted base params. It
 * marks the task successful only when the repository calls success.
 */
package com.misatix.gushici.qgs.bean.task

import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.Carrier
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl

/**
 * describe：载体列表
 */
class CallCarrierListApiTask : AbsAppLaunchTask() {
    override suspend fun execute() {
        CoreRepositoryImpl().poemCarrierList(BaseParams().encrypt(), object : RepositoryDataCallback<Carrier> {
            // There is no failure override, so any other outcome leaves isSuccess unchanged.
            override fun success(data: Carrier) {
                isSuccess = true
            }
        })
    }
}
