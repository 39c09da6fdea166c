/*
 * Wires the dialog_share_app dialog's four share buttons. Each button first closes the dialog,
 * then asks the activity's view model to share the current challenge. Every button passes scjlId
 * as a string and the fixed type "2", and differs only in its target: WeChat, WeChat Moments, QQ
 * or QZone.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.ext.singleClick

internal class ScjlDetailActivityInitViewClosure3x1(private val activity: ScjlDetailActivity) : OnBindView<CustomDialog>(R.layout.dialog_share_app) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // Destructuring works on the List that map returns, so the order of the IDs decides which
        // TextView each name holds.
        val (mWechatTv, mMomentTv, mQQTv, mQZoneTv) = arrayOf(R.id.mWechatTv, R.id.mMomentTv, R.id.mQQTv, R.id.mQZoneTv)
            .map { v.findViewById<TextView>(it) }
        // The dialog is dismissed before shareChallenge is called, the same order in all four
        // handlers.
        mWechatTv.singleClick { dialog.dismiss()
            activity.mViewModel.shareChallenge(activity, "${activity.mViewModel.scjlId}", "2", SHARE_MEDIA.WEIXIN)
        }
        mMomentTv.singleClick { dialog.dismiss()
            activity.mViewModel.shareChallenge(activity, "${activity.mViewModel.scjlId}", "2", SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        mQQTv.singleClick { dialog.dismiss()
            activity.mViewModel.shareChallenge(activity, "${activity.mViewModel.scjlId}", "2", SHARE_MEDIA.QQ)
        }
        mQZoneTv.singleClick { dialog.dismiss()
            activity.mViewModel.shareChallenge(activity, "${activity.mViewModel.scjlId}", "2", SHARE_MEDIA.QZONE)
        }
    }
}
