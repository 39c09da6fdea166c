/*
 * On dismiss, unless doneToDismiss holds true (a null value counts as not done), the callback
 * clears viewChecked on every tag, so provisional picks from a cancelled dialog are discarded.
 */
package com.misatix.gushici.qgs.view.fragment

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.misatix.gushici.qgs.bean.resp.PoemTagResp
import java.util.concurrent.atomic.AtomicReference

class LibraryWorksMingJuFragmentShowMoreTypeDialogClosure1x2(
    private val doneToDismiss: AtomicReference<Boolean?>,
    private val poemTypes: List<PoemTagResp.Tag>,
) : DialogLifecycleCallback<CustomDialog>() {

    override fun onDismiss(dialog: CustomDialog) {
        super.onDismiss(dialog)
        if (doneToDismiss.get() != true) {
            poemTypes.forEach {
                if (it.viewChecked) {
                    it.viewChecked = false
                }
            }
        }
    }
}
