/*
 * Shows a paged list of famous lines filtered by a MingJuReq from the launching intent, and opens
 * PoemDetailActivity when a row is tapped. initView stores the request in the view model and binds
 * the adapter to the view model's observable list. It then starts the first refresh;
 * pull-to-refresh, load-more and the retry button also call back into the view model. initObserver
 * moves the multi-state view to content when rows are inserted, and to empty when loading ends
 * with no rows. showNetworkErrorView shows the error state only while the list is empty.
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
import com.misatix.gushici.qgs.bean.req.MingJuReq
import com.misatix.gushici.qgs.bean.resp.MingJuResp
import com.misatix.gushici.qgs.databinding.ActivityMingjuByParamsBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.MingJuListAdapter
import com.misatix.gushici.qgs.vm.MingJuByParamsVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MingJuByParamsActivity : Hilt_MingJuByParamsActivity<MingJuByParamsVM>() {

    companion object{
        /**
         * Intent extra key under which the caller must put a parcelable MingJuReq; without it the
         * activity finishes at once.
         */
        const val PARAMS = "Params"
    }

    /**
     * Set in contentView; as a lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityMingjuByParamsBinding
    private val mViewModel : MingJuByParamsVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityMingjuByParamsBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mingJuReq = intent.getParcelableExtra<MingJuReq>(PARAMS)
        // A missing request closes the screen before any listener is attached or any refresh is
        // started.
        if(mingJuReq == null){
            finish()
            return
        }
        // Set before any refresh or load-more below can be triggered.
        mViewModel.mingJuReq = mingJuReq

        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        val mAdapter = MingJuListAdapter(mViewModel.mingJuListData)
        // The adapter and the view model share one list object, and this callback, tied to this
        // activity, tells the adapter about each change the view model makes.
        mViewModel.mingJuListData.addOnListChangedCallback(this, AdapterChangedNotifier(mAdapter))
        mViewBinding.mRlv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mViewModel.mingJuListData[position] as MingJuResp.MingJuRow
            val intent = Intent(this@MingJuByParamsActivity,PoemDetailActivity::class.java)
            intent.putExtra(
                "POEM_DETAIL_TYPE", PoemDetailType(
                    item.id,0,
                    "MINGJU", item.content, 0
                )
            )
            startActivity(intent)
        }

        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreMingJu()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshMingJu()
            }
        })

        // Starts the first load when the screen is created. The retry button sets LOADING before
        // refreshing, so the error view is replaced while the request runs.
        mViewModel.refreshMingJu()
        findViewById<TextView>(R.id.mRetryTv).singleClick {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.LOADING
            mViewModel.refreshMingJu()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Drops any observer this activity already has on isLoading, so the one added below is its
        // only handler.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.mingJuListData.addOnListChangedCallback(this,
        object : ObservableList.OnListChangedCallback<ObservableList<FavoriteType>> (){
            override fun onItemRangeInserted(
                sender: ObservableList<FavoriteType>, positionStart: Int, itemCount: Int
            ) {
                // Only insertions change the view state here; the other callbacks do nothing, so
                // removing rows never leaves the content state through this callback.
                if(sender.size > 0){
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
                }
            }

            override fun onChanged(sender: ObservableList<FavoriteType>?) {
            }

            override fun onItemRangeChanged(
                sender: ObservableList<FavoriteType>,
                positionStart: Int, itemCount: Int
            ) {
            }

            override fun onItemRangeMoved(
                sender: ObservableList<FavoriteType>,
                fromPosition: Int, toPosition: Int, itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<FavoriteType>,
                positionStart: Int, itemCount: Int
            ) {
            }

        })
        mViewModel.isLoading.observe(this){
            // When first is false, both the refresh and load-more indicators are stopped,
            // whichever was running. For example, a refresh that returns no rows leaves the list
            // empty, so EMPTY is shown.
            if(!it.first){
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                if(mViewModel.mingJuListData.isEmpty()){
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.EMPTY
                }
            }
        }
    }

    /**
     * With rows already loaded, the list stays visible and the error view is not shown.
     */
    override fun showNetworkErrorView() {
        if(mViewModel.mingJuListData.isEmpty()){
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
        }
    }
    override fun viewModel(): MingJuByParamsVM {return mViewModel }
    override fun isLightMode(): Boolean {return true}
}
