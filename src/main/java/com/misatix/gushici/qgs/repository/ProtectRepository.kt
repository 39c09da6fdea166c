/*
 * Declares four suspend lookups, each taking a code String and delivering a typed response bean
 * through RepositoryDataCallback. None uses JustSuccessCallback, so every call hands back data.
 */
package com.misatix.gushici.qgs.repository

import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.bean.resp.BindNotifyDetailResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.bean.resp.QueryUserResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback

interface ProtectRepository {

    suspend fun getBindMeUserInfo(code: String, callback: RepositoryDataCallback<BindMeUserInfo>)

    suspend fun protectBindList(code: String, callback: RepositoryDataCallback<ProtectListResp>)

    suspend fun queryUser(code: String, callback: RepositoryDataCallback<QueryUserResp>)

    suspend fun bindNotifyDetail(code: String, callback: RepositoryDataCallback<BindNotifyDetailResp>)
}
