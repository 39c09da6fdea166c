/*
 * Dialog action that only dismisses the given CustomDialog and ignores the tapped TextView.
 */
package com.misatix.gushici.qgs.view.fragment

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class LearnAddDetailListFragmentShowLearnPlanSettingsDialogOnBindClosure1x6(
    private val dialog: CustomDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        dialog.dismiss()
    }
}
