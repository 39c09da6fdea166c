/*
 * Fetches update information for the app and exposes it to observers as LiveData. checkUpdate
 * posts a form to the update endpoint with encrypted base parameters and parses the wrapped
 * response into UpdateInfoResp. When the server has no record, the handler fills the response with
 * the installed version before publishing it.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.AppUtils
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.UpdateInfoResp
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel

import javax.inject.Inject

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.launch

import rxhttp.tryAwait
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class AboutVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository

    private val _updateInfoResp = MediatorLiveData<UpdateInfoResp>()
    val updateInfoResp: LiveData<UpdateInfoResp> = _updateInfoResp

    @OptIn(ExperimentalStdlibApi::class)
    fun checkUpdate() = viewModelScope.launch {
        // tryAwait returns null instead of throwing when the request or parsing fails, and then
        // nothing is posted.
        val resp = RxHttp.postForm("/api/config/softUpdate")
            .add("code", BaseParams().encrypt())
            .toAwait(BaseRxHttp.wrapResponseParse<UpdateInfoResp>(typeOf<UpdateInfoResp>().javaType))
            .tryAwait()
        if (resp == null) {
            return@launch
        }
        //服务端无更新记录时,以当前版本作为最新版本
        if (resp.id == 0) {
            resp.downloadUrl = ""
            resp.status = 1
            resp.version = AppUtils.getAppVersionName()
        }
        // postValue can be called off the main thread, and observers receive the value on the main
        // thread; quick successive posts may merge into the latest one.
        _updateInfoResp.postValue(resp)
    }

}
