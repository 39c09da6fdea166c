package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import java.io.File

/**
 * Saves a snapshot of the result layout as PNG in the cache, shares it to QZone, then closes the dialog.
 */
internal class SilentWritingFinishedActivityShowShareResultDialogOnBindClosure1x4(
    private val mContentCl: ConstraintLayout,
    private val activity: SilentWritingFinishedActivity,
    private val dialog: CustomDialog
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        val bitmap = ImageUtils.view2Bitmap(mContentCl)
        val url = "${activity.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.png"
        if (ImageUtils.save(bitmap, url, Bitmap.CompressFormat.PNG) && File(url).exists()) {
            activity.mViewModel.shareToQZONE(activity, url)
        }
        dialog.dismiss()
    }

}
