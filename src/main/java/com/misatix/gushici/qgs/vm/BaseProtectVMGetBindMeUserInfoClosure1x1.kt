/*
 * Posts the bound user's info on success. On a logic error it runs the base handling first. For
 * errorCode 101 it also zeroes bindEdUserId in the UserDetail cached in MMKV and posts null.
 */
package com.misatix.gushici.qgs.vm

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.exception.RequestLogicException

class BaseProtectVMGetBindMeUserInfoClosure1x1(private val viewModel: BaseProtectVM) :
    Callback<BindMeUserInfo>(viewModel) {
    override fun success(data: BindMeUserInfo) {
        viewModel._bindMeUserInfo.postValue(data)
    }

    override fun onLogicError(logicException: RequestLogicException) {
        super.onLogicError(logicException)
        if (logicException.errorCode == 101) {
            //清除本地保存的绑定用户id
            MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.let {
                it.bindEdUserId = 0
                MMKV.defaultMMKV().encode("KEY_USER_DETAIL", it)
            }
            viewModel._bindMeUserInfo.postValue(null)
        }
    }
}
