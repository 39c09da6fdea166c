/*
 * Binds the review-mode dialog. It anchors the "current mode" tag to the row for currentMode, then
 * wires each row. The silent writing row and the close icon only dismiss the dialog. The answer
 * row and the recite row switch to QuestionGuideActivity or PoemDetailActivity and finish this
 * activity, but only when the view model's reviewIds list is not empty. Both switches carry the
 * activity's review parameters forward.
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

class SilentWritingActivityShowModeChangeDialogClosure(private val currentMode: Int, private val activity: SilentWritingActivity) :
    OnBindView<CustomDialog>(R.layout.dialog_review_mode_change) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val ivClose = v.findViewById<ImageView>(R.id.mCancelIv)
        //随堂默写
        val tvSilentWriting = v.findViewById<TextView>(R.id.mSilentWritingTv)
        //问答学习
        val tvAnswer = v.findViewById<TextView>(R.id.mAnswerTv)
        //背诵古诗
        val tvRecite = v.findViewById<TextView>(R.id.mRecitePoemTv)
        //当前模式下标签
        val tvCheckedTag = v.findViewById<TextView>(R.id.mCurrentModeTv)

        // The tag is moved by changing its constraint anchors in place: start, top and bottom are
        // pinned to the chosen row.
        val params = tvCheckedTag.layoutParams as ConstraintLayout.LayoutParams
        // Mode 1 points at the silent writing row, 2 at the answer row and 3 at the recite row.
        // Any other value leaves the tag where the layout file puts it.
        when (currentMode) {
            1 -> {
                params.apply {
                    startToStart = R.id.mSilentWritingTv
                    topToTop = R.id.mSilentWritingTv
                    bottomToBottom = R.id.mSilentWritingTv
                }
            }

            2 -> {
                params.apply {
                    startToStart = R.id.mAnswerTv
                    topToTop = R.id.mAnswerTv
                    bottomToBottom = R.id.mAnswerTv
                }
            }

            3 -> {
                params.apply {
                    startToStart = R.id.mRecitePoemTv
                    topToTop = R.id.mRecitePoemTv
                    bottomToBottom = R.id.mRecitePoemTv
                }
            }
        }

        // This row only dismisses the dialog and starts nothing, which fits this screen being the
        // silent writing mode.
        tvSilentWriting.singleClick {
            dialog.dismiss()
        }

        tvAnswer.singleClick {
            dialog.dismiss()
            val questionIds = activity.mViewModel.reviewIds
            // With no review ids, the dialog is already dismissed and the user stays on this
            // screen.
            if (questionIds.isEmpty()) {
                return@singleClick
            }
            val intent = Intent(activity, QuestionGuideActivity::class.java)
            // The activity's existing review parameters are forwarded unchanged under this extra
            // key.
            intent.putExtra("DO_LEARN_REVIEW_PARAMS", activity.mDoLearnReviewParams)
            activity.startActivity(intent)
            activity.finish()
        }

        tvRecite.singleClick {
            dialog.dismiss()
            val poemIds = activity.mViewModel.reviewIds
            if (poemIds.isEmpty()) {
                return@singleClick
            }
            // poemIds[0] is safe only because of the empty check above. The full id list, the view
            // model's reviewSize and the original timeStr are repackaged so that the next screen
            // continues the same review.
            val params = PoemDetailType(
                id = poemIds[0],
                detailType = "POEM",
                mode = 3,
                doLearnReviewParams = DoLearnReviewParams(poemIds, activity.mViewModel.reviewSize,
                    activity.mDoLearnReviewParams.timeStr)
            )
            val intent = Intent(activity, PoemDetailActivity::class.java)
            intent.putExtra("POEM_DETAIL_TYPE", params)
            activity.startActivity(intent)
            activity.finish()
        }

        ivClose.singleClick {
            dialog.dismiss()
        }
    }

}
