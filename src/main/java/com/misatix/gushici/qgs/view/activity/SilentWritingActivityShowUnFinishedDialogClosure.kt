/*
 * Binds the layout of the dialog shown when a silent-writing session is unfinished. isPost chooses
 * the button and description texts, then each button gets a listener object that holds the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.ext.singleClick

class SilentWritingActivityShowUnFinishedDialogClosure internal constructor(private val isPost: Boolean, private val activity: SilentWritingActivity) :
    OnBindView<CustomDialog>(R.layout.dialog_unfinished_silent_writing_post){
    override fun onBind(dialog: CustomDialog, v: View) {
        val continueLaterTv = v.findViewById<TextView>(R.id.mContinueLaterTv)
        val continueTestTv = v.findViewById<TextView>(R.id.mContinueTestTv)
        val descTv = v.findViewById<TextView>(R.id.mDescTv)
        continueLaterTv.text =
            if (isPost)activity.getString(R.string.sub_silent_writing)else activity.getString(R.string.continue_later)
        // When isPost is false, continueTestTv and descTv keep the text the layout gives them;
        // only continueLaterTv is set in both cases.
        if (isPost) {
            continueTestTv.text = activity.getString(R.string.continue_silent_writing)
            descTv.text = activity.getString(R.string.un_finish_silent_writing_post)
        }

        // This listener also receives isPost and the activity, so its action can depend on the
        // same flag as the labels.
        continueLaterTv.singleClick(listener = SilentWritingActivityShowUnFinishedDialogOnBindClosure1x1(dialog, isPost, activity))

        continueTestTv.singleClick(listener = SilentWritingActivityShowUnFinishedDialogOnBindClosure1x2(dialog))
    }
}
