/*
 * Requests the favorite type list through CoreRepositoryImpl with the encrypted base params. The
 * success callback takes no action with the returned list and leaves isSuccess as it was.
 */
package com.misatix.gushici.qgs.bean.task

import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.FavoriteType
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl

/**
 * describe：收藏分类列表
 */
class CallFavoriteTypeListApiTask : AbsAppLaunchTask() {
    override suspend fun execute() {
        CoreRepositoryImpl().loadFavoriteTypeList(BaseParams().encrypt(), object : RepositoryDataCallback<List<FavoriteType>> {
            override fun success(data: List<FavoriteType>) {

            }
        })
    }
}
