/*
 * Forwards a click to the activity's mPauseIv via performClick, so that view's own listener runs;
 * the passed view is ignored.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView

internal class PlayDetailActivityShowPlayListDialogOnBindClosure1x7(private val activity: PlayDetailActivity) : (ImageView) -> Unit  {
    override fun invoke(it: ImageView) {
        activity.mViewBinding.mPauseIv.performClick()
    }
}
