/*
 * Text click handler that dismisses the dialog and then stops all playback instead of completing a
 * mode, whatever the player's status. It also resets the bottom bar, uploads the time and shows
 * content.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

class PoemDetailActivityShowNextPoemHintDialogOnBindClosure1x2(private val dialog:CustomDialog, private val activity:PoemDetailActivity) : (TextView)->Unit{
    override fun invoke(it: TextView) {
        dialog.dismiss()
        activity.mViewModel.mPoemPlayer.stopAll()//停止资源播放
        activity.resetBottomBar()//重置底部bar
        activity.mViewModel.uploadLearnOrReviewTime()//上传时间
        activity.showContentWhenExitReciting()
    }
}
