/*
 * Image click handler that renders the content layout into a bitmap and passes it, with the
 * activity, to the common view model's shareToMoment. It dismisses the dialog only after the
 * capture and the share call.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog

class PoemDetailActivityShowShareDialogOnBindClosure1x2(private val contentCl: ConstraintLayout, private val activity: PoemDetailActivity, private val dialog: CustomDialog): (ImageView)->Unit {
    override fun invoke(it: ImageView) {
        val bitmap = ImageUtils.view2Bitmap(contentCl)
        activity.mCommonViewModel.shareToMoment(activity,bitmap)
        dialog.dismiss()
    }
}
