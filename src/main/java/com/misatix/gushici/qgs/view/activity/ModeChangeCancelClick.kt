/*
 * Click handler for an image that only dismisses the CustomDialog it was built with.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import com.kongzue.dialogx.dialogs.CustomDialog

class ModeChangeCancelClick(private val dialog: CustomDialog) : (ImageView)-> Unit{
    override fun invoke(it: ImageView) {
        dialog.dismiss()
    }

}
