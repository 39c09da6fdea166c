/*
 * Text click handler that closes the dialog and resumes the PoemPlayer from the paused state it
 * was in. Each of the four paused statuses maps to its own resume call.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.usercase.PoemPlayer

class PoemDetailActivityShowSaveHintDialogOnBindClosure1x1(private val dialog:CustomDialog,private val activity:PoemDetailActivity) : (TextView) -> Unit{
    override fun invoke(it: TextView) {
        dialog.dismiss()
        // Any other status, such as SELF_READING while it is still running, hits the empty branch,
        // so dismissing then only closes the dialog.
        when(activity.mViewModel.mPoemPlayer.mStatus.value){
            PoemPlayer.Status.SELF_READING_PAUSE->{
                activity.mViewModel.mPoemPlayer.resumeSelfReading()
            }
            PoemPlayer.Status.FOLLOW_READING_PAUSE->{
                activity.mViewModel.mPoemPlayer.resumeFollowReading()
            }
            PoemPlayer.Status.FOLLOW_READING_LISTENING_PAUSE->{
                activity.mViewModel.mPoemPlayer.resumeListenReading()
            }
            PoemPlayer.Status.RECITING_PAUSE->{
                activity.mViewModel.mPoemPlayer.resumeReciting()
            }
            else -> {}
        }
    }
}
