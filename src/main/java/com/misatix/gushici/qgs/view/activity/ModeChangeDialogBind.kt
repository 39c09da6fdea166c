/*
 * Binds the review-mode switch dialog. It marks which of three modes is active and sends the user
 * to another screen using the host activity's review parameters. Modes are numbered 1 for silent
 * writing, 2 for answering and 3 for poem reciting. The host must have set mDoLearnReviewParams
 * before the dialog is shown, because the silent-writing and recite handlers read it. Both of
 * those handlers finish the host after starting the next screen.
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
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.ext.singleClick

/**
 * @Description 复习模式切换弹窗
 */
class ModeChangeDialogBind(
    private val currentMode: Int,
    private val activity: QuestionGuideActivity
) : OnBindView<CustomDialog>(R.layout.dialog_review_mode_change) {
    override fun onBind(
        dialog: CustomDialog,
        v: View,
    ) {
        val mCancelIv: ImageView = v.findViewById(R.id.mCancelIv)
        //默写
        val mSilentWritingTv: TextView = v.findViewById(R.id.mSilentWritingTv)

        //答题
        val mAnswerTv: TextView = v.findViewById(R.id.mAnswerTv)

        //背诗
        val mRecitePoemTv: TextView = v.findViewById(R.id.mRecitePoemTv)

        //当前模式
        val mCurrentModeTv: TextView = v.findViewById(R.id.mCurrentModeTv)

        // The mode number decides which option the current-mode label is pinned onto, by copying
        // that option's start, top and bottom edges. Any value other than 1 to 3 leaves the
        // label's layout params as they are.
        when (currentMode) {
            1 -> {
                (mCurrentModeTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = R.id.mSilentWritingTv
                    topToTop = R.id.mSilentWritingTv
                    bottomToBottom = R.id.mSilentWritingTv
                }
            }
            2 -> {
                (mCurrentModeTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = R.id.mAnswerTv
                    topToTop = R.id.mAnswerTv
                    bottomToBottom = R.id.mAnswerTv
                }
            }
            3 -> {
                (mCurrentModeTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = R.id.mRecitePoemTv
                    topToTop = R.id.mRecitePoemTv
                    bottomToBottom = R.id.mRecitePoemTv
                }
            }
        }
        // The dialog is closed before the new activity starts. Finishing the host afterwards keeps
        // Back from returning to the guide.
        mSilentWritingTv.singleClick {
            dialog.dismiss()
            val intent = Intent(activity, SilentWritingActivity::class.java)
            intent.putExtra("DO_LEARN_REVIEW_PARAMS", activity.mDoLearnReviewParams)
            activity.startActivity(intent)
            activity.finish()
        }
        // Answering is the host's own mode, so picking it only closes the dialog.
        mAnswerTv.singleClick {
            dialog.dismiss()
        }
        mRecitePoemTv.singleClick {
            dialog.dismiss()
            val params = activity.mDoLearnReviewParams
            // If ids is empty, the dialog is already closed but the host stays open and nothing
            // starts.
            val poemId = params.ids.firstOrNull() ?: return@singleClick
            // This opens the detail screen for the first id in recite mode 3, and passes the same
            // review params on.
            val type = PoemDetailType(
                id = poemId, detailType = "POEM", mode = 3, doLearnReviewParams = params
            )
            activity.startActivity(
                Intent(activity, PoemDetailActivity::class.java).apply {
                    putExtra("POEM_DETAIL_TYPE", type)
                }
            )
            activity.finish()
        }
        mCancelIv.singleClick {
            dialog.dismiss()
        }
    }
}
