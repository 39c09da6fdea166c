/*
 * Runs as the coroutine body that changes the user's avatar. It reads the cached user detail,
 * requests upload credentials, and passes the file and credentials to OssUtil.updateFile. For each
 * url the upload emits, it launches a follow-up coroutine carrying an "avatar" edit request.
 * Loading state and messages reach the view model only through postValue on its fields, so this
 * body can run off the main thread.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.Oss
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.EditDetailReq
import com.misatix.gushici.qgs.bean.req.OssReq
import com.misatix.gushici.qgs.utils.OssUtil
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Fetches OSS credentials, uploads the avatar file and then saves the new avatar url.
 */
internal class DetailEditVMUpdateAvatarClosure(
    private val avatarPath: String,
    private val vm: DetailEditVM
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty path returns before any state is touched, so no loading indicator is shown.
        if (avatarPath.isEmpty()) return
        // Without a cached user detail there is nothing to update, so the call also returns
        // quietly here, still before loading starts.
        val detail = MMKV.defaultMMKV()
            .decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
            ?: return
        vm._isLoading.postValue(Pair(true, ""))
        // tryAwait yields null instead of throwing when the request or parsing fails; the check
        // below turns that into a network-error toast.
        val oss = RxHttp.postForm("/api/config/getAliOssSts")
            .add("code", OssReq(1).encrypt())
            .toAwait(BaseRxHttp.wrapResponseParse<Oss>(typeOf<Oss>().javaType))
            .tryAwait()
        if (oss == null) {
            vm._isLoading.postValue(Pair(false, ""))
            vm._toastMsg.postValue(
                Pair(
                    false,
                    App.mAppContext.getString(R.string.network_error)
                )
            )
            return
        }
        OssUtil.updateFile(avatarPath, oss, object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
                //nothing to do here
            }

            // Each emitted url is stored on the in-memory detail and then sent as an avatar edit
            // in viewModelScope, not in the scope passed to invoke.
            override fun onNext(t: String) {
                detail.avatarUrl = t
                EditDetailReq("avatar", t).apply {
                    vm.viewModelScope.launch(
                        block = DetailEditVMUpdateAvatarOnNextClosure1x1x1(this@apply, vm)
                    )
                }
            }

            // A failed upload clears the loading flag and shows the same network-error message as
            // a failed credential request.
            override fun onError(e: Throwable) {
                vm._isLoading.postValue(Pair(false, ""))
                vm._toastMsg.postValue(
                    Pair(
                        false,
                        App.mAppContext.getString(R.string.network_error)
                    )
                )
            }

            override fun onComplete() {
                //nothing to do here
            }
        })
    }
}
