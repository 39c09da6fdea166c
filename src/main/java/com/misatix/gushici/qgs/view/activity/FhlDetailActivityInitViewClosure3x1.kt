/*
 * Binds the share dialog's four buttons: each tap dismisses the dialog and then asks the
 * activity's view model to share the challenge with id fhlId, passed as a string along with a
 * fixed "1", to one platform: WeChat, WeChat Moments, QQ or QZone.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.ext.singleClick

/**
 * The layout given to OnBindView is inflated, and that view reaches onBind as v.
 */
class FhlDetailActivityInitViewClosure3x1(private val activity: FhlDetailActivity, private val fhlId: Int) :
    OnBindView<CustomDialog>(R.layout.dialog_share_app) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val wechatTv = v.findViewById<TextView>(R.id.mWechatTv)
        val momentTv = v.findViewById<TextView>(R.id.mMomentTv)
        val qqTv = v.findViewById<TextView>(R.id.mQQTv)
        val qZoneTv = v.findViewById<TextView>(R.id.mQZoneTv)
        // All four handlers share one pattern and differ only in their SHARE_MEDIA target.
        wechatTv.singleClick {
            dialog.dismiss()
            activity.mViewModel.shareChallenge(activity, fhlId.toString(), "1", SHARE_MEDIA.WEIXIN)
        }
        momentTv.singleClick {
            dialog.dismiss()
            activity.mViewModel.shareChallenge(
                activity,
                fhlId.toString(),
                "1",
                SHARE_MEDIA.WEIXIN_CIRCLE
            )
        }
        qqTv.singleClick {
            dialog.dismiss()
            activity.mViewModel.shareChallenge(activity, fhlId.toString(), "1", SHARE_MEDIA.QQ)
        }
        qZoneTv.singleClick {
            dialog.dismiss()
            activity.mViewModel.shareChallenge(activity, fhlId.toString(), "1", SHARE_MEDIA.QZONE)
        }
    }
}
