/*
 * Gates an action behind a runtime permission: the caller's isGranted runs immediately if the
 * permission is held, otherwise an explanation dialog leads to the system request. A record of
 * earlier denials is read from the default MMKV store on every call. That record decides whether
 * the user is asked again or only sent to the app's settings page. Both dialogs are centered
 * CustomDialogs with the same mask colour.
 */
package com.misatix.gushici.qgs.utils

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.PermissionDeniedRecord
import com.misatix.gushici.qgs.databinding.DialogGoSettingToOpenPermissionBinding
import com.misatix.gushici.qgs.databinding.DialogPermissionDescBinding
import com.misatix.gushici.qgs.ext.singleClick

object PermissionRequestUtil {


    /**
     * permission 必须基于android内置权限
     */
    fun check(
        permission: String,
        @DrawableRes permissionDrawable: Int,
        permissionName: String,
        permissionDesc: String,
        isDenied: () -> Unit = {},
        isGranted: () -> Unit
    ) {
        //读取已被拒绝过的权限记录
        val record = MMKV.defaultMMKV().decodeParcelable(
            "KEY_PERMISSION_REQUEST_RECORD", PermissionDeniedRecord::class.java,
            PermissionDeniedRecord()
        )!!

        // When the permission is already held, the record is updated with false for it before the
        // callback. A later revocation then reaches the explanation dialog again instead of the
        // settings dialog.
        if (PermissionUtils.isGranted(permission)) {
            record.update(permission, false)
            isGranted()
            return
        }

        // After a recorded denial, no system request is made, and neither isDenied nor isGranted
        // is called; the user is only pointed to settings.
        if (record.isDenied(permission)) {
            showGoSettingOpenPermissionDialog(permissionName)
            return
        }

        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_permission_desc) {
            override fun onBind(dialog: CustomDialog, v: View) {
                //这里可以进行一些控件的绑定，以及事件绑定；可通过dialog变量控制弹窗（如关闭）。
                val b = DialogPermissionDescBinding.bind(v)
                // Cancel reports denial without touching the record, so the next check shows this
                // explanation dialog again.
                b.mCancelTv.singleClick {
                    isDenied()
                    dialog.dismiss()
                }
                // The dialog closes before the system request starts. The result sets the record's
                // flag to false on grant or true on denial.
                b.mGotItTv.singleClick {
                    dialog.dismiss()
                    PermissionUtils.permission(permission).callback(object :
                        PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            record.update(permission, false)
                            isGranted()
                        }

                        // Once this denial is flagged, later checks for this permission go to the
                        // settings dialog until it is granted.
                        override fun onDenied() {
                            isDenied()
                            record.update(permission, true)
                        }

                    })
                        .request()
                }
                b.mPermissionNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    permissionDrawable,
                    0,
                    0,
                    0
                )
                b.mPermissionDesc.setText(permissionDesc)
                b.mPermissionNameTv.setText(permissionName)
            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(
            ContextCompat.getColor(
                App.mAppContext,
                R.color.c_bf27292b
            )
        )
    }

    private fun showGoSettingOpenPermissionDialog(permissionName: String) {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_go_setting_to_open_permission) {
            override fun onBind(dialog: CustomDialog, v: View) {
                //这里可以进行一些控件的绑定，以及事件绑定；可通过dialog变量控制弹窗（如关闭）。
                val b = DialogGoSettingToOpenPermissionBinding.bind(v)
                b.mGoSettingTv.singleClick {
                    dialog.dismiss()
                    // Opens the app's details page in system settings; no result is reported back
                    // to the caller.
                    PermissionUtils.launchAppDetailsSettings()
                }
                // The format string receives the permission name as both of its arguments.
                b.mDescTv.text = App.mAppContext.getString(
                    R.string.go_setting_open_permission_desc,
                    permissionName,
                    permissionName
                )
            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(
            ContextCompat.getColor(
                App.mAppContext,
                R.color.c_bf27292b
            )
        )
    }
}
