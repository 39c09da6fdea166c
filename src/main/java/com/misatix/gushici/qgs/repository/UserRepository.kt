/*
 * Declares suspend account calls that report through callbacks. login, userDetailByServer,
 * getDeviceUserList and getCanBindMobileUserList deliver data via RepositoryDataCallback; the
 * other six use JustSuccessCallback and carry no payload.
 */
package com.misatix.gushici.qgs.repository

import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.business.RepositoryDataCallback

interface UserRepository {
    /**
     * 登录
     */
    suspend fun login(code: String, callback: RepositoryDataCallback<LoginInfo>)

    suspend fun sendVerifyCode(code: String, callback: JustSuccessCallback)

    suspend fun bindQQ(code: String, callback: JustSuccessCallback)

    /**
     * 服务器获取用户信息
     */
    suspend fun userDetailByServer(code: String, callback: RepositoryDataCallback<UserDetail>)

    suspend fun bindMobile(req: String, callback: JustSuccessCallback)

    suspend fun logout(code: String, callback: JustSuccessCallback)

    suspend fun editUserEmail(code: String, callback: JustSuccessCallback)

    suspend fun deleteAccount(code: String, callback: JustSuccessCallback)

    /**
     * This matches CommonRepository.getDeviceUserList exactly, so one override on a class
     * implementing both interfaces serves both.
     */
    suspend fun getDeviceUserList(req: String, callback: RepositoryDataCallback<DeviceUserListResp>)

    suspend fun getCanBindMobileUserList(
        code: String,
        callback: RepositoryDataCallback<CanBindModeUserBean>
    )
}
