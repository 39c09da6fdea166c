/*
 * Click handler for an ImageView in the share-result dialog that renders the whole content layout
 * into a bitmap and hands it to the view model's shareToMoment.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog

internal class SingleAppreciationActivityShowShareResultDialogOnBindClosure1x2(
    private val mContentCl: ConstraintLayout,
    private val activity: SingleAppreciationActivity,
    private val dialog: CustomDialog
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        val bmp=ImageUtils.view2Bitmap(mContentCl)
        activity.mCommonViewModel.shareToMoment(activity,bmp)
        // The dialog closes only after shareToMoment has returned.
        dialog.dismiss()
    }

}
