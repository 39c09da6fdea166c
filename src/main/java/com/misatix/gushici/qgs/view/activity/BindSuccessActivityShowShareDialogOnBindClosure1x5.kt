/*
 * Click handler for the bind-success share dialog that renders the content layout to a bitmap and
 * saves it as a PNG in the external cache directory. It then passes the file path to the view
 * model's QZONE share and closes the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.databinding.DialogBindRequestSuccessShareBinding
import java.io.File

internal class BindSuccessActivityShowShareDialogOnBindClosure1x5(
    private val binding: DialogBindRequestSuccessShareBinding,
    private val activity: BindSuccessActivity,
    private val dialog: CustomDialog
):(ImageView)-> Unit{

    override fun invoke(p1: ImageView) {
        val renderView2Bitmap =
            ImageUtils.view2Bitmap(binding.mContentCl)
        // A millisecond timestamp names each capture, so repeated clicks write separate files
        // rather than overwriting one.
        val fileName =
            activity.externalCacheDir?.absolutePath + "/" + System.currentTimeMillis() + ".png"
        val result =
            ImageUtils.save(renderView2Bitmap, fileName, Bitmap.CompressFormat.PNG)
        // Sharing happens only when the save reports success and the file is on disk; otherwise
        // the dialog still closes without sharing.
        if (result && File(fileName).exists()) {
            activity.mCommonViewModel.shareToQZONE(
                (activity as Activity), fileName
            )
        }
        dialog.dismiss()
    }
}
