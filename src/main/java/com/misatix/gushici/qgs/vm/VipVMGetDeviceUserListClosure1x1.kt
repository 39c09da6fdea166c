/*
 * Saves a fetched device-user list into the app-wide AppConfigManager.deviceUser, overwriting the
 * previous value.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.utils.AppConfigManager

class VipVMGetDeviceUserListClosure1x1 : RepositoryDataCallback<DeviceUserListResp> {

    override fun success(data: DeviceUserListResp) {
        AppConfigManager.deviceUser = data
    }

}
