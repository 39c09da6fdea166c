/*
 * Runs a three-step new-user guide overlaid on the main screen bound from rootView. onStart stops
 * scrolling, records every descendant view's elevation, sets some views to zero under a mask, adds
 * a looping click-hint animation and inflates the guide stub. Each click on the stub's next button
 * advances step, scrolling to the next poet image and moving the hint onto it; the third click
 * calls onFinish. onFinish restores the recorded elevations, scrolling and constraints, then
 * notifies the callback. onStart must run first, because the other methods read its lateinit
 * bindings.
 */
package com.misatix.gushici.qgs.usercase

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.forEach
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityMainBinding
import com.misatix.gushici.qgs.databinding.LayoutNewUserGuideBinding
import com.misatix.gushici.qgs.ext.singleClick

class NewUserGuide(private val rootView: View, val callback: Callback) {

    //是否在引导中
    var guiding = false

    /**
     * Current guide page, starting at 1; clicks at steps 1 and 2 increment it and a click at step
     * 3 finishes the guide.
     */
    var step = 1
    internal var mClickGuideView: LottieAnimationView? = null
    /**
     * Pairs of each descendant view and its elevation at onStart, used to restore elevations in
     * onFinish and for mPoet5Iv at step 2.
     */
    internal val mViewOriginElevation = mutableListOf<Pair<View, Float>>()
    lateinit var mActivityMainBinding: ActivityMainBinding
    lateinit var mLayoutNewUserGuideBinding: LayoutNewUserGuideBinding

    fun onStart() {
        guiding = true
        mActivityMainBinding = ActivityMainBinding.bind(rootView)
        mActivityMainBinding.mNsv.setScrollingEnabled(false)
        mClickGuideView = LottieAnimationView(rootView.context).apply {
            setAnimation(R.raw.ic_click_guide)
            playAnimation()
            // A repeat count of -1 makes Lottie loop the animation without end.
            repeatCount = -1
            elevation = 1f
        }
        // This one params object is reused in steps 1 and 2 to move the hint: an 80dp square, 58dp
        // below its anchor's top and 20dp in from its end.
        val params = ConstraintLayout.LayoutParams(
            SizeUtils.dp2px(80f),
            SizeUtils.dp2px(80f)
        )
        params.endToEnd = R.id.mPoet1Iv
        params.topToTop = R.id.mPoet1Iv
        params.topMargin = SizeUtils.dp2px(58f)
        params.marginEnd = SizeUtils.dp2px(20f)
        mActivityMainBinding.mMainCl.addView(mClickGuideView, params)


        // While guiding, the scroll view's bottom is pinned to mRootCl instead of above
        // mBottomBgIv; onFinish swaps the constraints back.
        val bottomParams =
            mActivityMainBinding.mNsv.layoutParams as ConstraintLayout.LayoutParams
        bottomParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
        bottomParams.bottomToBottom = R.id.mRootCl

        val spanString1 = HtmlCompat.fromHtml(
            rootView.context.getString(R.string.new_guide_1),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        val spanString2 = HtmlCompat.fromHtml(
            rootView.context.getString(R.string.new_guide_2),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        val spanString3 = HtmlCompat.fromHtml(
            rootView.context.getString(R.string.new_guide_3),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Cleared first so a repeated onStart does not keep pairs from an earlier snapshot.
        mViewOriginElevation.clear()
        initViewElevation(mActivityMainBinding.root)
        mActivityMainBinding.mMaskIv.visibility = View.VISIBLE
        // The listed views drop to elevation 0, below the guide layer and the highlighted poet
        // views at elevation 1.
        mViewOriginElevation.forEach {
            when (it.first.id) {
                R.id.mLibraryTv,
                R.id.mSearchIv,
                R.id.mPlayStatusFl,
                R.id.mPackageTv,
                R.id.mRecommendTv,
                R.id.mAppreciationTv,
                R.id.mBooksTv,
                R.id.mPoemMomentIv,
                R.id.mLearnTv,
                R.id.mChallengeIv,
                R.id.mNotificationIv,
                R.id.mBgmTagIv,
                R.id.mNotificationCiv,
                -> {
                    it.first.elevation = 0f
                }
            }
        }
        // The listener has to be set before inflate() below, which calls it synchronously and so
        // sets mLayoutNewUserGuideBinding.
        mActivityMainBinding.mNuwUserGuideVS.setOnInflateListener { _, inflated ->
            mLayoutNewUserGuideBinding = LayoutNewUserGuideBinding.bind(inflated)
            mLayoutNewUserGuideBinding.root.elevation = 1f
            mLayoutNewUserGuideBinding.mNewUserGuideCl.singleClick { }
            mLayoutNewUserGuideBinding.mDescTv.text = spanString1
            mActivityMainBinding.mPoet1Iv.elevation = 1f
            mActivityMainBinding.mPoet1Tv.elevation = 1f
            mLayoutNewUserGuideBinding.mNextIv.singleClick {
                // Step 1 moves the highlight to mPoet5Iv, step 2 to mPoet6Iv, and step 3 ends the
                // guide.
                when (step) {
                    1 -> {
                        // The panel stays hidden while scrolling and reappears 100 ms later at its
                        // new offset.
                        mLayoutNewUserGuideBinding.mNewUserGuideCl.visibility = View.INVISIBLE
                        mLayoutNewUserGuideBinding.mDescTv.text = spanString2
                        mActivityMainBinding.mMainCl.removeView(mClickGuideView)
                        mActivityMainBinding.mPoet5Iv.elevation = 1f
                        // Scrolls so the image's top half sits above the viewport top: with top
                        // 1200 and height 200 the target is 1100, over 1000 ms.
                        mActivityMainBinding.mNsv.smoothScrollTo(
                            0,
                            mActivityMainBinding.mPoet5Iv.top - mActivityMainBinding.mPoet5Iv.height / 2,
                            1000
                        )
                        // The hint is removed before this re-add because a view already in a
                        // parent cannot be added again.
                        params.endToEnd = R.id.mPoet5Iv
                        params.topToTop = R.id.mPoet5Iv
                        params.topMargin = SizeUtils.dp2px(58f)
                        mActivityMainBinding.mMainCl.addView(mClickGuideView, params)
                        mActivityMainBinding.mNsv.postDelayed({
                            mLayoutNewUserGuideBinding.mNewUserGuideCl.visibility = View.VISIBLE
                            val marginLayoutParams =
                                mLayoutNewUserGuideBinding.mNewUserGuideCl.layoutParams as ViewGroup.MarginLayoutParams
                            // Adds the scroll offset to the existing margin: a margin of 100 with
                            // offset 1100 becomes 1200.
                            marginLayoutParams.topMargin =
                                marginLayoutParams.topMargin + mActivityMainBinding.mPoet5Iv.top - mActivityMainBinding.mPoet5Iv.height / 2
                            mLayoutNewUserGuideBinding.mNewUserGuideCl.layoutParams =
                                marginLayoutParams
                        }, 100)
                        step++
                    }
                    2 -> {
                        mLayoutNewUserGuideBinding.mDescTv.text = spanString3
                        mActivityMainBinding.mMainCl.removeView(mClickGuideView)
                        mActivityMainBinding.mPoet6Iv.elevation = 1f
                        mActivityMainBinding.mNsv.smoothScrollTo(
                            0,
                            mActivityMainBinding.mPoet6Iv.top - mActivityMainBinding.mPoet6Iv.height / 2,
                            1000
                        )
                        params.endToEnd = R.id.mPoet6Iv
                        params.topToTop = R.id.mPoet6Iv
                        params.topMargin = SizeUtils.dp2px(58f)
                        mActivityMainBinding.mMainCl.addView(mClickGuideView, params)
                        // Returns mPoet5Iv to its recorded elevation so only mPoet6Iv stays
                        // highlighted.
                        mViewOriginElevation.firstOrNull { it.first.id == R.id.mPoet5Iv }?.let {
                            it.first.elevation = it.second
                        }
                        step++
                    }
                    3 -> {
                        onFinish()
                    }
                }
            }
        }
        mActivityMainBinding.mNuwUserGuideVS.inflate()
        mActivityMainBinding.mNuwUserGuideVS.visibility = View.VISIBLE
    }

    /**
     * Records every descendant depth-first, but not the root view itself.
     */
    private fun initViewElevation(view: View) {
        if (view is ViewGroup) {
            view.forEach {
                mViewOriginElevation.add(it to it.elevation)
                if (it is ViewGroup) {
                    initViewElevation(it)
                }
            }
        }
    }

    fun onFinish() {
        guiding = false
        mActivityMainBinding.mNsv.setScrollingEnabled(true)
        mActivityMainBinding.mMainCl.removeView(mClickGuideView)
        // Every recorded view gets its onStart elevation back, including views the guide never
        // changed.
        mViewOriginElevation.forEach {
            it.first.elevation = it.second
        }
        val bottomParams =
            mActivityMainBinding.mNsv.layoutParams as ConstraintLayout.LayoutParams
        bottomParams.bottomToTop = R.id.mBottomBgIv
        bottomParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        mLayoutNewUserGuideBinding.root.visibility = View.GONE
        mActivityMainBinding.mMaskIv.visibility = View.GONE
        callback.onFinish()
    }

    fun next() {
        // At step 2, mPoet5Iv is restored before the simulated click.
        if (step == 2) {
            mViewOriginElevation.firstOrNull { it.first.id == R.id.mPoet5Iv }?.let {
                it.first.elevation = it.second
            }
        }
        mLayoutNewUserGuideBinding.mNextIv.performClick()
    }

    fun nextWhenPlayFinish() {
        // Advances only from step 1; at later steps the guide waits for a tap.
        if (step <= 1) {
            mLayoutNewUserGuideBinding.mNextIv.performClick()
        }
    }

    fun removeClickGuideView() {
        mActivityMainBinding.mMainCl.removeView(mClickGuideView)
    }

    interface Callback {

        fun onFinish()
    }
}
