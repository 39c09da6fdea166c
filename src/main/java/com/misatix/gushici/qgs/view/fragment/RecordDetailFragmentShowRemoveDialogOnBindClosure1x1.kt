/*
 * Confirm action of the remove dialog: closes the dialog, then asks the fragment's view model to
 * remove the given Record.
 */
package com.misatix.gushici.qgs.view.fragment

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.db.entity.Record

internal class RecordDetailFragmentShowRemoveDialogOnBindClosure1x1(private val dialog: CustomDialog, private val fragment: RecordDetailFragment, private val waitUploadData: Record) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        dialog.dismiss()
        // mViewModel is read only at click time, so the fragment's view model must be available by
        // then.
        fragment.mViewModel.removeRecord(waitUploadData)
    }
}
