/*
 * Shows a two-page ViewPager2 holding LibraryWorksPoemFragment and LibraryWorksMingJuFragment,
 * where only the TabLayout changes the page. The lazy fragment list goes to the adapter along with
 * the child fragment manager and this fragment's lifecycle, and each tab selection moves the pager
 * to the tab's position.
 */
package com.misatix.gushici.qgs.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.misatix.gushici.qgs.databinding.FragmentWorksBinding
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.view.adapter.ViewPagerFragmentAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.BaseSearchVM
import com.misatix.gushici.qgs.vm.LibraryWorksVM

class LibraryWorksFragment : BaseFragment<LibraryWorksVM>() {

    private lateinit var mViewBinding: FragmentWorksBinding
    private val mViewModel: LibraryWorksVM by viewModels()
    /**
     * The list order sets page indexes 0 and 1, which tab positions map to directly, so the tab
     * order must match it.
     */
    private val mFragments: List<BaseFragment<out BaseSearchVM>> by lazy {
        listOf(
            LibraryWorksPoemFragment(),
            LibraryWorksMingJuFragment()
        )
    }

    override fun contentView(): View {
        // initView reads mViewBinding, so it relies on this running first, or the lateinit access
        // throws.
        mViewBinding = FragmentWorksBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun firstLoad() {
        LogUtils.d("ViewModel初始化状态：$mViewModel")
    }

    override fun initView(view: View) {
        // Pages are switched only through the tabs, not by swiping
        mViewBinding.mVp2.isUserInputEnabled = false
        mViewBinding.mVp2.adapter = ViewPagerFragmentAdapter(
            childFragmentManager,
            mFragments,
            lifecycle
        )
        mViewBinding.mTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mViewBinding.mVp2.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Reselecting the current tab leaves the page where it is.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun viewModel(): LibraryWorksVM {
        return mViewModel
    }

    override fun initObserver() {

    }


}
