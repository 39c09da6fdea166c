/*
 * Fills a DialogX custom dialog with the device's accounts and handles switching between them.
 * Tapping a list row, the close icon or the other-account row dismisses the dialog first. Choosing
 * a different account, or the other-account row, then opens LoginActivity with extras describing
 * the wanted login.
 */
package com.misatix.gushici.qgs.view.widget

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import com.misatix.gushici.qgs.databinding.DialogSwitchAccountBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.adapter.SwitchAccountAdapter

/**
 * 账号切换
 */
class SwitchAccountBindView(val users: List<DeviceUserListResp.DeviceUser>) : OnBindView<CustomDialog>(
    R.layout.dialog_switch_account
) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogSwitchAccountBinding.bind(v)

        binding.rvUserList.layoutManager = LinearLayoutManager(v.context)
        // The adapter gets its own mutable copy of users, so the list passed in is not changed
        // through it.
        val adapter = SwitchAccountAdapter(users.toMutableList())
        binding.rvUserList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            dialog.dismiss()

            val user = adapter.getItem(position)

            val userDetail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)
            // Picking the account already stored as the current user only closes the dialog,
            // because the ids match and no login is started.
            if (userDetail != null && userDetail.id == user.user_id) {
                return@setOnItemClickListener //已经登录
            }
            val intent = Intent(App.mAppContext, LoginActivity::class.java)
            intent.putExtra("key_switch_login_type", user.login_type)
            intent.putExtra("key_switch_login_user_account", user.account)
            ActivityUtils.startActivity(intent)
        }
        binding.mCloseIv.singleClick {
            dialog.dismiss()
        }
        binding.llLoginOther.singleClick {
            dialog.dismiss()
            //登录其他账号
            val intent = Intent(App.mAppContext, LoginActivity::class.java)
            // Unlike a list row, no account extra is added here, only the fixed login type 100.
            intent.putExtra("key_switch_login_type", 100)
            ActivityUtils.startActivity(intent)
        }
    }
}
