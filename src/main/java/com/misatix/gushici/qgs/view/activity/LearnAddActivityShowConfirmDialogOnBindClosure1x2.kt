/*
 * Click handler for a confirm dialog's text view that requires login, then closes the dialog and
 * opens plan settings or creates a plan.
 */
package com.misatix.gushici.qgs.view.activity

import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.view.widget.FullFontTextView43

class LearnAddActivityShowConfirmDialogOnBindClosure1x2(
    private val activity: LearnAddActivity,
    private val dialog: CustomDialog
) : Function1<FullFontTextView43, Unit> {
    override fun invoke(it: FullFontTextView43) {
        // If checkLogin returns false, the handler exits and leaves the dialog open.
        if (!activity.mViewModel.checkLogin("\u6dfb\u52a0\u5b66\u4e60\u8bd7\u8bcd_\u767b\u5f55")) return
        dialog.dismiss()
        if (!activity.mViewModel.isAdd) {
            // getOrNull skips the call when the pager's current index has no fragment.
            activity.fragments.getOrNull(activity.mViewBinding.mVp2.currentItem)?.showLearnPlanSettingsDialog()
        } else {
            activity.mViewModel.createLearnPlan(0)
        }
    }
}
