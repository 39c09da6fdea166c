/*
 * Click handler for sharing to QQ Zone. It renders the content container to a bitmap, saves it as
 * a time-named PNG in the external cache directory, shares that path through the view model, and
 * closes the dialog last.
 */
package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import java.io.File

/**
 * 分享至QQ空间
 */
internal class LearnFinishedActivityShowShareResultDialogOnBindClosure1x4(
    private val contentCl: ConstraintLayout, // 内容容器
    private val activity: LearnFinishedActivity,
    private val dialog: CustomDialog

) : (ImageView?) -> Unit {
    override fun invoke(v: ImageView?) {

        // 生成本地图片
        val bitmap = ImageUtils.view2Bitmap(contentCl)
        val picPath =
            activity.externalCacheDir?.absolutePath + '/' + System.currentTimeMillis() + ".png"
        // The dialog is dismissed whether or not this save succeeds, because the dismiss call sits
        // outside the success check.
        val save = ImageUtils.save(bitmap, picPath, Bitmap.CompressFormat.PNG)

        // 分享图片
        if (save) {
            val picFile = File(picPath)
            if (picFile.exists()) {
                activity.mViewModel.shareToQZONE(activity, picPath)
            }
        }

        // 隐藏对话框
        dialog.dismiss()

    }
}
