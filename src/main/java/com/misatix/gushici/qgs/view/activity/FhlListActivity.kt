/*
 * Shows a paged list backed by FhlListVM. Pull-to-refresh and the network retry button call
 * moreFhl(true), and load-more calls moreFhl(false). Each moreFhlResp result replaces the adapter
 * data through diffing. isLoading shows or dismisses the loading dialog and ends both refresh
 * animations. A network error inflates a ViewStub whose retry view is bound when it inflates.
 * Tapping a row opens FhlDetailActivity with that item's id.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.core.view.isGone
import com.blankj.utilcode.util.BarUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityFhlListBinding
import com.misatix.gushici.qgs.databinding.LayoutNetworkErrorBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.FhlAdapter
import com.misatix.gushici.qgs.view.adapter.callback.DiffFhlCallback
import com.misatix.gushici.qgs.vm.FhlListVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FhlListActivity : Hilt_FhlListActivity<FhlListVM>() {
    /**
     * Stays null until the stub inflates, so the ?. calls below do nothing to the error view
     * before the first network error.
     */
    private var mNetworkErrorBinding: LayoutNetworkErrorBinding? = null
    private lateinit var mViewBinding: ActivityFhlListBinding

    /**
     * Starts empty, and its contents change only through setDiffNewData in the moreFhlResp
     * observer.
     */
    private val mFhlAdapter by lazy {
        FhlAdapter(arrayListOf())
    }

    private val mViewModel by viewModels<FhlListVM>()

    override fun contentView(): View {
        mViewBinding = ActivityFhlListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun autoInitBar(): Boolean {
        return false
    }

    override fun transparentNavBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        BarUtils.setNavBarColor(this, navBarColor())
        // Runs when the stub inflates, and the binding made here is what showNetworkErrorView and
        // the response observer use to show or hide the error layout.
        mViewBinding.mNetworkVs.setOnInflateListener { _, inflated ->
            mNetworkErrorBinding = LayoutNetworkErrorBinding.bind(inflated)
            mNetworkErrorBinding?.mRetryTv?.singleClick {
                // Retry reloads from the start, just like pull-to-refresh, while showing the
                // loading dialog with an empty message.
                mLoading.showLoading(this@FhlListActivity, "")
                mViewModel.moreFhl(true)
            }
        }
        mFhlAdapter.setOnItemClickListener { _, _, position ->
            val fhl = mFhlAdapter.getItem(position)
            val intent = Intent(this@FhlListActivity, FhlDetailActivity::class.java)
                .putExtra("EXTRA_FHL_ACTIVITY", fhl.id)
            startActivity(intent)
        }

        mViewBinding.mFhlRlv.adapter = mFhlAdapter
        mFhlAdapter.setDiffCallback(DiffFhlCallback())
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.moreFhl(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.moreFhl(false)
            }
        })
        // Fires onRefresh after a 300 ms delay, which makes the first moreFhl(true) request.
        mViewBinding.mSrl.autoRefresh(300)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.moreFhlResp.observe(this) {
            mLoading.dismissLoading()
            // Any response hides an error layout left over from an earlier failure.
            mNetworkErrorBinding?.mNetworkErrorCl?.isGone = true
            mFhlAdapter.setDiffNewData(it)
            if (it.isEmpty()) {
                mFhlAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
        // Removes every isLoading observer already attached for this activity, including any added
        // by super.initObserver(), so only the handler below reacts.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this) {
            // When first is false, both finish calls run, because either a refresh or a load-more
            // may have started the request.
            if (it.first) {
                mLoading.showLoading(this@FhlListActivity, it.second)
            } else {
                mLoading.dismissLoading()
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
        }
    }

    override fun showNetworkErrorView() {
        mLoading.showMsg(getString(R.string.network_error))
        // A ViewStub removes itself once inflated, so inflate runs only on the first error and
        // later errors just unhide the bound layout.
        findViewById<ViewStub?>(R.id.mNetworkVs)?.inflate()
        mNetworkErrorBinding?.mNetworkErrorCl?.isGone = false
    }

    /**
     * Returns the same by-viewModels instance that the observers use.
     */
    override fun viewModel(): FhlListVM {
        return mViewModel
    }
}
