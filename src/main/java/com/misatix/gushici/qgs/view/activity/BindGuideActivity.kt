/*
 * Runs a three-page guide that must be read before binding a guardian. A ViewPager2 shows the
 * guide images, and its scroll and selection events drive a circle indicator plus a matching title
 * and HTML description. Tapping a circle moves the pager in the other direction. The start button
 * goes ahead only when the agreement checkbox is ticked: it saves the agreement tag through the
 * view model, opens BindActivity and closes this screen.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.viewpager2.widget.ViewPager2

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityBindGuideBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.LearnGuideAdapter
import com.misatix.gushici.qgs.view.widget.ScaleCircleNavigator
import com.misatix.gushici.qgs.vm.BindGuideVM

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindGuideActivity : Hilt_BindGuideActivity<BindGuideVM>() {
  companion object {
    const val KEY_SHOW_START_NOW = "KEY_SHOW_START_NOW"
  }

  private val mViewModel by viewModels<BindGuideVM>()
  /**
   * This is set only in contentView, so contentView must run before initView or any listener reads
   * the binding.
   */
  lateinit var mViewBinding: ActivityBindGuideBinding

  override fun statusBarColor() = ContextCompat.getColor(this, R.color.transparent)

  override fun isLightMode() = true

  override fun contentView(): View {
    mViewBinding = ActivityBindGuideBinding.inflate(layoutInflater)
    return mViewBinding.root
  }

  override fun initView(savedInstanceState: Bundle?) {
    mViewBinding.mBackIv.singleClick { finish() }
    initIndicator()
    // The list has three drawables, which gives pages 0 to 2; the circleCount of 3 and the when
    // branches below depend on that count.
    mViewBinding.mVp2.adapter = LearnGuideAdapter(
      mutableListOf(
        R.drawable.ic_bind_guide_1,
        R.drawable.ic_bind_guide_2,
        R.drawable.ic_bind_guide_3
      )
    )
    mViewBinding.mStartNowTv.singleClick {
      // If the box is unticked, an error message is shown and the handler returns early, so
      // nothing is saved and no navigation happens.
      if (!mViewBinding.mAgreementCb.isChecked) {
        mLoading.showErrorMsg(getString(R.string.please_read_protect_agreement))
        return@singleClick
      }
      //保存已同意监护人协议标签
      mViewModel.saveAgreementTag()
      // The call to finish() after starting BindActivity takes this guide off the back stack.
      startActivity(Intent(this, BindActivity::class.java))
      //结束当前界面
      finish()
    }
  }

  override fun viewModel() = mViewModel

  private fun initIndicator() {
    mViewBinding.mMi.navigator = ScaleCircleNavigator(this).apply {
      circleCount = 3
      setNormalCircleColor(ContextCompat.getColor(this@BindGuideActivity, R.color.c_d9d9d9))
      setSelectedCircleColor(ContextCompat.getColor(this@BindGuideActivity, R.color.c_86b5c6))
      // A tap on circle index n sets the pager to page n, which then fires onPageSelected as a
      // swipe does.
      circleClickListener = ScaleCircleNavigator.OnCircleClickListener { index ->
        mViewBinding.mVp2.currentItem = index
      }
    }
    // Raw scroll offsets are forwarded so the indicator can animate between circles during a drag,
    // not only once a page settles.
    mViewBinding.mVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mViewBinding.mMi.onPageScrolled(position, positionOffset, positionOffsetPixels)
      }

      override fun onPageScrollStateChanged(state: Int) {
        mViewBinding.mMi.onPageScrollStateChanged(state)
      }

      override fun onPageSelected(position: Int) {
        mViewBinding.mMi.onPageSelected(position)
        val title: String
        // The else branch catches position 2 and anything higher, so the third page gets title 3
        // and subtitle 3.
        when (position) {
          0 -> {
            title = getString(R.string.bind_guide_title_1)
            mViewBinding.mDescTv.text = HtmlCompat.fromHtml(getString(R.string.bind_guide_subtitle_1), HtmlCompat.FROM_HTML_MODE_LEGACY)
          }
          1 -> {
            title = getString(R.string.bind_guide_title_2)
            mViewBinding.mDescTv.text = HtmlCompat.fromHtml(getString(R.string.bind_guide_subtitle_2), HtmlCompat.FROM_HTML_MODE_LEGACY)
          }
          else -> {
            title = getString(R.string.bind_guide_title_3)
            mViewBinding.mDescTv.text = HtmlCompat.fromHtml(getString(R.string.bind_guide_subtitle_3), HtmlCompat.FROM_HTML_MODE_LEGACY)
          }
        }
        mViewBinding.mTitleTv.text = title
      }
    })
    // Opens the agreement text in H5Activity, passing the address under the "URL" extra.
    mViewBinding.mUserAgreementTv.singleClick {
      startActivity(
        Intent(this, H5Activity::class.java)
          .putExtra("URL", "http://poems.example/guardianAgreement?")
      )
    }
  }
}
