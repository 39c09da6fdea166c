/*
 * Click handler for an image in the author share dialog that snapshots the content layout as a
 * bitmap, sends it to WeChat sharing through the common view model, then closes the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.kongzue.dialogx.dialogs.CustomDialog

internal class AuthorDetailActivityShowAuthorShareDialogOnBindClosure1x1(
    private val contentCl: ConstraintLayout,
    private val activity: AuthorDetailActivity,
    private val dialog: CustomDialog
) : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        // The bitmap is drawn from the layout as it stands now, so the image shows the dialog's
        // current content.
        val bitmap = ImageUtils.view2Bitmap(contentCl)
        activity.mCommonViewModel.shareToWechat(activity, bitmap)
        dialog.dismiss()
    }
}
