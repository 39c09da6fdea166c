/*
 * Callback for the device user list request. Unlike the sibling callbacks it holds no MeVM; on
 * success it stores the response in the shared AppConfigManager rather than in a LiveData.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.utils.AppConfigManager

import java.io.IOException

class MeVMGetDeviceUserListClosure1x1 internal constructor() : RepositoryDataCallback<DeviceUserListResp> {

    override fun onLogicError(e: RequestLogicException) {
        super.onLogicError(e)
    }

    override fun onNetworkError(e: IOException) {
        super.onNetworkError(e)
    }

    override fun success(data: DeviceUserListResp) {
        // Each successful response replaces whatever device user list was stored before.
        AppConfigManager.deviceUser = data
    }
}
