/*
 * Invoked with a TextView that it ignores, it shows mPicCl and mShowDetailTv and hides mDetailCl
 * and mPinYinIv with GONE, so the hidden views take no layout space.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView

class SoundDetailActivityUpdateUiOnPageSelectedClosure2x1(private val activity: SoundDetailActivity) :
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        activity.mViewBinding.mPicCl.visibility = View.VISIBLE
        activity.mViewBinding.mShowDetailTv.visibility = View.VISIBLE
        activity.mViewBinding.mDetailCl.visibility = View.GONE
        activity.mViewBinding.mPinYinIv.visibility = View.GONE
    }
}
