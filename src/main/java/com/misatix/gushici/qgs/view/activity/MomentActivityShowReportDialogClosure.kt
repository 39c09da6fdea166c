/*
 * Full-screen report dialog for one moment, using the dialog_report layout. onBind wires three
 * buttons. Report and block each close the dialog, then run a login check. If it passes, they show
 * a success message and send the request for the item's momentId. Cancel only closes the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.widget.FullScreenBindView

class MomentActivityShowReportDialogClosure internal constructor(
    private val activity: MomentActivity,
    private val item: MomentHeadItem
) :
    FullScreenBindView(R.layout.dialog_report, R.id.mCancelTv, activity) {
    override fun onBind(dialog: CustomDialog, v: View) {
        super.onBind(dialog, v)

        val mReportTv: TextView = v.findViewById(R.id.mReportTv)
        val mBlockTv: TextView = v.findViewById(R.id.mBlockTv)
        val mCancelTv: TextView = v.findViewById(R.id.mCancelTv)

        mReportTv.singleClick {
            dialog.dismiss()
            if (activity.mViewModel.checkLogin("")) {
                // The message is shown before report is even called, so it never depends on the
                // request's outcome.
                activity.mLoading.showMsg(activity.getString(R.string.report_success))
                activity.mViewModel.report(item.momentId)
            }
        }
        mBlockTv.singleClick {
            dialog.dismiss()
            if (activity.mViewModel.checkLogin("")) {
                activity.mLoading.showMsg(activity.getString(R.string.block_success))
                activity.mViewModel.block(item.momentId)
            }
        }
        mCancelTv.singleClick {
            dialog.dismiss()
        }

    }
}
