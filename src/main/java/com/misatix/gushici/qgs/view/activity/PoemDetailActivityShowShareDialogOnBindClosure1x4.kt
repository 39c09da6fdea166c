/*
 * Runs the same snapshot-and-share flow as the QQ handler, but targets QZone and captures the
 * layout while the dialog is still open.
 */
package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import java.io.File

/**
 * 点击QQ空间（分享截图）
 */
internal class PoemDetailActivityShowShareDialogOnBindClosure1x4(
    private val contentLayout: ConstraintLayout,
    private val activity: PoemDetailActivity,
    private val dialog: CustomDialog
):((ImageView)->Unit){
    override fun invoke(view: ImageView) {
        val bitmap = ImageUtils.view2Bitmap(contentLayout)
        // A millisecond timestamp gives each snapshot its own file unless two saves fall in the
        // same millisecond.
        val saveFileName = "${activity.externalCacheDir?.absolutePath}/${
            System.currentTimeMillis()}.png"
        if (ImageUtils.save(bitmap,saveFileName,Bitmap.CompressFormat.PNG)){
            if (File(saveFileName).exists()){
                activity.mCommonViewModel.shareToQZONE(activity,saveFileName)
            }
        }
        // Runs last, so the dialog closes whether or not saving and sharing succeeded.
        dialog.dismiss()
    }
}
