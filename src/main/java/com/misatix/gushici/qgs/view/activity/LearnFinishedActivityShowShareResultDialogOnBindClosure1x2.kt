/*
 * Click handler for the share dialog. It renders the content container into a bitmap, passes the
 * bitmap straight to the view model's moment-sharing call, and then closes the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 分享至朋友圈
 */
internal class LearnFinishedActivityShowShareResultDialogOnBindClosure1x2(
    private val contentCl: ConstraintLayout, // 内容容器
    private val activity: LearnFinishedActivity,
    private val dialog: CustomDialog
) : (ImageView?) -> Unit {
    override fun invoke(v: ImageView?) {

        // 分享图片
        val bitmap = ImageUtils.view2Bitmap(contentCl)
        // The bitmap is handed over in memory, so no file is written here.
        activity.mViewModel.shareToMoment(activity, bitmap)

        // 隐藏对话框
        dialog.dismiss()

    }

}
