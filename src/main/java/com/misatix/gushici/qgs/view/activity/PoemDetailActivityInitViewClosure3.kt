/*
 * Handles a FullFontTextView43 tap. It does nothing in mode 1; otherwise it shows the next-poem
 * hint dialog or exits reciting and uploads learn or review time.
 */
package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.view.widget.FullFontTextView43

internal class PoemDetailActivityInitViewClosure3(
    private val poemDetailType: PoemDetailType,
    private val activity: PoemDetailActivity
) : (FullFontTextView43) -> Unit {
    override fun invoke(it: FullFontTextView43) {
        val poemDetailType1 = poemDetailType
        if (poemDetailType1.mode != 1) {
            // Time is uploaded only when the recorder is inactive; an active recorder gets the
            // hint dialog instead.
            if (activity.mViewModel.mPoemPlayer.recorderIsActive()) {
                activity.showNextPoemHintDialog()
            } else {
                activity.showContentWhenExitReciting()
                activity.mViewModel.uploadLearnOrReviewTime()
            }
        }
    }
}
