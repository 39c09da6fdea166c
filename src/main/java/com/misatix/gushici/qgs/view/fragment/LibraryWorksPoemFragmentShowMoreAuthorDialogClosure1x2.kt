/*
 * Discards unconfirmed author picks when the more-authors dialog closes: on dismiss, every
 * author's viewChecked flag is cleared unless the shared doneToDismiss reference holds true.
 */
package com.misatix.gushici.qgs.view.fragment

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.misatix.gushici.qgs.db.entity.Author
import java.util.concurrent.atomic.AtomicReference

class LibraryWorksPoemFragmentShowMoreAuthorDialogClosure1x2(
    private val doneToDismiss: AtomicReference<Boolean?>,
    private val authors: List<Author>
) : DialogLifecycleCallback<CustomDialog>() {

    override fun onDismiss(dialog: CustomDialog) {
        super.onDismiss(dialog)

        // A null value counts the same as false, so the pending flags are reset.
        if (doneToDismiss.get() != true) {
            authors.forEach {
                if (it.viewChecked) {
                    it.viewChecked = false
                }
            }
        }

    }
}
