/*
 * Holds a list of nested DeviceUser records plus one tip string, all immutable.
 */
package com.misatix.gushici.qgs.bean.resp

data class DeviceUserListResp(
    val users: List<DeviceUser>,
    val login_page_tip: String
) {

    /**
     * Flags such as is_vip and login_type stay raw Int values, not Boolean or enum.
     */
    data class DeviceUser(
        val account: String,
        val avator: String,
        val is_vip: Int,
        val login_type: Int,
        val login_type_text: String,
        val nickname: String,
        val user_id: Int,
        val user_id_authcode: String
    )
}
