/*
 * Full-screen report dialog for a moment, with report, block and cancel actions. Each action
 * dismisses the dialog first; report and block then go on only if the activity's login check
 * passes, showing a confirmation message and passing the moment's id to the activity's mMomentVM.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.widget.FullScreenBindView

class MomentDetailActivityShowReportDialogClosure(private val activity: MomentDetailActivity, private val item: MomentHeadItem)
    : FullScreenBindView(R.layout.dialog_report, R.id.mCancelTv, activity) {

    override fun onBind(dialog: CustomDialog, v: View) {
        super.onBind(dialog, v)
        val mReportTv = v.findViewById<TextView>(R.id.mReportTv)
        val mBlockTv = v.findViewById<TextView>(R.id.mBlockTv)
        val mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)

        mReportTv.singleClick {
            dialog.dismiss()
            if (activity.mViewModel.checkLogin("")) {
                // The success message appears before report is called, so it does not wait on any
                // result from mMomentVM.
                activity.mLoading.showMsg(activity.getString(R.string.report_success))
                activity.mMomentVM.report(item.momentId)
            }
        }

        mBlockTv.singleClick {
            dialog.dismiss()
            if (activity.mViewModel.checkLogin("")) {
                activity.mLoading.showMsg(activity.getString(R.string.block_success))
                activity.mMomentVM.block(item.momentId)
            }
        }

        mCancelTv.singleClick {
            dialog.dismiss()
        }

    }
}
