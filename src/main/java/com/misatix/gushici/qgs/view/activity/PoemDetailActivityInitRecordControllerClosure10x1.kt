/*
 * Starts reciting: it clears the result checkbox or refreshes the poem for recitation, shows that
 * checkbox, and starts reciting once the countdown dialog ends.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View

internal class PoemDetailActivityInitRecordControllerClosure10x1(
    private val activity: PoemDetailActivity
) : () -> Unit {
    override fun invoke() {
        // When the box is already unchecked, the content is refreshed directly with false instead.
        if (activity.mViewBinding.mShowResultCb.isChecked) {
            activity.mViewBinding.mShowResultCb.isChecked = false
        } else {
            activity.refreshPoemContentForRecite(false)
        }
        activity.mViewBinding.mShowResultCb.visibility = View.VISIBLE
        // startReciting runs only inside the callback handed to the countdown dialog.
        activity.showCountDownDialog {
            activity.mViewModel.mPoemPlayer.startReciting()
        }
    }
}
