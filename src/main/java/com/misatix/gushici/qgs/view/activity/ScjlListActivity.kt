/*
 * Shows a paged list of entries from FhlListVM with pull-to-refresh and load-more. initView wires
 * the back button, item clicks, the adapter and the refresh listener, then asks the view model for
 * the first page. initObserver pushes each response into the adapter by diffing and stops the
 * spinners when loading ends. On a network error a retry view is inflated once and reused, and
 * retry asks for the first page again.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityScjlListBinding
import com.misatix.gushici.qgs.databinding.LayoutNetworkErrorBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.GridSpaceItemDecoration
import com.misatix.gushici.qgs.view.adapter.ScjlAdapter
import com.misatix.gushici.qgs.view.adapter.callback.DiffScjlCallback
import com.misatix.gushici.qgs.vm.FhlListVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScjlListActivity : Hilt_ScjlListActivity<FhlListVM>() {
    private lateinit var mViewBinding: ActivityScjlListBinding
    /**
     * Created lazily on first use in initView, starting from an empty mutable list.
     */
    private val mScjlAdapter by lazy {
        ScjlAdapter(mutableListOf())
    }
    /**
     * Stays null until the network stub is inflated, so the safe calls on it do nothing before the
     * first network error.
     */
    private var mNetworkErrorBinding: LayoutNetworkErrorBinding? = null
    private val mViewModel by viewModels<FhlListVM>()

    override fun contentView(): View {
        mViewBinding = ActivityScjlListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun autoInitBar(): Boolean = false

    override fun transparentNavBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick { finish() }
        BarUtils.setNavBarColor(this, navBarColor())
        // The listener runs when showNetworkErrorView inflates the stub, so the binding and the
        // retry click can only be set up here.
        mViewBinding.mNetworkVs.setOnInflateListener { stub, inflated ->
            mNetworkErrorBinding = LayoutNetworkErrorBinding.bind(inflated)
            mNetworkErrorBinding?.mRetryTv?.singleClick {
                mLoading.showLoading(this@ScjlListActivity, "")
                mViewModel.moreScjl(true)
            }
        }
        mScjlAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@ScjlListActivity, ScjlDetailActivity::class.java)
            // The tapped item's id goes to the detail screen under "EXTRA_SCJL_ID".
            intent.putExtra("EXTRA_SCJL_ID", mScjlAdapter.getItem(position).id)
            startActivity(intent)
        }
        mViewBinding.mScjlRlv.adapter = mScjlAdapter
        // setDiffNewData in initObserver uses this callback to compare the old and new lists.
        mScjlAdapter.setDiffCallback(DiffScjlCallback())
        mViewBinding.mScjlRlv.addItemDecoration(GridSpaceItemDecoration(2, 0, SizeUtils.dp2px(15f)))
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // true is passed here and on the first load, and false on load-more.
                mViewModel.moreScjl(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.moreScjl(false)
            }
        })
        mViewModel.moreScjl(true)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.moreScjlResp.observe(this) {
            mLoading.dismissLoading()
            // A successful response hides the error view again if one was shown.
            mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.GONE
            mScjlAdapter.setDiffNewData(it)
            if (it.isEmpty()) {
                mScjlAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
        // Drops any observer this activity already has on isLoading, including one added by
        // super.initObserver(), so that only the handler below reacts.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this) {
            // first is the loading flag and second is the message shown with the dialog.
            if (it.first) {
                mLoading.showLoading(this@ScjlListActivity, it.second)
            } else {
                mLoading.dismissLoading()
                // Both are finished because the caller cannot tell whether a refresh or a
                // load-more started the request.
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
        }
    }

    override fun showNetworkErrorView() {
        val msg = getString(R.string.network_error)
        mLoading.showMsg(msg)
        // After the first inflate the stub is replaced in the layout, so this lookup returns null
        // and the existing error view is only made visible again.
        val mVs = findViewById<ViewStub>(R.id.mNetworkVs)
        mVs?.inflate()
        mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.VISIBLE
    }

    override fun viewModel(): FhlListVM = mViewModel
}
