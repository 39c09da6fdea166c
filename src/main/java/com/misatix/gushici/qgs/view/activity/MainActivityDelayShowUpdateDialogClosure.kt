/*
 * Fills the update dialog from the update response and wires its buttons. Confirm either hands the
 * download URL to the activity's common view model or opens this package's Play Store listing,
 * falling back to a long error message through the activity's loading helper. It then closes the
 * dialog unless the update is forced.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.UpdateInfoResp
import com.misatix.gushici.qgs.ext.singleClick

/**
 * Binds the update dialog. Status 5 downloads the apk directly, other statuses go to the app store;
 * status 4 is a forced update that cannot be cancelled or dismissed.
 */
class MainActivityDelayShowUpdateDialogClosure(
    private val updateInfo: UpdateInfoResp,
    private val activity: MainActivity,
) : OnBindView<CustomDialog>(R.layout.dialog_update_app) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val titleTv = v.findViewById<TextView>(R.id.mTitleTv)
        val contentTv = v.findViewById<TextView>(R.id.mNotificationContentTv)
        val gotItTv = v.findViewById<TextView>(R.id.mGotItTv)
        val cancelTv = v.findViewById<TextView>(R.id.mCancelTv)
        val lineIv = v.findViewById<ImageView>(R.id.mLine1Iv)
        titleTv.text = "发现新版本 ${updateInfo.version}"
        contentTv.text = updateInfo.content
        // Cancel and its divider line are hidden together for a forced update, which leaves
        // confirm as the only button.
        cancelTv.visibility = if (updateInfo.status == 4) View.GONE else View.VISIBLE
        lineIv.visibility = if (updateInfo.status != 4) View.VISIBLE else View.GONE

        gotItTv.singleClick {
            if (updateInfo.status == 5) {
                activity.mCommonViewModel.downloadApkToUpdate(updateInfo.downloadUrl)
            } else {
                try {
                    // Checks for the Play Store package first, so a device without it gets a
                    // message instead of a failed launch.
                    if (AppUtils.isAppInstalled("com.android.vending")) {
                        val uri = Uri.parse("market://details?id=" + activity.packageName)
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            setData(uri)
                            setPackage("com.android.vending")
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        activity.startActivity(intent)
                    } else {
                        activity.mLoading.showErrorLongMsg(activity.getString(R.string.please_open_the_app_store_to_update_the_software))
                    }
                } catch (e: ActivityNotFoundException) {
                    activity.mLoading.showErrorLongMsg(activity.getString(R.string.please_open_the_app_store_to_update_the_software))
                }
            }
            // For status 4 the dialog stays open after confirm, so the forced update cannot be
            // skipped.
            if (updateInfo.status != 4) {
                dialog.dismiss()
            }
        }
        cancelTv.singleClick {
            dialog.dismiss()
        }
    }

}
