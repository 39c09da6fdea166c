/*
 * LoginVM drives the login screen on top of UserVM and exposes read-only LiveData for the user
 * detail, the send-code result, the bind-mobile result and a tip string. getUserDetail reads the
 * stored LoginInfo from MMKV and stops if none is there. Otherwise it requests the user detail
 * through mUserRepository and then starts getDeviceUserList. Each request is built by calling
 * encrypt() on a params object before it is handed to the repository. The two status flags stay
 * true after a success until the matching reset method is called.
 */
package com.misatix.gushici.qgs.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.blankj.utilcode.util.ToastUtils
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.BindMobileReq
import com.misatix.gushici.qgs.bean.req.SendCodeReq
import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.utils.AppConfigManager
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.vm.common.UserVM
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

/**
 * 登录业务
 */
class LoginVM @Inject constructor() : UserVM() {

    // 获取用户信息
    private val _userDetail = MutableLiveData<UserDetail>()
    /**
     * Only the success branch of getUserDetail posts to this.
     */
    val userDetail: LiveData<UserDetail> = _userDetail


    // 发送验证码状态
    private val _sendCodeStatus = MutableLiveData<Boolean>()
    /**
     * An observer that attaches later still receives the last value, so a true from an earlier
     * send stays visible until resetSendCodeStatus clears it.
     */
    val sendCodeStatus: LiveData<Boolean> = _sendCodeStatus


    // 绑定手机号状态
    private val _bindMobileStatus = MutableLiveData<Boolean>()
    /**
     * This keeps a true after a successful bindMobile until resetBindMobileStatus is called, as
     * with sendCodeStatus.
     */
    val bindMobileStatus: LiveData<Boolean> = _bindMobileStatus



    //vip用户列表
    private val _vipAccounts = MutableLiveData<String>()
    /**
     * This holds login_page_tip from the device user list response and is posted by both
     * getDeviceUserList and bind.
     */
    val vipAccounts: LiveData<String> = _vipAccounts


    fun resetSendCodeStatus() {
        // The value setter runs synchronously, so this must be called on the main thread, unlike
        // the postValue calls elsewhere.
        _sendCodeStatus.value = false
    }

    fun resetBindMobileStatus() {
        _bindMobileStatus.value = false
    }

    fun getUserDetail(context: Context) = viewModelScope.launch {
        //1. 登录成功埋点
        if (loginType.isNotEmpty()&&loginMode.isNotEmpty()){
            // The success event is sent only when both loginType and loginMode are non-empty, with
            // a success suffix added to the type.
            MobclickAgent.onEvent(context, "Login_Succeeded", mapOf(
                "Login_Succeed_Type" to loginType + "成功",
                "Login_Succeed_Mode" to loginMode
            ))
        }
        //2. 获取用户信息
        val loginInfo =
            MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java, null)
                ?: return@launch
        // The loading state is posted only after stored LoginInfo is found. With none, the
        // coroutine returns before loading starts and before getDeviceUserList.
        _isLoading.postValue(Pair(true, ""))
        val param = BaseParams()
        val encryptParams = param.encrypt()
        mUserRepository.userDetailByServer(
            encryptParams,
            object :
                RepositoryDataCallback<UserDetail> {
                override fun success(data: UserDetail) {
                    // Every callback branch clears loading, so the indicator ends on success,
                    // network error and logic error alike.
                    _isLoading.postValue(Pair(false, ""))
                    _userDetail.postValue(data)
                }

                override fun onNetworkError(exception: IOException) {
                    _networkError.postValue(exception)
                    _isLoading.postValue(Pair(false, ""))
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    _toastMsg.postValue(Pair(false, logicException.errorMsg))
                    _isLoading.postValue(Pair(false, ""))
                }
            })
        // This starts whatever the user-detail call returns, in mAppIoScope instead of
        // viewModelScope.
        getDeviceUserList()
    }

    /**
     * 登录开始
     */
    override fun onLoginStart() {
        if (loginType.isNotEmpty()&&loginMode.isNotEmpty()){
            // There is no Context parameter here, so App.mAppContext is used and the type is sent
            // without a suffix.
            MobclickAgent.onEvent(App.mAppContext, "Login_App", mapOf(
                "Login_App_Type" to loginType,
                "Login_App_Mode" to loginMode
            ))
        }
    }
    /**
     * 登录失败，需要发送埋点
     */
    override fun onLoginFailed(errorMsg: String) {
        if (loginType.isNotEmpty()&&loginMode.isNotEmpty()){
            // The failure event carries the caller's errorMsg as its reason.
            MobclickAgent.onEvent(App.mAppContext, "Login_Failed", mapOf(
                "Login_Failed_Type" to loginType + "失败",
                "Login_Failed_Mode" to loginMode,
                "Login_Failed_Reason" to errorMsg
            ))
        }
    }
    /**
     * 登录类型
     */
    var loginType: String = ""

    /**
     * 发送验证码
     */
    fun getCode(phoneNumber: String) = viewModelScope.launch {
        var param = SendCodeReq(phoneNumber)
        val encryptParams = param.encrypt()
        // No loading state is shown here, and network errors fall to JustSuccessCallback's own
        // handling.
        mUserRepository.sendVerifyCode(encryptParams, object : JustSuccessCallback() {
            override fun success() {
                _sendCodeStatus.postValue(true)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                showToastMsg(logicException.errorMsg)
            }

        })
    }

    /**
     * 绑定手机号
     */
    fun bindMobile(
        phone: String,
        verifyCode: String,
        userIdAuthCode: String,
        bindKey: String
    ) = viewModelScope.launch {
        // Each of the three callback branches below calls hideLoading to end this loading state.
        showLoading()
        val param = BindMobileReq(phone, verifyCode, userIdAuthCode, bindKey)
        val encryptParams = param.encrypt()

        mUserRepository.bindMobile(encryptParams, object : JustSuccessCallback() {
            override fun success() {
                hideLoading()
                _bindMobileStatus.postValue(true)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                hideLoading()
                LogUtils.e(logicException.errorMsg)
                // A logic error is logged and shown directly through ToastUtils, bypassing the
                // showToastMsg path used for network errors.
                ToastUtils.showShort(logicException.errorMsg)
                logicException.printStackTrace()
            }

            override fun onNetworkError(exception: IOException) {
                hideLoading()
                showToastMsg("网络错误，绑定失败")
                exception.printStackTrace()
            }
        })
    }

    /**
     * 获取设备绑定用户列表
     */
    fun getDeviceUserList() = mAppIoScope.launch {
        // Only success is overridden, so failures get the callback's default handling and leave
        // vipAccounts unchanged.
        val param = BaseParams()
        val encryptParams = param.encrypt()
        mUserRepository.getDeviceUserList(encryptParams, object :
            RepositoryDataCallback<DeviceUserListResp> {
            /**
             * 服务端成功返回
             * @param data 服务端返回的响应体
             */
            override fun success(data: DeviceUserListResp) {
                // The whole response is stored globally before the tip is posted.
                AppConfigManager.deviceUser = data
                _vipAccounts.postValue(data.login_page_tip)
            }
        })
    }
    /**
     * 获取设备绑定用户列表
     */
    fun bind() = mAppIoScope.launch {
        // This sends the same request and applies the same success handling as getDeviceUserList.
        val param = BaseParams()
        val encryptParams = param.encrypt()
        mUserRepository.getDeviceUserList(
            encryptParams,
            object : RepositoryDataCallback<DeviceUserListResp> {
                /**
                 * 服务端成功返回
                 * @param data 服务端返回的响应体
                 */
                override fun success(data: DeviceUserListResp) {
                    AppConfigManager.deviceUser = data
                    _vipAccounts.postValue(data.login_page_tip)
                }
            })
    }
}
