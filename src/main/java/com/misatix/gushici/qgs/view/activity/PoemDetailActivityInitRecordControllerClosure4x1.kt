/*
 * Starts follow reading with the given sound URL once the countdown dialog has finished.
 */
package com.misatix.gushici.qgs.view.activity

internal class PoemDetailActivityInitRecordControllerClosure4x1(
    private val activity: PoemDetailActivity,
    private val soundUrl: String
) : () -> Unit {
    override fun invoke() {
        activity.showCountDownDialog {
            // soundUrl is captured at construction, so the URL is fixed when the closure is built.
            activity.mViewModel.mPoemPlayer.startFollowReading(soundUrl)
        }
    }

}
