package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import java.io.File

/**
 * Closes the dialog, saves a snapshot of the result layout as PNG in the cache and shares it to QQ.
 */
internal class SilentWritingFinishedActivityShowShareResultDialogOnBindClosure1x3(
    private val dialog: CustomDialog,
    private val mContentCl: ConstraintLayout,
    private val activity: SilentWritingFinishedActivity
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        dialog.dismiss()
        val bitmap = ImageUtils.view2Bitmap(mContentCl)
        val url = "${activity.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.png"
        if (ImageUtils.save(bitmap, url, Bitmap.CompressFormat.PNG) && File(url).exists()) {
            activity.mViewModel.shareToQQ(activity, url)
        }

    }

}
