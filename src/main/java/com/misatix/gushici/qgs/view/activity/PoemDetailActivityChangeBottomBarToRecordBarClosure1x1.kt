/*
 * Runs when a TextView in the record bar is tapped: it hides the bar's container, calls stopAll on
 * the activity's poem player, then asks the activity to reset its bottom bar.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView

import com.misatix.gushici.qgs.databinding.LayoutMyRecordBarBinding

internal class PoemDetailActivityChangeBottomBarToRecordBarClosure1x1(
    private val binding: LayoutMyRecordBarBinding,
    private val activity: PoemDetailActivity
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        binding.mMyRecordBarCl.visibility = View.GONE
        activity.mViewModel.mPoemPlayer.stopAll()
        activity.resetBottomBar()
    }
}
