/*
 * Gates actions behind login and VIP status using the user view model. checkLogin opens
 * LoginActivity with a JUST_LOGIN extra when the user is not logged in. checkVip runs checkLogin
 * first, then opens VipActivity for users who are logged in but not VIP. Both return false
 * whenever they redirect, so callers should go on only when they get true.
 */
package com.misatix.gushici.qgs.view.base

import android.content.Intent
import androidx.activity.viewModels
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.activity.VipActivity
import com.misatix.gushici.qgs.vm.common.UserVM

abstract class AuthAbsActivity<V: BaseViewModel> : BaseVmActivity<V>() {
    /**
     * Scoped to this activity by viewModels, so both checks read the same UserVM instance.
     */
    private val mUserViewModel by viewModels<UserVM>()

    /**
     * 检查是否VIP，已经登录，但不是VIP则跳转到开通VIP页面
     * @return VIP State
     * */
    fun checkVip(): Boolean {
        if (!checkLogin()) {
            return false
        }
        if (!mUserViewModel.isVip()) {
            startActivity(Intent(this, VipActivity::class.java))
            return false
        }
        return true
    }

    /**
     * 检查是否登录，没有登录则跳转到登录页面
     * @return Login State
     * */
    fun checkLogin(): Boolean {
        if (!mUserViewModel.isLogin()) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("JUST_LOGIN", true)
            startActivity(intent)
            return false
        }
        return true
    }

}
