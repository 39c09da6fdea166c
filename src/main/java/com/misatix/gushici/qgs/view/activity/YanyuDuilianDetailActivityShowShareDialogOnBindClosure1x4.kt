/*
 * Click handler that draws the content layout into a bitmap, saves it as a PNG in the external
 * cache and, if the file was written, hands its path to the view model's Qzone share.
 */
package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import java.io.File

internal class YanyuDuilianDetailActivityShowShareDialogOnBindClosure1x4(
    private val contentLayout: ConstraintLayout,
    private val activity: YanyuDuilianDetailActivity,
    private val dialog: CustomDialog
) : ((ImageView) -> Unit) {
    override fun invoke(view: ImageView) {
        val bitmap = ImageUtils.view2Bitmap(contentLayout)
        val outputDirectory =
            "${activity.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.png"
        if (ImageUtils.save(bitmap, outputDirectory, Bitmap.CompressFormat.PNG)
            && File(outputDirectory).exists()
        ) {
            activity.mCommonViewModel.shareToQZONE(activity, outputDirectory)
        }
        // Dismissal comes after the capture and share call, and runs whether or not the save
        // succeeded.
        dialog.dismiss()
    }

}
