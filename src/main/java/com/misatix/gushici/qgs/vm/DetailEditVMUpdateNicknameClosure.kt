/*
 * Runs as the coroutine body that applies one profile edit. The request type chooses which field
 * of the cached user detail changes. The changed detail is written back to MMKV before the server
 * call. A response with status 1 then triggers a server reload of the user detail through the
 * repository.
 */
package com.misatix.gushici.qgs.vm

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.EditDetailReq
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Applies the edited field to the cached user detail, sends it to the server
 * and refreshes the user detail afterwards.
 */
internal class DetailEditVMUpdateNicknameClosure(
    private val req: EditDetailReq,
    private val vm: DetailEditVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val detail =
            MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java) ?: return
        // Only these four types are handled; any other type returns before the cache or the server
        // is touched.
        when (req.type) {
            "sex" -> detail.sex = req.content
            "nickname" -> detail.nickname = req.content
            "birthday" -> detail.birthday = req.content
            "location" -> {
                // Location content is a comma-separated pair: "A,B" sets province A and city B.
                // Text with no comma splits into one element and is dropped, and any parts after
                // the second are ignored.
                val list = req.content.split(",")
                if (list.size < 2) return
                detail.provinceName = list[0]
                detail.cityName = list[1]
            }
            else -> return
        }
        // The cache is written before the request, so it already holds the new value whether or
        // not the server call succeeds.
        MMKV.defaultMMKV().encode("KEY_USER_DETAIL", detail)
        val result = RxHttp.postForm("/api/user/editUserDefaultInfo")
            .add("code", req.encrypt())
            .toAwait<JustSuccess>()
            .tryAwait()
        // A null result from tryAwait and any status other than 1 are both reported as a network
        // error.
        if (result == null || result.status != 1) {
            vm._toastMsg.postValue(
                Pair(
                    false,
                    App.mAppContext.getString(R.string.network_error)
                )
            )
            return
        }
        val baseParams = BaseParams().encrypt()
        vm.mUserRepository.userDetailByServer(
            baseParams, object : RepositoryDataCallback<UserDetail> {
                override fun success(data: UserDetail) {
                    LogUtils.d("the latest user detail updated")
                }
            }
        )
    }
}
