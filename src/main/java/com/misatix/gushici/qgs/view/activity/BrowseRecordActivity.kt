/*
 * Shows the user's browsing history as a list that supports pull-to-refresh and load-more, and
 * opens the matching detail screen when a record entry is tapped. mViewBinding is lateinit and is
 * only set in contentView, so contentView must run before initView and initObserver use it. The
 * view model owns mBrowseRecordData; the adapter reads that same list, and AdapterChangedNotifier
 * tells it when the list changes. initObserver turns the view model's listLoadState, emptyData and
 * isLoading into MultiStateView states and stops the refresh spinners. Retry and
 * showNetworkErrorView handle the case where nothing has loaded yet.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.kennyc.view.MultiStateView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.BrowseRecordDayItem
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.YanyuDuiLian
import com.misatix.gushici.qgs.databinding.ActivityBrowseRecordBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.BrowseRecordAdapter
import com.misatix.gushici.qgs.vm.BrowseRecordVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 历史浏览记录页
 */
@AndroidEntryPoint
class BrowseRecordActivity : Hilt_BrowseRecordActivity<BrowseRecordVM>() {

    private val mViewModel: BrowseRecordVM by viewModels()

    /**
     * Reading this before contentView has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: ActivityBrowseRecordBinding

    override fun contentView(): View {
        mViewBinding = ActivityBrowseRecordBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) = mViewBinding.run {
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBarCl)
        /**
         * 列表适配器
         */
        val browseRecordAdapter = BrowseRecordAdapter(mViewModel.mBrowseRecordData)
        // The adapter is built on the view model's own list object, so it shows whatever the view
        // model puts there; the callback registered next is what makes it redraw after changes.
        mRecordRlv.adapter = browseRecordAdapter
        /**
         * 列表数据
         */
        mViewModel.mBrowseRecordData.addOnListChangedCallback(this@BrowseRecordActivity,
            AdapterChangedNotifier(browseRecordAdapter)
        )
        /**
         * 列表点击
         */
        browseRecordAdapter.setOnItemClickListener { _, _, position ->
            val item = browseRecordAdapter.getItem(position)
            // 只有具体的浏览记录条目可以点击
            if (item.itemType != 3) return@setOnItemClickListener
            // Any other item type returns above, so this cast only runs for itemType 3 entries.
            val browseRecordDayItem = item as BrowseRecordDayItem
            // Each type string opens a different screen, passing relation.id; a type that matches
            // no branch does nothing on tap.
            when (browseRecordDayItem.type) {
                "author" -> {
                    val authorDetailIntent = Intent(this@BrowseRecordActivity, AuthorDetailActivity::class.java)
                    // The extra key must match what AuthorDetailActivity reads.
                    authorDetailIntent.putExtra("AUTHOR_ID", browseRecordDayItem.relation.id)
                    startActivity(authorDetailIntent)
                }
                "poetry" -> {
                    // The same PoemDetailActivity also handles the MINGJU mode below, so
                    // detailType is what tells the two cases apart.
                    val poemDetailType = PoemDetailType(browseRecordDayItem.relation.id, detailType = "POEM")
                    val poemDetailIntent = Intent(this@BrowseRecordActivity, PoemDetailActivity::class.java)
                    poemDetailIntent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
                    startActivity(poemDetailIntent)
                }
                "appreciate" -> {
                    val appreciationIntent = Intent(this@BrowseRecordActivity, SingleAppreciationActivity::class.java)
                    appreciationIntent.putExtra("EXTRA_KEY_APPRECIATION_ID", browseRecordDayItem.relation.id)
                    startActivity(appreciationIntent)
                }
                "sentence" -> {
                    // A sentence with carrierId 3 or 4 opens YanyuDuilianDetailActivity with a
                    // YanyuDuiLian built from its id, content and carrierId, plus an empty third
                    // argument. Any other carrierId opens the poem detail page in MINGJU mode with
                    // the sentence text. For example, carrierId 4 goes to the first page and
                    // carrierId 1 to the second.
                    if (browseRecordDayItem.relation.carrierId == 3 || browseRecordDayItem.relation.carrierId == 4) {
                        val yanyuDuilianIntent = Intent(this@BrowseRecordActivity, YanyuDuilianDetailActivity::class.java)
                        yanyuDuilianIntent.putExtra("YanyuDuiLian", YanyuDuiLian(browseRecordDayItem.relation.id, browseRecordDayItem.relation.content, "", carrierId = browseRecordDayItem.relation.carrierId))
                        startActivity(yanyuDuilianIntent)
                    }else{
                        val poemDetailType = PoemDetailType(browseRecordDayItem.relation.id, detailType = "MINGJU", mingJuContent = browseRecordDayItem.relation.content)
                        val poemDetailIntent = Intent(this@BrowseRecordActivity, PoemDetailActivity::class.java)
                        poemDetailIntent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
                        startActivity(poemDetailIntent)
                    }
                }
            }
        }
        /**
         * 第一页数据
         */
        mViewModel.loadBrowseRecord(true)
        /**
         * 上拉加载下拉刷新
         */
        mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-down passes true, the same flag used for the first-page load in initView.
                mViewModel.loadBrowseRecord(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more passes false so the view model treats it differently from a refresh.
                mViewModel.loadBrowseRecord(false)
            }
        })
        /**
         * 重试
         */
        findViewById<TextView>(R.id.mRetryTv).singleClick {
            // Switching to LOADING first replaces the error page while the first page is requested
            // again.
            mMsv.viewState = MultiStateView.ViewState.LOADING
            mViewModel.loadBrowseRecord(true)
        }
        /**
         * 返回
         */
        mBackIv.singleClick {
            finish()
        }
        /**
         * 清空浏览记录
         */
        mClearIv.singleClick {
            // With no records the confirm dialog is never shown.
            if (mViewModel.mBrowseRecordData.isEmpty()) return@singleClick
            showClearConfirmDialog()
        }
    }

    /**
     * 确认清空浏览记录
     */
    private fun showClearConfirmDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_confirm_clear) {

            override fun onBind(dialog: CustomDialog, v: View) {
                val mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
                v.findViewById<TextView>(R.id.mOkTv).singleClick {
                    // OK dismisses the dialog before clearing; cancel only dismisses it.
                    dialog.dismiss()
                    mViewModel.clearBrowseRecord()
                }
                mCancelTv.singleClick {
                    dialog.dismiss()
                }
            }
        }).setEnterAnimDuration(100).setExitAnimDuration(100).setAlign(CustomDialog.ALIGN.CENTER).
        setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun viewModel(): BrowseRecordVM {
        return mViewModel
    }

    override fun initObserver() {
        super.initObserver()
        /**
         * 加载列表数据
         */
        mViewModel.listLoadState.observe(this) {
            // A false value stops both the refresh header and the load-more footer. The CONTENT
            // state is only set when records exist; otherwise the page state is left to emptyData
            // or showNetworkErrorView.
            if (!it) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
            if (mViewModel.mBrowseRecordData.isNotEmpty()) {
                mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
            }
        }
        /**
         * 空白页
         */
        mViewModel.emptyData.observe(this) {
            // A true value shows the empty page and a false value shows the list, whatever the
            // load state.
            mViewBinding.mMsv.viewState = if (it) {
                MultiStateView.ViewState.EMPTY
            } else {
                MultiStateView.ViewState.CONTENT
            }
        }
        /**
         * 加载结束后停止刷新和加载更多
         */
        mViewModel.isLoading.removeObservers(this)
        // The removeObservers call just above drops any observer this activity already had on
        // isLoading, so only this one reacts. When the pair's first value is false, both spinners
        // stop.
        mViewModel.isLoading.observe(this) {
            if (!it.first) {
                mViewBinding.mSrl.finishRefresh()
                mViewBinding.mSrl.finishLoadMore()
            }
        }
    }

    override fun showNetworkErrorView() {
        // The error page only replaces an empty list; if records are already shown, they stay
        // visible after a failed load.
        if (mViewModel.mBrowseRecordData.isEmpty())
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
    }

    /**
     * The navigation bar and status bar both use white.
     */
    override fun navBarColor(): Int {
        return ContextCompat.getColor(this, R.color.white)
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.white)
    }

    override fun isLightMode(): Boolean {
        return true
    }
}
