/*
 * Confirm action for a dialog: it dismisses the dialog, then takes the wheel's current entry from
 * wheelData, parses it as an Int and passes it to createLearnPlan. A non-numeric entry throws
 * NumberFormatException.
 */
package com.misatix.gushici.qgs.view.fragment

import android.widget.TextView
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class LearnAddDetailListFragmentShowLearnPlanSettingsDialogOnBindClosure1x5(
    private val dialog: CustomDialog,
    private val fragment: LearnAddDetailListFragment,
    private val wheelData: List<String>,
    private val countWp: WheelView
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        dialog.dismiss()
        fragment.mViewModel.createLearnPlan(wheelData[countWp.currentItem].toInt())
    }
}
