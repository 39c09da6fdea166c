/*
 * After user details load, chains a device-user list fetch; the returned UserDetail itself is not
 * read here.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.business.RepositoryDataCallback

class VipVMUpdateUserDetailClosure1x1(private val vm: VipVM) : RepositoryDataCallback<UserDetail> {
    override fun success(data: UserDetail) {
        vm.getDeviceUserList()
    }
}
