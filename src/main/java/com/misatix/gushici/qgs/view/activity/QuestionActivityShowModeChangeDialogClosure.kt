/*
 * Binds the review mode-change dialog. It first moves the current-mode marker next to the option
 * that matches currentMode, then wires the three mode options and the cancel icon. The
 * silent-writing and recite options dismiss the dialog first. If the view model holds review ids,
 * each then starts its own screen with review parameters and finishes QuestionActivity. The answer
 * option and the cancel icon only close the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.ext.singleClick

class QuestionActivityShowModeChangeDialogClosure internal constructor(
    private val currentMode: Int,
    private val activity: QuestionActivity
) : OnBindView<CustomDialog>(R.layout.dialog_review_mode_change) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val mCancelIv = v.findViewById<ImageView>(R.id.mCancelIv)
        val mSilentWritingTv = v.findViewById<TextView>(R.id.mSilentWritingTv)
        val mAnswerTv = v.findViewById<TextView>(R.id.mAnswerTv)
        val mRecitePoemTv = v.findViewById<TextView>(R.id.mRecitePoemTv)
        val mCurrentModeTv = v.findViewById<TextView>(R.id.mCurrentModeTv)
        // The cast assumes the marker sits directly in a ConstraintLayout; the constraints are
        // changed on this same params object.
        val layoutParams = mCurrentModeTv.layoutParams as ConstraintLayout.LayoutParams
        // Anchor the current-mode marker to the option of the active mode
        when (currentMode) {
            // Mode 1 is silent writing, 2 answer and 3 recite; any other value leaves the marker
            // where the layout placed it.
            1 -> {
                layoutParams.startToStart = R.id.mSilentWritingTv
                layoutParams.topToTop = R.id.mSilentWritingTv
                layoutParams.bottomToBottom = R.id.mSilentWritingTv
            }
            2 -> {
                layoutParams.startToStart = R.id.mAnswerTv
                layoutParams.topToTop = R.id.mAnswerTv
                layoutParams.bottomToBottom = R.id.mAnswerTv
            }
            3 -> {
                layoutParams.startToStart = R.id.mRecitePoemTv
                layoutParams.topToTop = R.id.mRecitePoemTv
                layoutParams.bottomToBottom = R.id.mRecitePoemTv
            }
        }
        mSilentWritingTv.singleClick {
            dialog.dismiss()
            // The dismiss comes before this check, so with an empty id list the click only closes
            // the dialog.
            if (activity.mViewModel.reviewIds.isEmpty()) return@singleClick
            val intent = Intent(activity, SilentWritingActivity::class.java)
            intent.putExtra("DO_LEARN_REVIEW_PARAMS", activity.mDoLearnReviewParams)
            activity.startActivity(intent)
            // Finishing replaces the question screen instead of leaving it on the back stack.
            activity.finish()
        }
        // This option starts no screen and only closes the dialog.
        mAnswerTv.singleClick {
            dialog.dismiss()
        }
        mRecitePoemTv.singleClick {
            dialog.dismiss()
            if (activity.mViewModel.reviewIds.isEmpty()) return@singleClick
            // This opens the first review id with display argument 3. It builds fresh review
            // params from the view model's ids and size but reuses timeStr from the activity's
            // current params.
            val type = PoemDetailType(activity.mViewModel.reviewIds[0].toInt(), 0, "POEM", "", 3,
                    doLearnReviewParams = DoLearnReviewParams(activity.mViewModel.reviewIds, activity.mViewModel.reviewSize, activity.mDoLearnReviewParams.timeStr))
            val intent = Intent(activity, PoemDetailActivity::class.java)
            intent.putExtra("POEM_DETAIL_TYPE", type)
            activity.startActivity(intent)
            activity.finish()
        }
        mCancelIv.singleClick {
            dialog.dismiss()
        }
    }
}
