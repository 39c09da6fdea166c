/*
 * Click handler that only dismisses the share dialog it was given and ignores the tapped view.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class AuthorDetailActivityShowAuthorShareDialogOnBindClosure1x5(private val dialog: CustomDialog) : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        dialog.dismiss()
    }
}
