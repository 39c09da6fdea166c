/*
 * Measures consecutive scroll distance in one direction and, past 10 px, animates the tips bar's
 * top margin between 0 and minus its height over 300 ms. The isAnimation flag from the base class
 * blocks a new slide while it is set; the listener classes attached to each animator receive this
 * object.
 */
package com.misatix.gushici.qgs.view.activity

import android.animation.ValueAnimator
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

// Slides the tips bar out of view when scrolling up and back in when scrolling down.
class ScjlDetailActivityInitViewClosure4(private val activity: ScjlDetailActivity) : ScjlScrollListener() {
    /**
     * Running totals of consecutive scroll in each direction; a move the other way resets the
     * opposite total, so dy of +6, -3, +6 leaves toUpTotal at 6, not 9.
     */
    private var toUpTotal = 0
    private var toDownTotal = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            toUpTotal += dy
            toDownTotal = 0
        } else if (dy < 0) {
            toDownTotal += dy
            toUpTotal = 0
        }
        // The current margin picks the direction: 0 means the bar is fully shown, any other value
        // counts as hidden.
        val oldMarginTo =
            (activity.mViewBinding.mTipsCl.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0
        // Example: two scrolls of dy 5 reach 10 and start hiding a fully shown bar.
        if (toUpTotal >= 10 && oldMarginTo == 0 && !isAnimation) {
            isAnimation = true
            // The height is read when the slide starts; a bar with height 0 animates from 0 to 0
            // and stays in place.
            val mAnimator = ValueAnimator.ofInt(0, -activity.mViewBinding.mTipsCl.height)
            mAnimator.duration = 300
            mAnimator.addUpdateListener {
                val mpTo = it.animatedValue as Int
                val params = activity.mViewBinding.mTipsCl.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = mpTo
                activity.mViewBinding.mTipsCl.layoutParams = params
            }
            mAnimator.addListener(ScjlDetailActivityInitViewOnScrolledInlinedAddListenerDefaultClosure4x1(this))
            mAnimator.start()
        }
        if (toDownTotal <= -10 && oldMarginTo != 0 && !isAnimation) {
            isAnimation = true
            val mAnimator =
                ValueAnimator.ofInt(-activity.mViewBinding.mTipsCl.height, 0)
            mAnimator.duration = 300
            mAnimator.addUpdateListener {
                val mpTo = it.animatedValue as Int
                val params = activity.mViewBinding.mTipsCl.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = mpTo
                activity.mViewBinding.mTipsCl.layoutParams = params
            }
            mAnimator.addListener(ScjlDetailActivityInitViewOnScrolledInlinedAddListenerDefaultClosure4x2(this))
            mAnimator.start()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Totals reset when scrolling stops, so each new gesture needs its own 10 px.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            toDownTotal = 0
            toUpTotal = 0
        }
    }
}
