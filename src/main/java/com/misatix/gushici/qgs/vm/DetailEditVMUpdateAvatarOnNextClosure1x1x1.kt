/*
 * A suspend block that posts an edited EditDetailReq to the server and then refreshes the user
 * detail when the server reports success. It receives the ViewModel so it can post to its loading
 * and toast streams and reach its UserRepository.
 */
package com.misatix.gushici.qgs.vm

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

internal class DetailEditVMUpdateAvatarOnNextClosure1x1x1(
    private val req: EditDetailReq,
    private val vm: DetailEditVM,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // tryAwait yields null instead of throwing when the request fails, and the null check
        // below depends on this.
        val success = RxHttp.postForm("/api/user/editUserDefaultInfo")
            .add("code", req.encrypt())
            .toAwait<JustSuccess>()
            .tryAwait()
        // The loading indicator is cleared whatever the outcome.
        vm._isLoading.postValue(Pair(false, ""))
        // Only status 1 counts as success, so a null result or any other status shows the generic
        // network-error toast.
        if (success != null && success.status == 1) {
            // refresh the user detail after a successful edit
            vm.mUserRepository.userDetailByServer(
                BaseParams().encrypt(),
                callback = object : RepositoryDataCallback<UserDetail> {
                    // The fresh detail is only logged, and it is not posted to userDetail or
                    // cached here.
                    override fun success(data: UserDetail) {
                        LogUtils.d("the latest user detail updated")
                    }
                },
            )
        } else {
            vm._toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))
        }
    }
}
