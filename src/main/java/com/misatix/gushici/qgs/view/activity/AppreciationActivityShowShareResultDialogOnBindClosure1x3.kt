/*
 * Share-to-QQ button handler that closes the dialog, renders the content layout to a bitmap, saves
 * it as a PNG in the external cache directory and shares that file path through the common view
 * model.
 */
package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog

import java.io.File

/**
 * 内容：点击QQ好友按钮
 */
internal class AppreciationActivityShowShareResultDialogOnBindClosure1x3(
    private val dialog: CustomDialog,
    private val contentCl: ConstraintLayout,
    private val activity: AppreciationActivity) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        dialog.dismiss()
        val bitmap: Bitmap? = ImageUtils.view2Bitmap(contentCl)
        // The file name comes from System.currentTimeMillis(), so each click writes a new file
        // instead of overwriting the last one.
        val path = "${activity.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.png"
        // Sharing runs only when save reports success and the file exists on disk; otherwise the
        // click ends silently.
        if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG) && File(path).exists())
            activity.mCommonViewModel.shareToQQ(activity, path)
    }
}
