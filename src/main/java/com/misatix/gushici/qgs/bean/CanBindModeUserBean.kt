/*
 * Holds a list of user entries and a bind key; each nested entry is a set of mutable account
 * fields that default to zero or empty strings.
 */
package com.misatix.gushici.qgs.bean

class CanBindModeUserBean {
    var users: List<UserBean> = ArrayList()
    var bind_key: String = ""

    class UserBean{
        var is_vip:Int = 0
        var login_type:Int = 0
        var user_id:String = ""
        var user_id_authcode:String = ""
        var account:String = ""
        var nickname:String = ""
        var avator:String = ""
        var login_type_text:String = ""
    }

}
