/*
 * Shows a paged list of poems filtered by a PoemReq that the caller passes in the intent, with
 * loading handled by PoemByParamsVM. The view model's observable poemListData feeds the adapter,
 * and its insertions switch the multi-state view to content. Its isLoading LiveData ends the
 * refresh and load-more animations and shows the empty state when no items arrived. poemReq must
 * be set before the first refreshPoem call, so the request uses the filter.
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
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.req.PoemReq
import com.misatix.gushici.qgs.databinding.ActivityPoemByParamsBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.PoemListAdapter
import com.misatix.gushici.qgs.vm.PoemByParamsVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * @ClassName     PoemByParamsActivity
 * @Description   根据条件筛选的古诗
 */

@AndroidEntryPoint
class PoemByParamsActivity : Hilt_PoemByParamsActivity<PoemByParamsVM>() {

    companion object {
        /**
         * Intent extra key under which the caller must put a PoemReq; if it is missing, the screen
         * closes at once.
         */
        const val PARAMS = "Params"
    }

    /**
     * Also returned by viewModel(), so the base class and this activity share one instance.
     */
    private val mViewModel: PoemByParamsVM by viewModels()
    lateinit var mViewBinding : ActivityPoemByParamsBinding

    /**
     * mViewBinding is lateinit and every other member reads it, so it stays unset until this has
     * run.
     */
    override fun contentView(): View {
        mViewBinding = com.misatix.gushici.qgs.databinding.ActivityPoemByParamsBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun isLightMode(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // With no params, finish and return before any listener or refresh is set up, so no
        // request is made without a filter.
        val params = intent.getParcelableExtra<PoemReq>(PARAMS)
        if (params == null) {
            finish()
            return
        }
        mViewModel.poemReq = params

        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar as View)
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

        })

        // The adapter and the view model use the same observable list, and the notifier is
        // registered so that list changes reach the adapter.
        val mAdapter = PoemListAdapter(mViewModel.poemListData)
        mViewModel.poemListData
            .addOnListChangedCallback(this, AdapterChangedNotifier(mAdapter))
        mViewBinding.mRlv.adapter = mAdapter

        // position indexes poemListData directly, and the detail screen receives that item's id
        // with type "POEM".
        mAdapter.setOnItemClickListener { _, _, position ->
            val detailType = mViewModel.poemListData[position]
            val intent = Intent(this, PoemDetailActivity::class.java)
            intent.putExtra("POEM_DETAIL_TYPE", PoemDetailType(detailType.id, detailType = "POEM"))
            startActivity(intent)
        }

        // Both gestures only call the view model; the spinners are stopped later by the isLoading
        // observer in initObserver.
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMorePoem()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshPoem()
            }

        })

        //初始化，刷新数据
        mViewModel.refreshPoem()
        // Sets LOADING before refreshing; the insert callback in initObserver later switches the
        // view to CONTENT.
        findViewById<TextView>(R.id.mRetryTv).singleClick {
            mViewBinding.mMsv.setViewState(MultiStateView.ViewState.LOADING)
            mViewModel.refreshPoem()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Drops every isLoading observer tied to this activity, including any added by
        // super.initObserver(), so only the observer below reacts.
        mViewModel.isLoading.removeObservers(this)
        // Only insertions matter here: when the list is non-empty after an insert, the view
        // switches to CONTENT; the other callbacks do nothing.
        mViewModel.poemListData.addOnListChangedCallback(this, object : ObservableList.OnListChangedCallback<ObservableList<FavoriteType>>() {
            override fun onChanged(sender: ObservableList<FavoriteType>?) {}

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
                if (sender.size > 0) {
                    mViewBinding.mMsv.setViewState(MultiStateView.ViewState.CONTENT)
                }
            }

            override fun onItemRangeMoved(
                sender: ObservableList<FavoriteType>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {}

            override fun onItemRangeRemoved(
                sender: ObservableList<FavoriteType>,
                positionStart: Int,
                itemCount: Int
            ) {
            }

        })
        // it.first is the loading flag; once it is false, both spinners stop, and if the list is
        // still empty, for example after a refresh that returned zero poems, the EMPTY state is
        // shown.
        mViewModel.isLoading.observe(this) {
            if (!it.first) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()

                //无数据的情况下显示空视图
                if (mViewModel.poemListData.isEmpty()) {
                    mViewBinding.mMsv.setViewState(MultiStateView.ViewState.EMPTY)
                }
            }
        }
    }

    /**
     * The error view replaces only an empty list; if poems are already shown, they stay visible.
     */
    override fun showNetworkErrorView() {
        if (mViewModel.poemListData.isEmpty()) {
            mViewBinding.mMsv.setViewState(MultiStateView.ViewState.ERROR)
        }
    }

    override fun viewModel() = mViewModel
}
