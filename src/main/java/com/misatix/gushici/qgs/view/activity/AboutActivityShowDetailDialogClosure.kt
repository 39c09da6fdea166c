/*
 * Binds an update-notice dialog layout to an UpdateInfoResp for the about screen. onBind fills in
 * the version and the notes, then sends the confirm tap by status either to an in-app apk download
 * through the activity's view model or to this app's store listing.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.UpdateInfoResp
import com.misatix.gushici.qgs.ext.singleClick

class AboutActivityShowDetailDialogClosure internal constructor(
    private val updateInfo: UpdateInfoResp,
    private val activity: AboutActivity
) : OnBindView<CustomDialog>(R.layout.dialog_update_app) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val mTitleTv = v.findViewById<TextView>(R.id.mTitleTv)
        val mNotificationContentTv = v.findViewById<TextView>(R.id.mNotificationContentTv)
        val mGotItTv = v.findViewById<TextView>(R.id.mGotItTv)
        val mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
        val mLine1Iv = v.findViewById<ImageView>(R.id.mLine1Iv)
        mTitleTv.text = "发现新版本 ${updateInfo.version}"
        mNotificationContentTv.text = updateInfo.content
        // status 4: the cancel option is hidden and the dialog stays open
        mCancelTv.isVisible = updateInfo.status != 4
        // The divider image follows the same status-4 rule as the cancel option.
        mLine1Iv.isVisible = updateInfo.status != 4
        mGotItTv.singleClick {
            // status 5: download the apk directly, otherwise open the market
            if (updateInfo.status == 5) {
                activity.mCommonVM.downloadApkToUpdate(updateInfo.downloadUrl)
            } else {
                val marketPkg = "com.android.vending"
                // If the store app is not installed, nothing is opened, but the dialog still
                // closes below for any status other than 4.
                if (AppUtils.isAppInstalled(marketPkg)) {
                    //直接跳转到应用市场
                    //获取应用的包名
                    val appPkg = activity.packageName
                    val uri: Uri = Uri.parse("market://details?id=$appPkg")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.data = uri
                    // Setting the package limits the market URI to that store, so no chooser lists
                    // other handlers.
                    intent.setPackage(marketPkg)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
            }
            // For status 5 the dialog closes right after the download is requested.
            if (updateInfo.status != 4) dialog.dismiss()
        }
        mCancelTv.singleClick {
            dialog.dismiss()
        }
    }
}
