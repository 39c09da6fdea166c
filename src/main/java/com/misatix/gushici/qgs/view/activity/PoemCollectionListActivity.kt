/*
 * Shows a grid of poem collections that refreshes and pages through the view model.
 * Pull-to-refresh and retry request with true, and load-more requests with false. Results arrive
 * through moreClassifyExtract and replace the adapter data via the diff callback. isLoading drives
 * the loading dialog and stops the refresh and load-more spinners. A network error inflates a
 * ViewStub once; later successes only hide it, and later errors only show it again.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityPoemCollectionListBinding
import com.misatix.gushici.qgs.databinding.LayoutNetworkErrorBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.MorePoemCollectionAdapter
import com.misatix.gushici.qgs.view.adapter.PoemCollectionDecoration
import com.misatix.gushici.qgs.view.adapter.callback.DiffPoemCollectionCallback
import com.misatix.gushici.qgs.vm.PoemCollectionListVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoemCollectionListActivity: Hilt_PoemCollectionListActivity<PoemCollectionListVM>() {

    private val mViewModel: PoemCollectionListVM by viewModels()
    private lateinit var mViewBinding: ActivityPoemCollectionListBinding
    private val mMorePoemCollectionAdapter = MorePoemCollectionAdapter(ArrayList())
    /**
     * Stays null until the ViewStub is inflated, so every use goes through safe calls.
     */
    private var mNetworkErrorBinding: LayoutNetworkErrorBinding?=null

    override fun transparentNavBar(): Boolean {
        return false
    }

    override fun contentView(): View {
        mViewBinding = ActivityPoemCollectionListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        BarUtils.setNavBarColor(this,navBarColor())
        //服务器连接失败
        val serverNetworkErrorBinding = mViewBinding.mNetworkVs
        // The listener runs inside inflate(), so the binding is set before showNetworkErrorView
        // changes its visibility.
        serverNetworkErrorBinding.setOnInflateListener{ _, inflated ->
            mNetworkErrorBinding = LayoutNetworkErrorBinding.bind(inflated)
            mNetworkErrorBinding?.mRetryTv?.singleClick {
                mLoading.showLoading(this@PoemCollectionListActivity,"")
                mViewModel.getMoreClassifyExtract(true)
            }
        }
        mMorePoemCollectionAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this,ClassifyDetailActivity::class.java).apply {
                    // The clicked item's classifyId is passed under the "CLASSIFY_ID" extra.
                    putExtra("CLASSIFY_ID", mMorePoemCollectionAdapter.getItem(position).classifyId)
                }
            )
        }
        mMorePoemCollectionAdapter.setDiffCallback(DiffPoemCollectionCallback())
        // Starts the diff-based adapter on an empty list before it is attached to the
        // RecyclerView.
        mMorePoemCollectionAdapter.setDiffNewData(arrayListOf())
        mViewBinding.mRlv.adapter = mMorePoemCollectionAdapter
        (mViewBinding.mRlv.layoutManager as GridLayoutManager).spanSizeLookup = object :
        GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                // The first item takes two spans and every other item takes one. For example,
                // position 0 returns 2 and position 5 returns 1.
                return if (position==0){2}else{1}
            }
        }
        mViewBinding.mRlv.addItemDecoration(PoemCollectionDecoration(2,0,SizeUtils.dp2px(20f)))
        mViewBinding.mRlv.itemAnimator = null
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getMoreClassifyExtract(true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getMoreClassifyExtract(false)
            }

        })
        // Triggers onRefresh after a 300 ms delay, which makes the first request with true.
        mViewBinding.mSrl.autoRefresh(300)
    }

    override fun autoInitBar(): Boolean {
        return false
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.moreClassifyExtract.observe(this){
            mLoading.dismissLoading()
            mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.GONE
            // Each emission replaces the whole list, and the diff callback works out which rows
            // changed.
            mMorePoemCollectionAdapter.setDiffNewData(it.toMutableList())
            if (it.isEmpty()) {
                mMorePoemCollectionAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
        // Clears any isLoading observer already registered for this activity, so only the handler
        // below reacts.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this) {
            if (it.first) {
                mLoading.showLoading(this,it.second)
            } else {
                mLoading.dismissLoading()
                // Both finish calls run whichever gesture started the request, so no spinner is
                // left running.
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
        }
    }

    override fun showNetworkErrorView() {
        val error = getString(R.string.network_error)
        mLoading.showMsg(error)
        // After the first inflate, the stub leaves the view hierarchy and findViewById returns
        // null. Repeated errors therefore skip inflating and only make the existing view visible.
        findViewById<ViewStub>(R.id.mNetworkVs)?.inflate()
        mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.VISIBLE
    }

    override fun viewModel(): PoemCollectionListVM {
        return mViewModel
    }
}
