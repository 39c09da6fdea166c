/*
 * Shows a two-button hint dialog whose title and content come from the bind-phone config. Cancel
 * closes it and opens the activity's customer service dialog, while OK only closes it.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.BindPhoneConfigBean
import com.misatix.gushici.qgs.ext.singleClick

class LoginActivityShowHMHitDialogClosure(
    private val config: BindPhoneConfigBean?,
    private val activity: LoginActivity,
) : OnBindView<CustomDialog>(R.layout.dialog_hm_login_hit) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val cancelTv = v.findViewById<TextView>(R.id.mCancelTv)
        val okTv = v.findViewById<TextView>(R.id.mOkTv)
        val titleTv = v.findViewById<TextView>(R.id.mTitleTv)
        val contentTv = v.findViewById<TextView>(R.id.mContentTv)

        // config must be non-null when the dialog binds, or this line throws, and the next line
        // relies on that smart cast.
        titleTv.text = config!!.loginHitTitile
        contentTv.text = config.loginHitContent

        cancelTv.singleClick {
            dialog.dismiss()
            activity.showCustomerServiceDialog()
        }

        okTv.singleClick {
            dialog.dismiss()
        }
    }
}
