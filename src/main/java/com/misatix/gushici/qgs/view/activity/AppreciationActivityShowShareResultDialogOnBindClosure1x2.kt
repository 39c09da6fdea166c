/*
 * Share-to-Moments button handler that renders the content layout to a bitmap, passes it to the
 * common view model's shareToMoment, and only then closes the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 内容：点击微信朋友圈按钮
 */
internal class AppreciationActivityShowShareResultDialogOnBindClosure1x2(
    private val contentCl: ConstraintLayout,
    private val activity: AppreciationActivity,
    private val dialog: CustomDialog) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // The bitmap is taken before the dialog is dismissed on the last line.
        val bitmap: Bitmap = ImageUtils.view2Bitmap(contentCl)
        activity.mCommonViewModel.shareToMoment(activity, bitmap)
        dialog.dismiss()
    }
}
