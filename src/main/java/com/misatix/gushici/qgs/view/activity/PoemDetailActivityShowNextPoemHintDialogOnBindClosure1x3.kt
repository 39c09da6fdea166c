/*
 * Image click handler that only dismisses its dialog and leaves the player state untouched.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import com.kongzue.dialogx.dialogs.CustomDialog

class PoemDetailActivityShowNextPoemHintDialogOnBindClosure1x3(private val dialog:CustomDialog) : (ImageView)->Unit{
    override fun invoke(it: ImageView) {
        dialog.dismiss()
    }
}
