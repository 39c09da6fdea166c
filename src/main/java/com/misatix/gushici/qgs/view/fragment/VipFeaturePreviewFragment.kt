/*
 * Shows a preview of premium features as a swipeable pager of images, kept in step with a row of
 * labelled tabs. initView builds two lists of nine entries whose positions must match, because a
 * tab's index is used as the pager page and a page index is used as the tab. Tapping a tab moves
 * the pager. Each page change then clears every tab's checked flag, marks the new tab and redraws
 * the tab row. The upgrade button, the back icon and the system back key all pop this fragment off
 * the parent back stack.
 */
package com.misatix.gushici.qgs.view.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.FeatureIndicator
import com.misatix.gushici.qgs.databinding.FragmentFeaturePreviewBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.VipFeatureAdapter
import com.misatix.gushici.qgs.view.adapter.VipFeatureIndicatorAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.view.base.BaseViewModel
import com.misatix.gushici.qgs.vm.SplashVM

/**
 * startIndex is the page shown first; ViewPager2 clamps it into the valid page range.
 */
class VipFeaturePreviewFragment(val startIndex: Int = 0) : BaseFragment<BaseViewModel>() {

    private lateinit var mViewBinding: FragmentFeaturePreviewBinding
    override fun viewModel(): BaseViewModel = SplashVM()

    override fun contentView(): View {
        // Every later use of mViewBinding depends on this assignment, since a lateinit property
        // throws if read before it is set.
        mViewBinding = FragmentFeaturePreviewBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun firstLoad() {
    }

    override fun initView(view: View) {
        // Page images in display order; entry i must show the same feature as indicator[i].
        val indexList = mutableListOf(
            R.drawable.ic_vip_feature_learn_plan, R.drawable.ic_vip_feature_quick_review,
            R.drawable.ic_vip_feature_data_statistics, R.drawable.ic_vip_feature_real_audio,
            R.drawable.ic_vip_feature_follow_recite, R.drawable.ic_vip_feature_appreciation,
            R.drawable.ic_vip_feature_learn_protect, R.drawable.ic_vip_feature_more_bgm,
            R.drawable.ic_vip_feature_sync_to_cloud
        )
        // Only the first tab starts checked, matching page 0 before any page change is reported.
        val indicator = mutableListOf(
            FeatureIndicator(true, getString(R.string.set_plan), R.drawable.ic_setting_plan),
            FeatureIndicator(false, getString(R.string.feature_review), R.drawable.ic_vip_feature_review),
            FeatureIndicator(false, getString(R.string.result_analytics), R.drawable.ic_feature_analytices),
            FeatureIndicator(false, getString(R.string.feature_listen), R.drawable.ic_feature_poem_listen),
            FeatureIndicator(false, getString(R.string.follow_audio), R.drawable.ic_feature_audio_follow),
            FeatureIndicator(false, getString(R.string.poem_appreciation), R.drawable.ic_feature_poem_appreciation),
            FeatureIndicator(false, getString(R.string.learn_protect), R.drawable.ic_feature_learn_protect),
            FeatureIndicator(false, getString(R.string.bgm), R.drawable.ic_feature_bgm),
            FeatureIndicator(false, getString(R.string.cloud_sync), R.drawable.ic_feature_cloud_sync),
        )
        val indicatorAdapter = VipFeatureIndicatorAdapter(indicator)
        mViewBinding.mViewPager.adapter = VipFeatureAdapter(indexList)
        mViewBinding.mIndicatorRlv.adapter = indicatorAdapter
        // This handler updates the flags without redrawing; the redraw comes from onPageSelected
        // once the pager reaches the new page.
        indicatorAdapter.setOnItemClickListener { _, _, position ->
            indicator.forEach { it.isChecked = false }
            indicator[position].isChecked = true
            mViewBinding.mViewPager.setCurrentItem(position, true)
        }
        mViewBinding.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Scrolls the tab row so the selected tab is on screen, for example after a swipe
                // to page 8.
                mViewBinding.mIndicatorRlv.smoothScrollToPosition(position)
                indicator.forEach { it.isChecked = false }
                indicator[position].isChecked = true
                mViewBinding.mIndicatorRlv.adapter?.notifyDataSetChanged()
            }
        })
        mViewBinding.mUpgradeVipTv.singleClick {
            parentFragmentManager.popBackStack()
        }
        mViewBinding.mBackIv.singleClick {
            parentFragmentManager.popBackStack()
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed; because
        // it is enabled, back presses go through the back icon's click handler.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mViewBinding.mBackIv.performClick()
                }
            })
        // Posting waits until the pager has been laid out before jumping to startIndex.
        mViewBinding.mViewPager.post {
            mViewBinding.mViewPager.setCurrentItem(startIndex, true)
        }
    }
}
