/*
 * Binds the review-mode switch dialog for SilentWritingResultActivity. It moves the current-mode
 * label onto the option matching review_type and wires each option's click. Silent writing and the
 * cancel icon only dismiss the dialog. Answer and recite always finish the activity. Before that,
 * with justShowResult set, they open QuestionGuideActivity or PoemDetailActivity for the current
 * poem; otherwise they post ReviewModeChangeEvent and UI message 99.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.UiMessageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.event.ReviewModeChangeEvent
import com.misatix.gushici.qgs.ext.singleClick
import org.greenrobot.eventbus.EventBus

class SilentWritingResultActivityShowModeChangeDialogClosure(val review_type: Int, val activity: SilentWritingResultActivity):
    OnBindView<CustomDialog>(R.layout.dialog_review_mode_change) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val cancelIv = v.findViewById<ImageView>(R.id.mCancelIv)
        val silentWriteTv = v.findViewById<TextView>(R.id.mSilentWritingTv)
        val answerTv = v.findViewById<TextView>(R.id.mAnswerTv)
        val recitePoemTv = v.findViewById<TextView>(R.id.mRecitePoemTv)
        val currentModeTv = v.findViewById<TextView>(R.id.mCurrentModeTv)
        val layoutParams = currentModeTv.layoutParams as ConstraintLayout.LayoutParams
        // Values 1, 2 and 3 re-anchor the label's start, top and bottom constraints to the
        // silent-writing, answer or recite option. Any other value keeps the constraints from the
        // layout.
        when(review_type){
            1->{
                layoutParams.startToStart = R.id.mSilentWritingTv
                layoutParams.topToTop = R.id.mSilentWritingTv
                layoutParams.bottomToBottom = R.id.mSilentWritingTv
            }
            2->{
                layoutParams.startToStart = R.id.mAnswerTv
                layoutParams.topToTop = R.id.mAnswerTv
                layoutParams.bottomToBottom = R.id.mAnswerTv
            }
            3->{
                layoutParams.startToStart = R.id.mRecitePoemTv
                layoutParams.topToTop = R.id.mRecitePoemTv
                layoutParams.bottomToBottom = R.id.mRecitePoemTv
            }
        }
        // Choosing silent writing leaves the activity running and only closes the dialog.
        silentWriteTv.singleClick { dialog.dismiss() }
        answerTv.singleClick {
            if (activity.result.justShowResult){
                val questionGuide = Intent(activity,QuestionGuideActivity::class.java)
                questionGuide.putExtra("DO_LEARN_REVIEW_PARAMS", DoLearnReviewParams(arrayListOf(activity.result.currentPoemId), 1, activity.result.timeStr))
                activity.startActivity(questionGuide)
            }else{
                // Outside show-result mode, nothing is opened here. Instead
                // ReviewModeChangeEvent(2, false) goes out on EventBus, and message 99 goes out
                // through UiMessageUtils to its listeners.
                EventBus.getDefault().post(ReviewModeChangeEvent(2,false))
                UiMessageUtils.getInstance().send(99)
            }
            // This runs after either branch, so the result screen closes whether it navigated or
            // only posted the switch.
            activity.finish()
        }
        recitePoemTv.singleClick {
            if (activity.result.justShowResult){
                val poemIds = mutableListOf(activity.result.currentPoemId)
                // Wraps the same single-poem DoLearnReviewParams used by the answer branch inside
                // a PoemDetailType, which travels under the POEM_DETAIL_TYPE key.
                val poemDetailType = PoemDetailType(0,0,"POEM","",3, DoLearnReviewParams(poemIds.toMutableList(), 1, activity.result.timeStr))
                val poemDetail = Intent(activity, PoemDetailActivity::class.java)
                poemDetail.putExtra("POEM_DETAIL_TYPE",poemDetailType)
                activity.startActivity(poemDetail)
            }else{
                // Same path as the answer option, but the event carries mode 3.
                EventBus.getDefault().post(ReviewModeChangeEvent(3,false))
                UiMessageUtils.getInstance().send(99)
            }
            activity.finish()
        }
        cancelIv.singleClick { dialog.dismiss() }
    }
}
