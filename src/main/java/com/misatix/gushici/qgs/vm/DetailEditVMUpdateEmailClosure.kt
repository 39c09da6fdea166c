/*
 * Runs as the coroutine body that binds an email address. It validates the text, posts the
 * encrypted request, and on status 1 asks the user repository to reload the user detail from the
 * server. Failures surface only as a toast posted on the view model.
 */
package com.misatix.gushici.qgs.vm

import com.blankj.utilcode.util.RegexUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.UpdateEmailReq
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Binds the given email and refreshes the user detail from the server.
 */
internal class DetailEditVMUpdateEmailClosure(
    private val email: String,
    private val vm: DetailEditVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty string returns without any toast, unlike non-empty text that fails the email
        // pattern check.
        if (email.isEmpty()) return
        if (RegexUtils.isEmail(email).not()) {
            vm._toastMsg.postValue(
                Pair(
                    false,
                    App.mAppContext.getString(R.string.please_enter_true_email)
                )
            )
            return
        }
        val result = RxHttp.postForm("/api/user/bindEmail")
            .add("code", UpdateEmailReq(email).encrypt())
            .toAwait<JustSuccess>()
            .tryAwait()
        // A null result from a failed request and any status other than 1 both produce the
        // network-error toast.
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
        // The refreshed detail is only logged; the callback does nothing else with it.
        vm.mUserRepository.userDetailByServer(
            baseParams, object : RepositoryDataCallback<UserDetail> {
                override fun success(data: UserDetail) {
                    LogUtils.d("the latest user detail updated")
                }
            }
        )
    }
}
