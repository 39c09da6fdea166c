/*
 * Click handler that closes the share dialog, snapshots the content layout as a bitmap, saves it
 * as a PNG in the app's external cache and passes that file's path to QQ sharing.
 */
package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import java.io.File

internal class AuthorDetailActivityShowAuthorShareDialogOnBindClosure1x3(
    private val dialog: CustomDialog,
    private val contentCl: ConstraintLayout,
    private val activity: AuthorDetailActivity
) : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        dialog.dismiss()
        val bitmap = ImageUtils.view2Bitmap(contentCl)
        // The file name is the current time in milliseconds plus ".png", such as
        // 1700000000000.png.
        val path = StringBuilder().apply {
            append(activity.externalCacheDir?.absolutePath)
            append("/").append(System.currentTimeMillis())
            append(".").append("png")
        }.toString()
        //第二个参数为压缩后的图片保存的文件名 第三个参数为压缩后的图片类型
        if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG)) {
            if (File(path).exists()) {
                activity.mCommonViewModel.shareToQQ(activity, path)
            }
        }
    }
}
