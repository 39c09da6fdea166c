/*
 * Sends user-account requests to the server and reports each parsed result or failure to a
 * callback supplied by the caller. Each request method follows the same path: a form POST with one
 * "code" field is awaited inside runCatching, the success branch runs in onSuccess, and the
 * failure branch goes to onFailed with a closure built for that method. Login and user-detail
 * results are also written to the default MMKV store and posted on the default EventBus. Login and
 * logout then ask the app launch task to refresh "SpecialCommonListTask", and fetching user
 * details goes on to a push-registration binding request.
 */
package com.misatix.gushici.qgs.repository.impl

import com.blankj.utilcode.util.SPUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.ext.onFailed
import com.misatix.gushici.qgs.repository.UserRepository
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed because each request uses typeOf<T>().javaType to build its response parse
 * type.
 */
@OptIn(ExperimentalStdlibApi::class)
class UserRepositoryImpl @Inject constructor() : UserRepository {


    /**
     * 用户登录
     * @param   code            授权code
     */
    override suspend fun login(code: String, callback: RepositoryDataCallback<LoginInfo>) {
        // runCatching turns any exception from building, sending or awaiting the request into a
        // failed Result, so login returns normally and reports failure only through the onFailed
        // closure.
        kotlin.runCatching {
            // wrapResponseParse is given LoginInfo as the body type, so the awaited value is the
            // parsed LoginInfo that is stored, posted and passed to the callback.
            RxHttp.postForm("/api/login/login")
                .add("code", code)
                .toAwait<LoginInfo>(BaseRxHttp.wrapResponseParse(typeOf<LoginInfo>().javaType))
                .await()
        }.onSuccess {
            //登录成功，保存用户信息到本地
            MMKV.defaultMMKV().encode("KEY_LOGIN_INFO", it)
            //是否阅读过隐私协议
            SPUtils.getInstance().put("KEY_AGREEMENT", true)
            // The post comes after the MMKV write, so a subscriber that reads KEY_LOGIN_INFO when
            // it gets this event finds the new value.
            EventBus.getDefault().post(it)
            callback.success(it)
            // onSuccess does not catch exceptions, so if callback.success throws, the exception
            // leaves login and this refresh is skipped.
            App.mAppContext.mAppLaunchTask.refreshTask("SpecialCommonListTask")
        }.onFailed(UserRepositoryImplLoginClosure3(callback))
    }

    /**
     * 退出登录
     * @param   code            授权code
     */
    override suspend fun logout(code: String, callback: JustSuccessCallback) {
        kotlin.runCatching {
            RxHttp.postForm("/api/user/logout")
                .add("code", code)
                .toAwait<JustSuccess>(BaseRxHttp.wrapResponseParse(typeOf<JustSuccess>().javaType))
                .await()
        }.onSuccess {
            // Unlike login, logout writes nothing to MMKV and posts no event on success; it calls
            // the callback first and then requests the refresh.
            callback.success(it)
            //退出登录之后，刷新下特殊文件列表任务
            App.mAppContext.mAppLaunchTask.refreshTask("SpecialCommonListTask")
        }.onFailed(UserRepositoryImplLogoutClosure3(callback))
    }


    /**
     * 注销账号
     * @param   code            授权code
     */
    override suspend fun deleteAccount(code: String, callback: JustSuccessCallback) {
        kotlin.runCatching {
            RxHttp.postForm("/api/user/cancelUser")
                .add("code", code)
                .toAwait<JustSuccess>(BaseRxHttp.wrapResponseParse(typeOf<JustSuccess>().javaType))
                .await()
        }.onSuccess {
            // On success only the callback runs; no local state is changed here.
            callback.success(it)
        }.onFailed(UserRepositoryImplDeleteAccountClosure3(callback))
    }


    /**
     * 从服务端获取用户详情
     * @param   code            授权code
     */
    override suspend fun userDetailByServer(code: String, callback: RepositoryDataCallback<UserDetail>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/user/getUser")
                .add("code", code)
                .toAwait<UserDetail>(BaseRxHttp.wrapResponseParse(typeOf<UserDetail>().javaType))
                .await()
        }.onSuccess {
            //更新成功，保存用户信息到本地
            MMKV.defaultMMKV().encode("KEY_USER_DETAIL", it)
            // The post follows the write to KEY_USER_DETAIL, so subscribers and the stored copy
            // hold the same detail.
            EventBus.getDefault().post(it)
            callback.success(it)
            // This call is awaited, so userDetailByServer stays suspended until the binding
            // request finishes, even though the callback has already been told of success; a
            // failure there goes to the binding's own closure and never reaches this callback.
            bindJPushID()
        }.onFailed(UserRepositoryImplUserDetailByServerClosure3(callback))
    }

    /**
     * 绑定极光推送注册ID
     */
    private suspend fun bindJPushID() {
        // No onSuccess is attached, so a successful result is dropped; failures go to a shared
        // closure object that takes no callback, because no caller waits on this request.
        kotlin.runCatching {
            // Unlike the other requests, this one parses with SmartParser.wrap instead of
            // wrapResponseParse and takes its code from BaseParams().encrypt() instead of from a
            // caller.
            RxHttp.postForm("/api/user/bindJPushRegistrationId")
                .add("code", BaseParams().encrypt())
                .add("registration_id", "")
                .toAwait<JustSuccess>(SmartParser.wrap(typeOf<JustSuccess>().javaType))
                .await()
        }.onFailed(UserRepositoryImplBindJPushIDClosure3)
    }


    /**
     * 编辑用户邮箱
     * @param   code            授权code
     */
    override suspend fun editUserEmail(code: String, callback: JustSuccessCallback) {
        kotlin.runCatching {
            RxHttp.postForm("/api/user/bindEmail")
                .add("code", code)
                .toAwait<JustSuccess>(BaseRxHttp.wrapResponseParse(typeOf<JustSuccess>().javaType))
                .await()
        }.onSuccess {
            // The callback gets the parsed JustSuccess unchanged.
            callback.success(it)
        }.onFailed(UserRepositoryImplEditUserEmailClosure3(callback))
    }

    /**
     * 发送验证码
     * @param   code            授权code
     */
    override suspend fun sendVerifyCode(code: String, callback: JustSuccessCallback) {
        kotlin.runCatching {
            RxHttp.postForm("/api/verifyCode/sendPhoneCode")
                .add("code", code)
                .toAwait<JustSuccess>(BaseRxHttp.wrapResponseParse(typeOf<JustSuccess>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(UserRepositoryImplSendVerifyCodeClosure3(callback))
    }

    override suspend fun bindQQ(code: String, callback: JustSuccessCallback) {

    }

    /**
     * Here the caller's req string is sent as the "code" field.
     */
    override suspend fun getDeviceUserList(req: String, callback: RepositoryDataCallback<DeviceUserListResp>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/common/getEquipmentUserList")
                .add("code", req)
                .toAwait<DeviceUserListResp>(BaseRxHttp.wrapResponseParse(typeOf<DeviceUserListResp>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(UserRepositoryImplGetDeviceUserListClosure3(callback))
    }

    /**
     * The caller's req string is sent as the "code" field, and the response is parsed into
     * CanBindModeUserBean.
     */
    override suspend fun getCanBindMobileUserList(req: String, callback: RepositoryDataCallback<CanBindModeUserBean>) {
        kotlin.runCatching {
            RxHttp.postForm("api/Android2harmony/getCanBindMobileUserList")
                .add("code", req)
                .toAwait<CanBindModeUserBean>(BaseRxHttp.wrapResponseParse(typeOf<CanBindModeUserBean>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(UserRepositoryImplGetCanBindMobileUserListClosure3(callback))
    }

    override suspend fun bindMobile(req: String, callback: JustSuccessCallback) {
        kotlin.runCatching {
            RxHttp.postForm("api/Android2harmony/bindMobile")
                .add("code", req)
                .toAwait<JustSuccess>(BaseRxHttp.wrapResponseParse(typeOf<JustSuccess>().javaType))
                .await()
        }.onSuccess {
            // On success only the callback runs; this method does not refresh any launch task.
            callback.success(it)
        }.onFailed(UserRepositoryImplBindMobileClosure3(callback))
    }

}
