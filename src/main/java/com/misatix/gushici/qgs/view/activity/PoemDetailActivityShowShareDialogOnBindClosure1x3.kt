/*
 * Shares a PNG snapshot of the share layout to QQ: the dialog closes, then the layout is drawn
 * into a bitmap, saved to the external cache directory and handed to the common view model.
 */
package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import java.io.File

/**
 * 点击QQ（分享截图）
 */
internal class PoemDetailActivityShowShareDialogOnBindClosure1x3(
    private val dialog: CustomDialog,
    private val contentLayout: ConstraintLayout,
    private val activity: PoemDetailActivity
):((ImageView)->Unit){
    override fun invoke(view: ImageView) {
        dialog.dismiss()
        val bitmap = ImageUtils.view2Bitmap(contentLayout)
        val saveFileName = "${activity.externalCacheDir?.absolutePath}/${
            System.currentTimeMillis()}.png"
        // Sharing happens only if the save reports success and the file is present; otherwise the
        // tap ends with nothing shown.
        if (ImageUtils.save(bitmap,saveFileName,Bitmap.CompressFormat.PNG)){
            if (File(saveFileName).exists()){
                activity.mCommonViewModel.shareToQQ(activity,saveFileName)
            }
        }
    }
}
