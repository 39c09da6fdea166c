/*
 * A view model for the user's own screen: it loads account data, shares an app link to WeChat,
 * Moments, QQ and QZone, and refreshes the user detail. Loading and user-detail requests go
 * through the injected repository, with encrypted base params as the code. Every share path goes
 * through shareAfterLoadUrl, which fetches the share config once, keeps it in qrResp, and then
 * runs the chosen share closure. The class is also the QQ UI listener, and of its callbacks only
 * onCancel posts a toast.
 */
package com.misatix.gushici.qgs.vm

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.repository.UserRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.timeout
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class MeVM @Inject constructor() : BaseViewModel(), IUiListener {

    @Inject
    lateinit var mUseRepository: UserRepository

    fun getCanBindUserList() = viewModelScope.launch {
        mUseRepository.getCanBindMobileUserList(BaseParams().encrypt(), MeVMGetCanBindUserListClosure1x1(this@MeVM))
    }

    fun getUserDetailByServer() = viewModelScope.launch {
        mUseRepository.userDetailByServer(BaseParams().encrypt(), MeVMGetUserDetailByServerClosure1x1(this@MeVM))
    }

    /**
     * 分享到微信
     */
    fun shareToWechat(context: Context) = viewModelScope.launch {
        // If the WeChat API object is null, the coroutine ends quietly, with no request, spinner
        // or toast.
        val api = App.mAppContext.wxApi ?: return@launch
        shareAfterLoadUrl(MeVMShareToWechatClosure1x1(context, api, this@MeVM))
    }

    /**
     * Holds the cached share config. It stays null until a fetch succeeds, so after a success
     * every later share skips the network.
     */
    private var qrResp: ShareResp? = null

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun shareAfterLoadUrl(block: (ShareResp) -> Unit) {
        // Only the first call, or a call after a failed fetch, shows the spinner and sends the
        // request.
        if (qrResp == null) {
            _isLoading.postValue(Pair(true, ""))
            RxHttp.postForm("/api/config/share")
                .add("code", BaseParams().encrypt())
                .toAwait(BaseRxHttp.wrapResponseParse<ShareResp>(typeOf<ShareResp>().javaType))
                .tryAwait {
                    // On failure the handler posts the network-error toast and hides the spinner.
                    // tryAwait then yields null, and the elvis return leaves without running
                    // block, so qrResp stays null and the next share tries again.
                    _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))
                    _isLoading.postValue(Pair(false, ""))
                }?.let {
                    _isLoading.postValue(Pair(false, ""))
                    qrResp = it
                } ?: return  //网络出错
        }
        // Runs after either a fresh fetch or a cache hit, handing the config to the given share
        // closure.
        qrResp?.let(block)
    }

    /**
     * 分享到朋友圈
     */
    fun shareToMoment(context: Context) = viewModelScope.launch {
        val api = App.mAppContext.wxApi ?: return@launch
        shareAfterLoadUrl(MeVMShareToMomentClosure1x1(context, api, this@MeVM))
    }

    /**
     * 分享到QQ
     */
    fun shareToQQ(activity: Activity) = viewModelScope.launch {
        shareAfterLoadUrl(MeVMShareToQQClosure1x1(activity, this@MeVM))
    }

    /**
     * 分享到QZONE
     */
    fun shareToQZONE(activity: Activity) = viewModelScope.launch {
        shareAfterLoadUrl(MeVMShareToQZONEClosure1x1(activity, this@MeVM))
    }

    override fun onComplete(p0: Any?) {
    }

    override fun onError(p0: UiError?) {
    }

    override fun onCancel() {
        // A cancel shows the canceled string with false as the pair's first element, the same flag
        // the network-error toast uses.
        _toastMsg.postValue(Pair(false, App.mAppContext.resources.getString(R.string.canceled)))
    }

    override fun onWarning(p0: Int) {
    }

    internal var _canBindUserData = MutableLiveData<CanBindModeUserBean>()
    val canBindUserData: LiveData<CanBindModeUserBean> = _canBindUserData

    internal var _userDetail = MutableLiveData<UserDetail>()
    val userDetail: MutableLiveData<UserDetail> = _userDetail

    private var _userDetailForBindRefresh = MutableLiveData<UserDetail>()
    val userDetailForBindRefresh: LiveData<UserDetail> = _userDetailForBindRefresh

    @OptIn(ExperimentalStdlibApi::class)
    fun refreshBindList() = viewModelScope.launch {
        val detail = RxHttp.postForm("/api/user/getUser")
            .add("code", BaseParams().encrypt())
            .toAwait(BaseRxHttp.wrapResponseParse<UserDetail>(typeOf<UserDetail>().javaType))
            .timeout(300)
            .tryAwait()

        // Only a real detail is stored under KEY_USER_DETAIL and posted on EventBus, so a failed
        // refresh never overwrites the saved copy.
        if (detail != null) {
            MMKV.defaultMMKV().encode("KEY_USER_DETAIL", detail)
            EventBus.getDefault().post(detail)
        }
        // Null is still posted, so observers learn that the refresh ended even when it failed.
        _userDetailForBindRefresh.postValue(detail)
    }

    fun getDeviceUserList() = viewModelScope.launch{
        mUseRepository.getDeviceUserList(BaseParams().encrypt(), MeVMGetDeviceUserListClosure1x1())
    }

}
