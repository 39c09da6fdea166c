/*
 * Text click handler that closes the dialog and deletes the recording file at the given path
 * without saving it.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.kongzue.dialogx.dialogs.CustomDialog

class PoemDetailActivityShowSaveDialogOnBindClosure1x2(private val dialog:CustomDialog,private val file:String) : (TextView) -> Unit{
    override fun invoke(it: TextView) {
        dialog.dismiss()
        FileUtils.delete(file)
    }
}
