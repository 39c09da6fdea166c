package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * Shares a snapshot of the result layout to WeChat Moments, then closes the dialog.
 */
internal class SilentWritingFinishedActivityShowShareResultDialogOnBindClosure1x2(
    private val mContentCl: ConstraintLayout,
    private val activity: SilentWritingFinishedActivity,
    private val dialog: CustomDialog
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        val bitmap = ImageUtils.view2Bitmap(mContentCl)
        activity.mViewModel.shareToMoment(activity, bitmap)
        dialog.dismiss()
    }

}
