/*
 * Fetches the client config list for the "vip_popup" key through the common repository. On
 * success, the returned JSON is handed to AppConfigManager.handleClientConfig.
 */
package com.misatix.gushici.qgs.oaid

import com.google.gson.JsonObject
import com.misatix.gushici.qgs.bean.req.AppCustomConfigReq
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.utils.AppConfigManager
import kotlinx.coroutines.CoroutineScope

internal class DeviceInfoCollectGetDeviceSourceSuccessClosure internal constructor() :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only success is overridden here, so errors fall to whatever the callback interface does
        // by default.
        DeviceInfoCollect.mCommonRepository.commonList(
            AppCustomConfigReq("vip_popup").encrypt(),
            object : RepositoryDataCallback<JsonObject> {
                override fun success(data: JsonObject) {
                    AppConfigManager.handleClientConfig(data, 1)
                }
            }
        )
    }
}
