/*
 * Binds the learn-finished dialog layout. Each of its two buttons closes the dialog and opens
 * PoemDetailActivity with a PoemDetailType under the same extra key. The OK button sends the
 * review ids in mode 3, and the cancel button sends the learn ids in mode 2.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.ext.singleClick

/**
 * 学习完成弹窗绑定
 */
class LearnActivityShowFinishDialogClosure internal constructor(
    reviewIds: List<Int>,
    learnActivity: LearnActivity,
    learnIds: List<Int>
) : OnBindView<CustomDialog>(R.layout.dialog_learn_finished) {

    /**
     * The constructor arguments are kept as fields so the click handlers, which run after onBind
     * returns, can still reach the ids and the activity.
     */
    private val reviewIds = reviewIds
    private val learnActivity = learnActivity
    private val learnIds = learnIds
    override fun onBind(dialog: CustomDialog, v: View) {
        var cancelTv = v.findViewById<TextView>(R.id.mCancelTv)
        var okTv = v.findViewById<TextView>(R.id.mOkTv)
        okTv.singleClick {
            dialog.dismiss()
            // For reviewIds [5, 9] this builds mode 3 params holding a new mutable copy [5, 9], so
            // later changes to the caller's list do not reach the intent.
            var params = PoemDetailType(0, detailType = "POEM", mode = 3, doLearnReviewParams = DoLearnReviewParams(
                reviewIds.toMutableList()))
            val intent = Intent(learnActivity, PoemDetailActivity::class.java)
            // PoemDetailActivity must read this same key to receive the params.
            intent.putExtra("POEM_DETAIL_TYPE", params)
            learnActivity.startActivity(intent)
        }
        cancelTv.singleClick {
            var params = PoemDetailType(0, detailType = "POEM", mode = 2, doLearnReviewParams = DoLearnReviewParams(
                learnIds.toMutableList()))
            val intent2 = Intent(learnActivity, PoemDetailActivity::class.java)
            intent2.putExtra("POEM_DETAIL_TYPE", params)
            learnActivity.startActivity(intent2)
            // Unlike the OK handler, this one dismisses the dialog only after the new activity has
            // been started.
            dialog.dismiss()
        }
    }
}
