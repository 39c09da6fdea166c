/*
 * Hosts two pages in a ViewPager2 with swiping disabled, so the radio group is the only way to
 * switch between them. The view binding is created in contentView and reused by initView. Leaving
 * through finish also asks the shared view model to resume background music.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityExtractBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.ViewPagerFragmentAdapter
import com.misatix.gushici.qgs.view.fragment.ChallengeFragment
import com.misatix.gushici.qgs.view.fragment.ExtractFragment
import com.misatix.gushici.qgs.vm.PlayListVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtractActivity : Hilt_ExtractActivity<PlayListVM>() {

    /**
     * Assigned only in contentView, so any access before that call throws.
     */
    private lateinit var mViewBinding: ActivityExtractBinding
    private val mViewModel: PlayListVM by viewModels()
    private val mFragments: List<Fragment> by lazy {
        listOf(ExtractFragment(), ChallengeFragment())
    }

    override fun initObserver() {
        super.initObserver()
        // Placed after the base call so that any isLoading observers tied to this activity are
        // removed as well.
        mViewModel.isLoading.removeObservers(this)
    }

    override fun statusBarColor(): Int = ContextCompat.getColor(this, R.color.transparent)

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        BarUtils.setNavBarColor(this, navBarColor())
        mViewBinding.mViewPager2.isUserInputEnabled = false
        mViewBinding.mViewPager2.adapter =
            ViewPagerFragmentAdapter(supportFragmentManager, mFragments, lifecycle)

        // Radio ids map to adapter positions: 0 is ExtractFragment and 1 is ChallengeFragment. Any
        // other id leaves the page as it is.
        mViewBinding.mTypeRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mChallengeRb -> {
                    mViewBinding.mViewPager2.currentItem = 1
                }
                R.id.mRecommendRb -> {
                    mViewBinding.mViewPager2.currentItem = 0
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every call to finish, including the one from the back icon.
        mViewModel.tryResumeBgm()
    }

    override fun contentView(): View {
        mViewBinding = ActivityExtractBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel(): PlayListVM = mViewModel
    override fun transparentNavBar(): Boolean = false
}
