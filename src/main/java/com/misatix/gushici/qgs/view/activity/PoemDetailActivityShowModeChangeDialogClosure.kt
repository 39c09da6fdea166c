/*
 * Binds the dialog_review_mode_change layout. It moves the current-mode marker next to the row
 * that matches the mode passed in. It then attaches click handlers to the three mode rows and the
 * cancel image. All three mode handlers are built from the same dialog and activity. The
 * silent-writing, answer and recite handlers also receive the same DoLearnReviewParams, while the
 * cancel handler gets only the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.ext.singleClick

class PoemDetailActivityShowModeChangeDialogClosure(private val currentMode:Int,private val activity:PoemDetailActivity,private val mDoLearnReviewParams: DoLearnReviewParams) : OnBindView<CustomDialog>(R.layout.dialog_review_mode_change) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val mCancelIv = v.findViewById<ImageView>(R.id.mCancelIv)
        val mSilentWritingTv = v.findViewById<TextView>(R.id.mSilentWritingTv)
        val mAnswerTv = v.findViewById<TextView>(R.id.mAnswerTv)
        val mRecitePoemTv = v.findViewById<TextView>(R.id.mRecitePoemTv)
        val view = v.findViewById<TextView>(R.id.mCurrentModeTv)
        // Move the "current mode" marker next to the selected mode
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Modes 1, 2 and 3 map to the silent-writing, answer and recite rows. The marker's start,
        // top and bottom are constrained to that row, so currentMode = 2 lines it up with
        // mAnswerTv. Any other value leaves the marker where the layout XML places it.
        when(currentMode){
            1->{
                layoutParams.startToStart=R.id.mSilentWritingTv
                layoutParams.topToTop=R.id.mSilentWritingTv
                layoutParams.bottomToBottom=R.id.mSilentWritingTv
            }
            2->{
                layoutParams.startToStart=R.id.mAnswerTv
                layoutParams.topToTop=R.id.mAnswerTv
                layoutParams.bottomToBottom=R.id.mAnswerTv
            }
            3->{
                layoutParams.startToStart=R.id.mRecitePoemTv
                layoutParams.topToTop=R.id.mRecitePoemTv
                layoutParams.bottomToBottom=R.id.mRecitePoemTv
            }
        }
        mSilentWritingTv.singleClick(listener = PoemDetailActivityShowModeChangeDialogOnBindClosure1x2(dialog, activity,mDoLearnReviewParams))
        mAnswerTv.singleClick(listener = PoemDetailActivityShowModeChangeDialogOnBindClosure1x3(dialog, activity,mDoLearnReviewParams))
        // Closure1x4 takes the params before the activity, unlike the two handlers above, so keep
        // that order when editing.
        mRecitePoemTv.singleClick(listener = PoemDetailActivityShowModeChangeDialogOnBindClosure1x4(dialog, mDoLearnReviewParams,activity))
        // Cancel only dismisses the dialog, so the current mode stays as it was.
        mCancelIv.singleClick(listener = ModeChangeCancelClick(dialog))
    }
}
