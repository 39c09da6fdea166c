/*
 * Hosts a three-page library screen whose ViewPager2 shows the classify, works and author
 * fragments. The page changes only through the radio group, since swiping is turned off.
 * contentView must run before initView, because initView reads the binding that contentView
 * inflates. The order of mFragments fixes which page index each radio button selects.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityLibraryBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.ViewPagerFragmentAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.view.base.BaseViewModel
import com.misatix.gushici.qgs.view.fragment.LibraryAuthorFragment
import com.misatix.gushici.qgs.view.fragment.LibraryClassifyFragment
import com.misatix.gushici.qgs.view.fragment.LibraryWorksFragment
import com.misatix.gushici.qgs.vm.LibraryVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryActivity : Hilt_LibraryActivity<LibraryVM>() {

  private lateinit var mViewBinding: ActivityLibraryBinding

  override fun contentView(): View {
    mViewBinding = ActivityLibraryBinding.inflate(layoutInflater)
    return mViewBinding.root
  }

  override fun initView(savedInstanceState: Bundle?) {
    // Adds a top margin equal to the status bar height so the title bar sits below the status bar.
    BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBarCl)
    // Keeps the shown page matched to the checked radio button, since the radio group is then the
    // only way to switch.
    mViewBinding.mViewPager2.isUserInputEnabled = false
    mViewBinding.mViewPager2.adapter = ViewPagerFragmentAdapter(supportFragmentManager, mFragments, lifecycle)

    mViewBinding.mTypeRg.setOnCheckedChangeListener { _, checkedId ->
      when (checkedId) {
        R.id.mWorksRb -> {
          mViewBinding.mViewPager2.currentItem = 1
        }

        R.id.mClassRb -> {
          mViewBinding.mViewPager2.currentItem = 0
        }

        R.id.mAuthorRb -> {
          mViewBinding.mViewPager2.currentItem = 2
        }
      }
    }

    mViewBinding.mBackIv.singleClick {
      finish()
    }

    mViewBinding.mSearchIv.singleClick {
      startActivity(Intent(this@LibraryActivity, SearchActivity::class.java))
    }
  }

  override fun isLightMode(): Boolean {
    return true
  }

  private val mViewModel by viewModels<LibraryVM>()
  override fun viewModel(): LibraryVM = mViewModel

  /**
   * Built once on first use, so the adapter always works with the same three fragment instances.
   */
  private val mFragments by lazy {
    listOf<BaseFragment<out BaseViewModel>>(LibraryClassifyFragment(), LibraryWorksFragment(), LibraryAuthorFragment())
  }
}
