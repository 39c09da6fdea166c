/*
 * Shows a paged list of authors that match an AuthorReq passed in the launching Intent, and
 * tapping an author opens AuthorDetailActivity. initView stores the request on the view model and
 * binds the adapter to the view model's observable list. It also hooks pull-to-refresh and
 * load-more to the view model and starts the first refresh. initObserver drives the multi-state
 * view: CONTENT once items are inserted, EMPTY when loading ends with no items, and ERROR on a
 * network failure only while the list is still empty.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ObservableList
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.FavoriteType
import com.misatix.gushici.qgs.bean.req.AuthorReq
import com.misatix.gushici.qgs.databinding.ActivityAuthorByParamsBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.AuthorListAdapter
import com.misatix.gushici.qgs.vm.AuthorByParamsVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthorByParamsActivity : Hilt_AuthorByParamsActivity<AuthorByParamsVM>() {

    lateinit var mViewBinding: ActivityAuthorByParamsBinding

    private val mViewModel: AuthorByParamsVM by viewModels()

    override fun isLightMode(): Boolean {
        return true
    }

    override fun viewModel(): AuthorByParamsVM {
        return mViewModel
    }

    override fun contentView(): View {
        mViewBinding = ActivityAuthorByParamsBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the launching Intent has no request under PARAMS, the activity finishes and returns
        // before any view setup or loading happens.
        val req = intent.getParcelableExtra<AuthorReq>(PARAMS) ?: run {
            finish()
            return
        }
        // This is assigned before the first refreshAuthor call further down in this method.
        mViewModel.authorReq = req
        // Adds a top margin equal to the status bar height so the title bar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        val mAdapter = AuthorListAdapter(mViewModel.authorParamsListData)
        // Changes to the list reach the adapter through AdapterChangedNotifier, registered with
        // this activity as owner.
        mViewModel.authorParamsListData.addOnListChangedCallback(this,
            AdapterChangedNotifier(mAdapter)
        )
        mViewBinding.mRlv.adapter = mAdapter
        // The position indexes the same list that the adapter was built from.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mViewModel.authorParamsListData[position]
            Intent(this, AuthorDetailActivity::class.java).apply {
                putExtra("AUTHOR_ID", item.id)
            }.also {
                startActivity(it)
            }
        }
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshAuthor()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreAuthor()
            }

        })
        mViewModel.refreshAuthor()
        findViewById<TextView>(R.id.mRetryTv).singleClick {
            // Before retrying, the view switches from the error state to LOADING, so the user sees
            // progress while the refresh runs.
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.LOADING

            mViewModel.refreshAuthor()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Clears the observers this activity already has on isLoading, so only the one added below
        // responds.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.authorParamsListData.addOnListChangedCallback(this, object :
            ObservableList.OnListChangedCallback<ObservableList<FavoriteType>>() {
            override fun onChanged(sender: ObservableList<FavoriteType>?) {
            }

            override fun onItemRangeChanged(
                sender: ObservableList<FavoriteType>,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<FavoriteType>,
                positionStart: Int,
                itemCount: Int
            ) {
                // Insertions are the only change that switches to CONTENT, and only when the list
                // is non-empty; the other callbacks do nothing.
                if (sender.size > 0)
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
            }

            override fun onItemRangeMoved(
                sender: ObservableList<FavoriteType>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<FavoriteType>,
                positionStart: Int,
                itemCount: Int
            ) {
            }
        })
        mViewModel.isLoading.observe(this) {
            // A false first value means loading has ended, and both indicators are stopped whether
            // a refresh or a load-more was running.
            if (!it.first) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                // A request that ends with no items shows EMPTY, but items already loaded stay
                // visible.
                if (mViewModel.authorParamsListData.isEmpty())
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which callers must pass the AuthorReq.
         */
        const val PARAMS = "Params"
    }

    override fun showNetworkErrorView() {
        // A failure while items are already shown, such as on a later page, leaves the list
        // visible instead of replacing it with the error view.
        if (mViewModel.authorParamsListData.isEmpty())
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
    }


}
