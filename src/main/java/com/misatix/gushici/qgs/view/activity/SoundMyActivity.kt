/*
 * Shows three fragment pages in a ViewPager2 under a MagicIndicator tab strip, with a back button
 * that closes the screen. contentView inflates the binding that initView then uses, so contentView
 * must run before initView. Tab titles come from the view model's typeTitle list and are matched
 * by index to the fragment list, so that list is expected to hold one title per page. Clicking a
 * title moves the pager, and the pager's page-change callback feeds scroll and selection back into
 * the tab strip, which keeps the two in step.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivitySoundMyBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.adapter.ViewPagerFragmentAdapter
import com.misatix.gushici.qgs.view.fragment.MyRecordFragment
import com.misatix.gushici.qgs.view.fragment.MySoundCatalogueFragment
import com.misatix.gushici.qgs.view.fragment.MySoundFragment
import com.misatix.gushici.qgs.vm.SoundMyVM
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@AndroidEntryPoint
class SoundMyActivity : Hilt_SoundMyActivity<SoundMyVM>() {


    private val mViewModel: SoundMyVM by viewModels()
    /**
     * Returns the single activity-scoped instance that viewModels creates lazily, so the base
     * class and this activity share one view model.
     */
    override fun viewModel(): SoundMyVM = mViewModel

    /**
     * Set only in contentView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivitySoundMyBinding

    override fun contentView(): View {
        mViewBinding = ActivitySoundMyBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    /**
     * Assigned in initView as the first page; reading it before initView runs throws.
     */
    lateinit var myRecordFragment: MyRecordFragment

    override fun isLightMode(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // 指示器
        val commonNavigator = CommonNavigator(this)
        // 自适应模式可调整位置
        commonNavigator.isAdjustMode = true
        // Supplies one title view per typeTitle entry and a single line indicator shared by all
        // tabs.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mViewModel.typeTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mViewModel.typeTitle[index]

                simplePagerTitleView.typeface = FontUtil.createFont("FONT_3_4")
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                // Normal and selected colors are the same, so the active tab is marked only by the
                // underline, not by text color.
                simplePagerTitleView.normalColor = ContextCompat.getColor(
                    this@SoundMyActivity,
                    R.color.c_333333
                )
                simplePagerTitleView.selectedColor = ContextCompat.getColor(
                    this@SoundMyActivity,
                    R.color.c_333333
                )
                // A title click jumps straight to its page without a smooth-scroll animation.
                simplePagerTitleView.setOnClickListener {
                    mViewBinding.mVp2.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(
                    ContextCompat.getColor(
                        this@SoundMyActivity,
                        R.color.c_a65b42
                    )
                )
                // MODE_EXACTLY draws the line at the fixed lineWidth rather than the title's
                // width. dip2px converts dp to pixels, so 37 dp at density 2.0 gives 74 px.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 37.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The line's leading and trailing edges move with different interpolators, so it
                // stretches and then shrinks as it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                return indicator
            }
        }
        mViewBinding.mMi.navigator = commonNavigator
        // viewPager 加载页面的个数
        mViewBinding.mVp2.offscreenPageLimit = 3
        myRecordFragment = MyRecordFragment()
        val mainSoundFragment = MySoundCatalogueFragment()
        val mainSound2Fragment = MySoundFragment()
        // viewPage 的 adapter
        val fragments =
            listOf<Fragment>(myRecordFragment, mainSoundFragment, mainSound2Fragment)
        // The adapter is given the activity's lifecycle and supportFragmentManager, so this
        // activity owns the page fragments.
        mViewBinding.mVp2.adapter =
            ViewPagerFragmentAdapter(supportFragmentManager, fragments, lifecycle)
        // 通过viewpager2使得indicator和ViewPager联动
        mViewBinding.mVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Forwards live drag progress so the indicator line follows the finger.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mViewBinding.mMi.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mViewBinding.mMi.onPageSelected(position)
                // After a selection, reporting a scroll with zero offset pins the indicator
                // exactly on the new tab.
                mViewBinding.mMi.onPageScrolled(position, 0F, 0)
            }

            // Passes the idle, dragging and settling states through so the indicator knows when
            // scrolling has ended.
            override fun onPageScrollStateChanged(state: Int) {
                mViewBinding.mMi.onPageScrollStateChanged(state)
            }
        })
    }


}
