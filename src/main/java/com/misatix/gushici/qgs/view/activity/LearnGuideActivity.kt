/*
 * Shows a four-page guide pager with a circle indicator and a title and description that change
 * per page. initView wires the back button and builds the indicator first. It then fills the pager
 * and sets up the start button from the launch intent. The indicator and pager drive each other:
 * tapping a circle sets the pager page, and pager callbacks move the indicator and swap the text.
 * Pressing start opens LearnAddActivity, stores a flag in MMKV and finishes.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityLearnGuideBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.LearnGuideAdapter
import com.misatix.gushici.qgs.view.widget.ScaleCircleNavigator
import com.misatix.gushici.qgs.vm.AddLearnPlanVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearnGuideActivity : Hilt_LearnGuideActivity<AddLearnPlanVM>() {

    companion object {
        /**
         * Intent extra key. When it is false, the start button is hidden and not animated; when it
         * is absent, it counts as true.
         */
        const val KEY_SHOW_START_NOW = "KEY_SHOW_START_NOW"
    }

    override fun viewModel(): AddLearnPlanVM {
        return mViewModel
    }

    override fun isLightMode(): Boolean {
        return true
    }

    private val mViewModel: AddLearnPlanVM by viewModels()

    /**
     * Assigned in contentView; reading it before that throws, because the property is lateinit.
     */
    lateinit var mViewBinding: ActivityLearnGuideBinding

    override fun contentView(): View {
        mViewBinding = ActivityLearnGuideBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 返回
        mViewBinding.mBackIv.singleClick { finish() }

        // 初始化指示器
        initIndicator()

        // 填充数据
        val list = mutableListOf(
            R.drawable.ic_learn_guide_3,
            R.drawable.ic_learn_guide_2,
            R.drawable.ic_learn_guide_4,
            R.drawable.ic_learn_guide_1,
        )
        // The image order 3, 2, 4, 1 must match the text order chosen in onPageSelected and the
        // indicator's circle count of 4.
        mViewBinding.mVp2.adapter = LearnGuideAdapter(list)

        // 立即开始
        mViewBinding.mStartNowTv.singleClick {
            val intent = Intent(this, LearnAddActivity::class.java)
            // Tells the next screen which activity launched it, using this class's simple name.
            intent.putExtra("ENTER", javaClass.simpleName)
            startActivity(intent)

            // 更新记忆
            val mmkv = MMKV.defaultMMKV()
            // Stores true under KEY_LEARN_GUIDE in the default MMKV instance before this screen
            // closes.
            mmkv.encode("KEY_LEARN_GUIDE", true)
            finish()
        }

        // 是否显示立即开始
        val showStartNow = intent.getBooleanExtra(KEY_SHOW_START_NOW, true)
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mViewBinding.mStartNowTv.visibility = if (showStartNow) View.VISIBLE else View.INVISIBLE

        // 动态显示立即开始
        if (showStartNow) {
            // Scales the view from 80% to full size around its own centre, with both pivots at 0.5
            // relative to itself.
            val animation = ScaleAnimation(
                0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.repeatCount = Animation.INFINITE // 无限循环
            animation.repeatMode = Animation.REVERSE // 无限反转
            // Each half-cycle takes 500 ms, so one shrink-and-grow pulse lasts one second.
            animation.duration = 500
            mViewBinding.mStartNowTv.startAnimation(animation)
        }

    }

    /**
     * 初始化指示器
     */
    private fun initIndicator() {
        val mMi = mViewBinding.mMi
        val scaleCircleNavigator = ScaleCircleNavigator(this)
        // Fixed at 4 to match the four guide images.
        scaleCircleNavigator.circleCount = 4
        scaleCircleNavigator.setNormalCircleColor(ContextCompat.getColor(this, R.color.c_d9d9d9))
        scaleCircleNavigator.setSelectedCircleColor(ContextCompat.getColor(this, R.color.c_86b5c6))
        // Tapping circle n sets the pager to page n; the pager callbacks then update the indicator
        // and the text.
        scaleCircleNavigator.circleClickListener = ScaleCircleNavigator.OnCircleClickListener {
            mViewBinding.mVp2.currentItem = it
        }
        mMi.setNavigator(scaleCircleNavigator)

        mViewBinding.mVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Forwarding scroll progress lets the indicator follow a drag between pages.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mMi.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mMi.onPageSelected(position)

                // 更新文案
                val title: String
                val desc: String
                // Positions 0, 1 and 2 map to text sets 3, 2 and 4, matching the image order. Any
                // other position falls to set 1.
                when (position) {
                    0 -> {
                        title = getString(R.string.learn_guide_title_3)
                        desc = getString(R.string.learn_guide_desc_3)
                    }
                    1 -> {
                        title = getString(R.string.learn_guide_title_2)
                        desc = getString(R.string.learn_guide_desc_2)
                    }
                    2 -> {
                        title = getString(R.string.learn_guide_title_4)
                        desc = getString(R.string.learn_guide_desc_4)
                    }
                    else -> {
                        title = getString(R.string.learn_guide_title_1)
                        desc = getString(R.string.learn_guide_desc_1)
                    }
                }
                mViewBinding.mTitleTv.text = title
                mViewBinding.mDescTv.text = desc
            }

            override fun onPageScrollStateChanged(state: Int) {
                mMi.onPageScrollStateChanged(state)
            }
        })
    }

}
