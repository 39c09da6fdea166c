/*
 * Shows a paged, pull-to-refresh list of writings and opens a detail screen for a tapped item. The
 * swipe layout's refresh and load-more callbacks ask the view model for data, passing true to
 * refresh and false for the next page. The view model's list LiveData replaces the adapter
 * contents through a diff, and its loading LiveData drives the progress dialog and ends both swipe
 * animations. On a network error, a stub layout is inflated and its retry button repeats a
 * refresh.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.BarUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityWriteListBinding
import com.misatix.gushici.qgs.databinding.LayoutNetworkErrorBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.WriteAdapter
import com.misatix.gushici.qgs.view.adapter.callback.DiffWriteCallback
import com.misatix.gushici.qgs.vm.WriteListVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WriteListActivity : Hilt_WriteListActivity<WriteListVM>() {

    override fun viewModel() = mViewModel

    private lateinit var mViewBinding: ActivityWriteListBinding

    override fun contentView(): View {
        mViewBinding = ActivityWriteListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    private var mNetworkErrorBinding: LayoutNetworkErrorBinding? = null

    override fun autoInitBar(): Boolean {
        return false
    }

    override fun transparentNavBar(): Boolean {
        return false
    }

    private val mWriteAdapter = WriteAdapter(mutableListOf())

    private val mViewModel: WriteListVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        BarUtils.setNavBarColor(this, navBarColor())
        // This listener runs only when the stub inflates, so the error binding stays null until
        // showNetworkErrorView first runs, and every use of it goes through safe calls.
        mViewBinding.mNetworkVs.setOnInflateListener { _, inflated ->
            mNetworkErrorBinding = LayoutNetworkErrorBinding.bind(inflated)
            mNetworkErrorBinding?.mRetryTv?.singleClick {
                mLoading.showLoading(this@WriteListActivity, "")
                mViewModel.getMoreWrite(true)
            }
        }
        mWriteAdapter.setOnItemClickListener { _, _, position ->
            Intent(this, WriteDetailActivity::class.java).apply {
                // Passes the tapped item's id under the "WRITE_ID" extra.
                putExtra("WRITE_ID", mWriteAdapter.getItem(position).id)
                startActivity(this)
            }
        }
        mWriteAdapter.setDiffCallback(DiffWriteCallback())
        mWriteAdapter.setDiffNewData(mutableListOf())
        mViewBinding.mRlv.adapter = mWriteAdapter
        mViewBinding.mRlv.itemAnimator = null
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getMoreWrite(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getMoreWrite(false)
            }

        })
        // Starts a refresh after a 300 ms delay, which calls onRefresh and so makes the first
        // load.
        mViewBinding.mSrl.autoRefresh(300)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.moreWriteExtract.observe(this) {
            mLoading.dismissLoading()
            // Any list delivery hides the error layout that showNetworkErrorView made visible.
            mNetworkErrorBinding?.mNetworkErrorCl?.isVisible = false
            mWriteAdapter.setDiffNewData(it.toMutableList())
            if (it.isEmpty()) {
                mWriteAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
        // Drops the observers this activity already had on isLoading so that only the handler
        // below reacts for it.
        mViewModel.isLoading.removeObservers(this)
        // The pair's first value says whether loading is active and the second is the dialog text;
        // false also stops both the refresh and load-more animations.
        mViewModel.isLoading.observe(this) {
            if (it.first) {
                mLoading.showLoading(this, it.second)
            } else {
                mLoading.dismissLoading()
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
        }
    }

    override fun showNetworkErrorView() {
        mLoading.showMsg(getString(R.string.network_error))
        // After the first inflate, the stub is no longer in the hierarchy, so this lookup returns
        // null and the safe call skips inflating again; the existing error layout is then just
        // shown.
        val viewStub = this.findViewById<ViewStub>(R.id.mNetworkVs)
        viewStub?.inflate()
        mNetworkErrorBinding?.mNetworkErrorCl?.isVisible = true
    }
}
