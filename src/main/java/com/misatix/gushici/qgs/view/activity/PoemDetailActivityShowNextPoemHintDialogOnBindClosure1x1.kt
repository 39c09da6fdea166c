/*
 * Text click handler that closes the dialog and then completes whichever reading the activity's
 * PoemPlayer status shows: self reading, follow reading or reciting.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.usercase.PoemPlayer

class PoemDetailActivityShowNextPoemHintDialogOnBindClosure1x1(private val dialog:CustomDialog,private val activity:PoemDetailActivity) : (TextView) -> Unit{
    override fun invoke(it: TextView) {
        dialog.dismiss()
        // A running state and its paused state map to the same complete call. Any other status
        // value falls through to the empty branch.
        when(activity.mViewModel.mPoemPlayer.mStatus.value){
            PoemPlayer.Status.SELF_READING, PoemPlayer.Status.SELF_READING_PAUSE -> {
                activity.mViewModel.mPoemPlayer.completeSelfReading()
            }
            PoemPlayer.Status.FOLLOW_READING_LISTENING,PoemPlayer.Status.FOLLOW_READING_LISTENING_PAUSE
                ,PoemPlayer.Status.FOLLOW_READING,PoemPlayer.Status.FOLLOW_READING_PAUSE-> {
                activity.mViewModel.mPoemPlayer.completeFollowReading()
            }
            PoemPlayer.Status.RECITING_PAUSE,PoemPlayer.Status.RECITING -> {
                activity.mViewModel.mPoemPlayer.completeReciting()

                // Only the reciting branch also calls showContentWhenExitReciting after
                // completing.
                activity.showContentWhenExitReciting()

            }
            else -> {}
        }
    }
}
