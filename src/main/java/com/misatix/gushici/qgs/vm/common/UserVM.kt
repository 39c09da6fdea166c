/*
 * Drives user sign-in for the app and reads the signed-in state back from MMKV storage. Each entry
 * point (WeChat, QQ, phone code, one-tap carrier login, account and password) builds a request,
 * encrypts it to a string and hands it to login(), which calls the repository. On success, login()
 * clears the appreciation table, publishes the LoginInfo and then refreshes the device user list.
 * Subclasses learn about progress through the open onLoginStart and onLoginFailed hooks. Stored
 * session data is read back under the KEY_LOGIN_INFO and KEY_USER_DETAIL keys.
 */
package com.misatix.gushici.qgs.vm.common

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.LoginReq
import com.misatix.gushici.qgs.bean.req.PhoneLoginReq
import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope
import com.misatix.gushici.qgs.repository.UserRepository
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import com.misatix.gushici.qgs.utils.AppConfigManager
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

 /**
  * Open so that subclasses can override the two login hooks; the injected fields are filled by
  * field injection, not through the empty constructor.
  */
 open class UserVM @Inject constructor(
) : BaseViewModel() {

    /**
     * A scope that is not tied to viewModelScope; only getUserDetailByServer launches on it.
     */
    @Inject
    @AppIoScope
    lateinit var mAppIoScope: CoroutineScope

    @Inject
    lateinit var mUserRepository: UserRepository

    private val _loginInfo = MutableLiveData<LoginInfo>()
    val loginInfo: LiveData<LoginInfo> = _loginInfo

    /**
     * Set to true only when the server answers a login with error code -11002; nothing here sets
     * it back to false.
     */
    private val _accountHasBeenReset = MutableLiveData<Boolean>()
    val accountHasBeenReset: LiveData<Boolean> = _accountHasBeenReset

    /**
     * A label for the current login channel. It stays empty until a login entry point sets it, and
     * it keeps the last value afterwards.
     */
    var loginMode: String = ""

    fun loginWithWechat(activity: Activity) {

        // Set before onLoginStart so that a subclass hook can already read which channel started.
        loginMode = "微信登录"

        onLoginStart()

        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        val api = UMShareAPI.get(activity)
        api.setShareConfig(config)
        api.getPlatformInfo(activity,
            SHARE_MEDIA.WEIXIN,
            object : UMAuthListener {
                override fun onStart(p0: SHARE_MEDIA?) {
                    // Raised while the WeChat authorization is in progress; onComplete, onError
                    // and onCancel each lower it again.
                    App.mAppContext.skipHotLaunchAd = true
                }

                override fun onComplete(
                    p0: SHARE_MEDIA?,
                    p1: Int,
                    p2: MutableMap<String, String>?
                ) {
                    // Loading is shown first and hidden at once if the SDK returns no profile map;
                    // that path does not call onLoginFailed.
                    _isLoading.postValue(true to "")
                    if (p2.isNullOrEmpty()) {
                        _isLoading.postValue(false to "")
                        return
                    }

                    // Channel type 2 marks WeChat. Any missing profile field becomes an empty
                    // string.
                    val loginReq = LoginReq(
                        2,
                        null,
                        null,
                        null,
                        null,
                        null,
                        p2["name"] ?: "",
                        (p2["gender"] ?: "1").let {
                            // Gender "1" maps to 男 and any other value maps to 女; a missing gender
                            // defaults to "1", so it also maps to 男.
                            if (it == "1") {
                                "男"
                            } else {
                                "女"
                            }
                        },
                        null,
                        p2["iconurl"] ?: "",
                        p2["province"] ?: "",
                        p2["city"] ?: "",
                        p2["openid"] ?: "",
                        p2["unionid"] ?: "",
                        null
                    )
                    // login() only launches a coroutine, so the flag below is lowered before the
                    // server has answered.
                    loginReq.encrypt().run {
                        login(this)
                    }

                    App.mAppContext.skipHotLaunchAd = false

                }

                override fun onError(
                    p0: SHARE_MEDIA?,
                    p1: Int,
                    p2: Throwable?
                ) {
                    _toastMsg.postValue(
                        false to App.mAppContext.getString(R.string.login_failed)
                    )

                    _isLoading.postValue(false to "")

                    // The SDK error code is appended to the message, so code 2008 gives
                    // "微信登录失败2008".
                    onLoginFailed("微信登录失败${p1}")

                    App.mAppContext.skipHotLaunchAd = false
                }

                override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                    _isLoading.postValue(false to "")
                    onLoginFailed("微信登录用户取消")
                    App.mAppContext.skipHotLaunchAd = false
                }
            })


    }

    /**
     * Returns the launched Job and does nothing unless a LoginInfo is already stored. A successful
     * fetch overwrites KEY_USER_DETAIL; a failure is not handled here.
     */
    fun getUserDetailByServer() = mAppIoScope.launch {
        if (MMKV.defaultMMKV()
                .decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java, null) != null
        ) {
            val baseParams = BaseParams()
            mUserRepository.userDetailByServer(baseParams.encrypt(), object :
                    RepositoryDataCallback<UserDetail> {
                    override fun success(data: UserDetail) {
                        MMKV.defaultMMKV().encode("KEY_USER_DETAIL", data)
                    }

                })

        }
    }

    /**
     * The QQ flow mirrors the WeChat one. Here, however, loading is shown in onStart, and the
     * gender string is forwarded unmapped with 男 as the default.
     */
    fun loginWithQQ(activity: Activity) {

        LogUtils.i("QQ登录")
        loginMode = "QQ登录"

        onLoginStart()

        UMShareAPI
            .get(activity)
            .getPlatformInfo(activity,
                SHARE_MEDIA.QQ,
                object : UMAuthListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                        _isLoading.postValue(true to "")
                        App.mAppContext.skipHotLaunchAd = true
                    }

                    override fun onComplete(
                        p0: SHARE_MEDIA?,
                        p1: Int,
                        p2: MutableMap<String, String>?
                    ) {
                        LogUtils.i("QQ登录onComplete")

                        if (p2.isNullOrEmpty()) {
                            _isLoading.postValue(false to "")
                            return
                        }

                        // Channel type 1 marks QQ; only the name, gender, icon and openid are
                        // taken from the profile.
                        val loginReq = LoginReq(
                            1,
                            null,
                            null,
                            null,
                            null,
                            null,
                            p2["name"] ?: "",
                            p2["gender"] ?: "男",
                            null,
                            p2["iconurl"] ?: "",
                            null,
                            null,
                            p2["openid"] ?: "",
                            null,
                            null
                        )

                        // The hot-launch flag is lowered inside the same block, right after
                        // login() has launched.
                        loginReq.encrypt()
                            .run {
                                showLoading()
                                login(this)
                                App.mAppContext.skipHotLaunchAd = false
                            }
                    }


                    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                        _toastMsg.postValue(
                            false to App.mAppContext.getString(R.string.login_failed)
                        )

                        _isLoading.postValue(false to "")

                        onLoginFailed("QQ登录失败${p1}")
                        App.mAppContext.skipHotLaunchAd = false
                    }


                    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                        _isLoading.postValue(false to "")
                        onLoginFailed("QQ登录用户取消")
                        App.mAppContext.skipHotLaunchAd = false
                    }

                })
    }


    /**
     * 登录失败回调
     */
    open fun onLoginFailed(errorMsg: String) {

    }

    /**
     * 开始登录回调
     */
    open fun onLoginStart() {

    }

    /**
     * The shared final step for every channel. The Callback base receives this ViewModel, and the
     * request is sent inside viewModelScope, so it is cancelled if the ViewModel is cleared.
     */
    internal fun login(req: String) = viewModelScope.launch {

        mUserRepository.login(req,
            object : Callback<LoginInfo>(this@UserVM) {
                // The appreciation table is cleared before LoginInfo is posted, so rows cached
                // before this login are dropped. Loading is hidden afterwards, and only then is
                // the device user list requested.
                override fun success(data: LoginInfo) {

                    //清空数据库
                    DB.instance().appDB.appreciationDao().clear()


                    _loginInfo.postValue(data)

                    _isLoading.postValue(false to "")
                    loadDeviceUser()

                }

                // The base handling runs first. The reset flag is posted only for -11002, and the
                // subclass hook receives the server's error message in every case.
                override fun onLogicError(logicException: RequestLogicException) {
                    super.onLogicError(logicException)
                    if (logicException.errorCode == -11002) {
                        //账号已被重置
                        _accountHasBeenReset.postValue(true)
                    }
                    onLoginFailed(logicException.errorMsg)
                }
            })

    }

    /**
     * Uses a fresh CommonRepositoryImpl and stores the result in AppConfigManager.deviceUser; a
     * failure leaves the previous value in place.
     */
    fun loadDeviceUser() {
        viewModelScope.launch {
            CommonRepositoryImpl().getDeviceUserList(BaseParams().encrypt(),
                object : RepositoryDataCallback<DeviceUserListResp> {
                    override fun success(data: DeviceUserListResp) {
                        AppConfigManager.deviceUser = data
                    }
                })
        }
    }

    /**
     * Returns null when no detail has been stored yet, for example before getUserDetailByServer
     * has succeeded.
     */
    fun localUserDetail(): UserDetail? {

        return MMKV.defaultMMKV()
            .decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)

    }


    /**
     * Unlike the loginInfo LiveData, this function reads the stored value directly from MMKV.
     */
    fun loginInfo(): LoginInfo? {
        return MMKV.defaultMMKV()
            .decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java)
    }

    /**
     * Both stored values must be present; a LoginInfo without a fetched UserDetail still counts as
     * logged out.
     */
    fun isLogin() = localUserDetail() != null && loginInfo() != null

    /**
     * Only isVip == 1 counts; a missing detail or any other value gives false.
     */
    fun isVip(): Boolean {
        return localUserDetail()?.isVip == 1
    }

    /**
     * Channel type 7 sends the account and the password with an empty openId. This path neither
     * sets loginMode nor calls onLoginStart.
     */
    fun loginWithReview(account: String, pwd: String) {
        LoginReq(
            7,
            null,
            null,
            null,
            pwd,
            account,
            null,
            null,
            null,
            null,
            null,
            null,
            "",
            null,
            null
        ).encrypt().also {
            _isLoading.postValue(true to "")

            login(it)
        }

    }

    /**
     * Clears only the QQ authorization held by the SDK; every callback just logs its own name.
     */
    fun deleteLoginCache(activity: Activity) {
        UMShareAPI.get(activity)
            .deleteOauth(activity, SHARE_MEDIA.QQ,
                object : UMAuthListener {
                    override fun onStart(p0: SHARE_MEDIA?) {
                        LogUtils.d("onStart")
                    }

                    override fun onComplete(
                        p0: SHARE_MEDIA?,
                        p1: Int,
                        p2: MutableMap<String, String>?
                    ) {
                        LogUtils.d("onComplete")
                    }

                    override fun onError(
                        p0: SHARE_MEDIA?,
                        p1: Int,
                        p2: Throwable?
                    ) {
                        LogUtils.d("onError")
                    }

                    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                        LogUtils.d("onCancel")
                    }

                })
    }

    /**
     * Returns the Job; the coroutine synchronously calls a non-suspending helper, and that helper
     * launches login() itself.
     */
    fun loginWithPhone(phoneNumber: String, code: String) = viewModelScope.launch {
        this@UserVM.doLoginWithPhone(phoneNumber = phoneNumber, code = code, owner = this@UserVM)
    }

    fun loginWithOneLogin(verify_type: String, verify_code: String) = viewModelScope.launch {
        this@UserVM.doLoginWithOneLogin(
            verifyCode = verify_code,
            verifyType = verify_type,
            owner = this@UserVM
        )
    }

    /**
     * 手机号 + 验证码登录
     */
    private fun doLoginWithPhone(phoneNumber: String, code: String, owner: UserVM) {
        // Same order as the social flows: set the label, notify the hook, show loading, then send
        // the request.
        owner.loginMode = "手机号登录"
        owner.onLoginStart()
        owner._isLoading.postValue(true to "")
        owner.login(PhoneLoginReq(phone = phoneNumber, code = code).encrypt())
    }

    /**
     * 一键登录（运营商认证后的 token 作为验证码）
     */
    private fun doLoginWithOneLogin(verifyCode: String, verifyType: String, owner: UserVM) {
        owner.loginMode = "一键登录"
        owner.onLoginStart()
        owner._isLoading.postValue(true to "")
        // Channel type 3 carries the carrier verification token as the code, together with its
        // verify type and an empty openId.
        owner.login(LoginReq(3, code = verifyCode, verifyType = verifyType, openId = "").encrypt())
    }

}
