/*
 * Click handler for an image in a share dialog. It closes the dialog, draws the content layout
 * into a bitmap and saves it as a PNG in the activity's external cache. It passes that file path
 * to the view model's QQ share only when the save reports success and the file exists.
 */
package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import java.io.File

internal class YanyuDuilianDetailActivityShowShareDialogOnBindClosure1x3(
    private val dialog: CustomDialog,
    private val contentLayout: ConstraintLayout,
    private val activity: YanyuDuilianDetailActivity
) : ((ImageView) -> Unit) {
    override fun invoke(view: ImageView) {
        dialog.dismiss()
        val bitmap = ImageUtils.view2Bitmap(contentLayout)
        // A millisecond timestamp names each capture, so repeated shares write separate files.
        val outputDirectory =
            "${activity.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.png"
        if (ImageUtils.save(bitmap, outputDirectory, Bitmap.CompressFormat.PNG)
            && File(outputDirectory).exists()
        ) {
            activity.mCommonViewModel.shareToQQ(activity, outputDirectory)
        }
    }
}
