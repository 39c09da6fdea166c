/*
 * Forwards a click to the activity's mPlayIv via performClick, so that view's own listener runs;
 * the passed view is ignored.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView

internal class PlayDetailActivityShowPlayListDialogOnBindClosure1x8(private val activity: PlayDetailActivity) : (ImageView) -> Unit  {
    override fun invoke(it: ImageView) {
        activity.mViewBinding.mPlayIv.performClick()
    }
}
