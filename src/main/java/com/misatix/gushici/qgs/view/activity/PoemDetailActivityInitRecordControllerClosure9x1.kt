/*
 * Starts self reading on the poem player once the countdown dialog shown through the activity's
 * showCountDownDialog finishes.
 */
package com.misatix.gushici.qgs.view.activity

internal class PoemDetailActivityInitRecordControllerClosure9x1(
    val activity: PoemDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.showCountDownDialog {
            activity.mViewModel.mPoemPlayer.startSelfReading()
        }
    }

}
