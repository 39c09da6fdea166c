/*
 * Base view model that exposes UI events as LiveData, which BaseFragment and BaseVmActivity
 * observe: loading and toast pairs, plus network-error, empty-data and login events. Every setter
 * here uses postValue, so they can be called from background threads.
 */
package com.misatix.gushici.qgs.view.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.LoginInfo

import java.io.IOException

abstract class BaseViewModel : ViewModel() {

    /**
     * first is whether the indicator shows, second is its message.
     */
    var _isLoading = MutableLiveData<Pair<Boolean, String>>()
        protected set
    val isLoading: LiveData<Pair<Boolean, String>> = _isLoading
    fun getLoading() = _isLoading

    /**
     * first is set from showToastMsg's isLong, and observers route true to the error messages;
     * second is the text.
     */
    var _toastMsg = MutableLiveData<Pair<Boolean, String>>()
        protected set
    val toastMsg: LiveData<Pair<Boolean, String>> = _toastMsg
    fun getToast() = _toastMsg

    var _networkError = MutableLiveData<IOException>()
        protected set
    val networkError: LiveData<IOException> = _networkError
    fun getNetwork() = _networkError

    var _emptyData = MutableLiveData<Boolean>()
        protected set
    val emptyData: LiveData<Boolean> = _emptyData

    /**
     * 存储登录相关参数
     */
    protected val _mLogin = MutableLiveData<LoginEvent>()
    val mLogin: LiveData<LoginEvent> = _mLogin

    /**
     * 检测是否登录
     * @return Boolean true 登录 false 未登录
     */
    fun checkLogin(loginType: String, goVip: Boolean = false, upgradeReason: String = ""): Boolean{
        // A login counts as present only when a LoginInfo is stored under this MMKV key; nothing
        // else is checked.
        val loginInfo = MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java)
        if(loginInfo == null){
            // Posting a LoginEvent lets BaseVmActivity open the login screen.
            _mLogin.postValue(LoginEvent(true, loginType, goVip, upgradeReason))
            return false
        }
        return true
    }

    fun showLoading(params: Pair<Boolean, String> = Pair(true, "")) {
        _isLoading.postValue(params)
    }

    fun hideLoading() {
        _isLoading.postValue(Pair(false, ""))
    }

    fun showToastMsg(msg: String?, isLong: Boolean = false) {
        // A null message becomes an empty string.
        _toastMsg.postValue(Pair(isLong, msg ?: ""))
    }

    open fun onNetworkConnected(){}

    open fun release(){

    }
}
