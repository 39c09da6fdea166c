/*
 * Click handler for a reply dialog text view: it closes the captured dialog, then opens the
 * feedback screen from the main activity.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.view.widget.FullFontTextView43

/** Dismisses the dialog and opens the feedback page. */
internal class MainActivityShowReplyDialogOnBindClosure1x2(private val dialog: CustomDialog, private val activity: MainActivity) : (FullFontTextView43) -> Unit {
    override fun invoke(property: FullFontTextView43) {
        dialog.dismiss()
        // The clicked view is unused; only the captured dialog and activity matter.
        activity.startActivity(Intent(activity, FeedbackActivity::class.java))
    }
}
