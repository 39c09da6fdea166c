/*
 * Click handler in the share-result dialog that closes the dialog, renders the content layout to a
 * bitmap, saves it as a PNG in the external cache directory and passes that file path to
 * shareToQQ.
 */
package com.misatix.gushici.qgs.view.activity

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog

import java.io.File

internal class SingleAppreciationActivityShowShareResultDialogOnBindClosure1x3(
    private val dialog: CustomDialog,
    private val mContentCl: ConstraintLayout,
    private val activity: SingleAppreciationActivity,

    ) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dialog.dismiss()
        val bmp=ImageUtils.view2Bitmap(mContentCl)
        // The file name is the current millisecond timestamp, e.g. <cacheDir>/123.png.
        val name = activity.externalCacheDir?.absolutePath + '/' + System.currentTimeMillis() + ".png"
        // Sharing happens only when the save succeeds and the file exists; otherwise nothing is
        // shared.
        if (ImageUtils.save(bmp, name, Bitmap.CompressFormat.PNG) && File( name).exists())
            activity.mCommonViewModel.shareToQQ(activity, name)
    }

}
