/*
 * Confirm action of the exit-hint dialog: it restores the content shown after reciting, dismisses
 * the dialog, stops the player and resets the bottom bar.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog

internal class PoemDetailActivityShowExitHintDialogOnBindClosure1x2(
    private val activity: PoemDetailActivity,
    private val dialog: CustomDialog,
    private val exitPage: Boolean
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        activity.showContentWhenExitReciting()
        dialog.dismiss()
        activity.mViewModel.mPoemPlayer.stopAll()
        activity.resetBottomBar()
        // The page closes only when exitPage was requested and the detail mode is 1.
        if (exitPage && activity.mViewModel.poemDetailType.mode == 1) {
            activity.finish()
        }
    }
}
