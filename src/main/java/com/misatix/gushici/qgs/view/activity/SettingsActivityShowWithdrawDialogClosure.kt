/*
 * Binds the withdraw-permission dialog layout and wires its two buttons. Exit clears the stored
 * agreement flag, closes the dialog and every activity, then quits the app after a short delay.
 * Continue only dismisses the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ViewUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.DialogWithdrawPermissionBinding
import com.misatix.gushici.qgs.ext.singleClick

class SettingsActivityShowWithdrawDialogClosure internal constructor() : OnBindView<CustomDialog>(R.layout.dialog_withdraw_permission) {

    override fun onBind(dialog: CustomDialog, v: View) {
        // Builds the binding from the view the dialog inflated from
        // R.layout.dialog_withdraw_permission.
        val mBinding = DialogWithdrawPermissionBinding.bind(v)

        // Revoke consent, close every screen and quit the app shortly after
        mBinding.mExitTv.singleClick {
            // The flag is written before the activities close and the process exits.
            SPUtils.getInstance().put("KEY_AGREEMENT", false)
            dialog.dismiss()
            ActivityUtils.finishAllActivities()
            // The 300 ms delay lets finishAllActivities take effect on the UI thread before
            // exitApp runs.
            ViewUtils.runOnUiThreadDelayed({ AppUtils.exitApp() }, 300)
        }

        mBinding.mContinueUseTv.singleClick {
            dialog.dismiss()
        }
    }
}
