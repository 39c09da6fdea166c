/*
 * Shows the user's favorites in five categories, one FavoriteDetailFragment per category, held in
 * a ViewPager2. A radio group in the layout picks the category and jumps the pager straight to the
 * matching page without animation. The page indices used by the radio listener must match the
 * order of the fragment list built in initViewPager. The title bar's back button closes the
 * screen.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityFavoriteBinding
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.adapter.ViewPagerFragmentAdapter
import com.misatix.gushici.qgs.view.fragment.FavoriteDetailFragment
import com.misatix.gushici.qgs.vm.FavoriteVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteActivity : Hilt_FavoriteActivity<FavoriteVM>() {
    private val mViewModel by viewModels<FavoriteVM>()
    private val mCommonViewModel by viewModels<CommonVM>()
    lateinit var mViewBinding: ActivityFavoriteBinding
    override fun contentView(): View {
        mViewBinding = ActivityFavoriteBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun showNetworkErrorView() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Adds a top margin equal to the status bar height, so the title bar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        mViewBinding.mTitleBar.titleView.typeface = FontUtil.createFont("FONT_3_4")
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

        })
        // Indices follow the fragment list order in initViewPager: author 0, poem 1, mingju 2,
        // appreciate 3, reading 4. For example, mAppreciationRb goes to page 3 even though reading
        // is listed after it in this when. Reordering either side without the other shows the
        // wrong category.
        mViewBinding.mTypeLl.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mAppreciationRb -> {
                    mViewBinding.mFragmentContainerVp2.setCurrentItem(3, false)
                }
                R.id.mAuthorRb -> {
                    mViewBinding.mFragmentContainerVp2.setCurrentItem(0, false)
                }
                R.id.mMingJuRb -> {
                    mViewBinding.mFragmentContainerVp2.setCurrentItem(2, false)
                }
                R.id.mPoemRb -> {
                    mViewBinding.mFragmentContainerVp2.setCurrentItem(1, false)
                }
                R.id.mReadingRb -> {
                    mViewBinding.mFragmentContainerVp2.setCurrentItem(4, false)
                }
            }
        }
        initViewPager()

    }

    var viewPagerAdapter: ViewPagerFragmentAdapter? = null
    private fun initViewPager() {
        // List position is the page index the radio listener targets, and each constructor
        // argument is the category string that fragment shows.
        val listFragment = listOf<Fragment>(
            FavoriteDetailFragment(FAVORITE_TYPE_AUTHOR),
            FavoriteDetailFragment(FAVORITE_TYPE_POEM),
            FavoriteDetailFragment(FAVORITE_TYPE_MINGJU),
            FavoriteDetailFragment(FAVORITE_TYPE_APPRECIATE),
            FavoriteDetailFragment(FAVORITE_TYPE_READING),
        )
        viewPagerAdapter = ViewPagerFragmentAdapter(
            supportFragmentManager,
            listFragment,
            lifecycle
        )
        mViewBinding.mFragmentContainerVp2.adapter = viewPagerAdapter
        // Swiping is turned off, so pages change through the radio group's setCurrentItem calls in
        // this class.
        mViewBinding.mFragmentContainerVp2.isUserInputEnabled = false
    }


    override fun viewModel(): FavoriteVM {
        return mViewModel
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun initObserver() {
        super.initObserver()

    }

    companion object {

        /**
         * These strings are passed to FavoriteDetailFragment to pick which category a page lists.
         */
        const val FAVORITE_TYPE_AUTHOR = "author"
        const val FAVORITE_TYPE_POEM = "poetry"
        const val FAVORITE_TYPE_MINGJU = "sentence"
        const val FAVORITE_TYPE_READING = "sound"
        const val FAVORITE_TYPE_APPRECIATE = "appreciate"
    }


}
