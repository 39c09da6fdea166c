/*
 * Click handler that closes the share dialog and renders the content container to a bitmap. It
 * saves the bitmap as a PNG in the app's external cache directory and passes that file path to the
 * view model's QQ share call.
 */
package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import java.io.File

/**
 * 分享至QQ
 */
internal class LearnFinishedActivityShowShareResultDialogOnBindClosure1x3(
    private val dialog: CustomDialog,
    private val contentCl: ConstraintLayout, // 内容容器
    private val activity: LearnFinishedActivity
) : (ImageView?) -> Unit {
    override fun invoke(v: ImageView?) {
        // 隐藏对话框
        dialog.dismiss()

        // 生成本地图片
        val bitmap = ImageUtils.view2Bitmap(contentCl)
        // The file is named after the current millisecond time, so repeated taps normally write
        // separate files.
        val picPath =
            activity.externalCacheDir?.absolutePath + '/' + System.currentTimeMillis() + ".png"
        val save = ImageUtils.save(bitmap, picPath, Bitmap.CompressFormat.PNG)
        // If saving fails, the handler stops without sharing, and the dialog is already closed by
        // then.
        if (!save) {
            return
        }

        // 分享图片
        val picFile = File(picPath)
        if (picFile.exists()) {
            activity.mViewModel.shareToQQ(activity, picPath)
        }

    }
}
