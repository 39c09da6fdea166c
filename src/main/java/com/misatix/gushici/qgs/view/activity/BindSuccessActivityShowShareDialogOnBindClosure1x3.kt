/*
 * Click handler for the bind-success share dialog that renders the dialog's content layout to a
 * bitmap, hands it with the activity to the common view model's moment share, then closes the
 * dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.app.Activity
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.databinding.DialogBindRequestSuccessShareBinding

internal class BindSuccessActivityShowShareDialogOnBindClosure1x3(
    private val binding:DialogBindRequestSuccessShareBinding,
    private val activity: BindSuccessActivity,
    private val dialog: CustomDialog
):(ImageView)-> Unit{

    override fun invoke(p1: ImageView) {
        val view2Bitmap =
            ImageUtils.view2Bitmap(binding.mContentCl)
        activity.mCommonViewModel
            .shareToMoment(activity as Activity,view2Bitmap)
        // Dismissal comes after the capture, so the content view is still shown when it is drawn.
        dialog.dismiss()
    }
}
