/*
 * Resets the host scroll listener's isAnimation flag once an animation ends; other callbacks do
 * nothing.
 */
package com.misatix.gushici.qgs.view.activity

import android.animation.Animator

class ScjlDetailActivityInitViewOnScrolledInlinedAddListenerDefaultClosure4x2(private val host: ScjlScrollListener) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) { host.isAnimation = false }
    /**
     * A cancelled animator still reports onAnimationEnd, which clears the flag.
     */
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
