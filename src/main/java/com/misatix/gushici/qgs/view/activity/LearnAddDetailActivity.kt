/*
 * Shows the rows of one book, picked by the id in the launching intent, and lets the user toggle
 * rows on and off. A sticky ChooseStatusWrapper event must be posted before launch. initView
 * removes it and hands it and the book id to the view model, and closes the screen if either is
 * missing. Rows live in the view model's observable list. Changes to that list drive both the
 * adapter and whether the confirm button is visible. Paging comes from pull-to-refresh and
 * load-more, and every close passes through finish, which first calls checkEmptyBookList.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.AddLearnDetailResp
import com.misatix.gushici.qgs.databinding.ActivityLearnAddDetailBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.LearnCollectionDetailAdapter
import com.misatix.gushici.qgs.vm.AddLearnPlanVM
import com.misatix.gushici.qgs.vm.LearnBookDetailListVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LearnAddDetailActivity : Hilt_LearnAddDetailActivity<LearnBookDetailListVM>() {

    /**
     * Intent extra keys: the book id is required and the title is optional.
     */
    companion object {
        const val KEY_BOOK_ID = "KEY_BOOK_ID"
        const val KEY_BOOK_NAME = "KEY_BOOK_NAME"
    }

    @Parcelize
    data class CheckedStatus(
        val title: String,
        val collectionId: Int,
        val newCheckedIds: MutableList<Int>,
        val currentLearnIds: MutableList<Int>,
    ): Parcelable

    lateinit var mViewBinding: ActivityLearnAddDetailBinding

    private val mViewModel: LearnBookDetailListVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityLearnAddDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Removing the sticky event returns it and clears it, so a later launch with no new post
        // gets null and closes at once.
        val wrapper = EventBus.getDefault().removeStickyEvent(
            AddLearnPlanVM.ChooseStatusWrapper::class.java)
        if (null == wrapper) {
            finish()
            return
        }
        // -1 is the default that marks a missing id.
        val bookId = intent.getIntExtra(KEY_BOOK_ID, -1)
        if (-1 == bookId) {
            finish()
            return
        }
        // The layout's title is replaced only when the extra is present.
        intent.getStringExtra(KEY_BOOK_NAME)?.let {
            mViewBinding.mTitleTv.text = it
        }
        mViewModel.bookId = bookId
        mViewModel.mCheckedStatus = wrapper

        mViewBinding.mBackIv.singleClick {
            finish()
        }

        // The adapter is built on the view model's own list, so list callbacks and the adapter see
        // the same rows.
        val adapter = LearnCollectionDetailAdapter(mViewModel.detailListItem)
        mViewBinding.mRlv.adapter = adapter
        mViewModel.apply {
            // The first callback forwards list changes to the adapter. The second recomputes
            // confirm visibility on every change except moves, since a reorder cannot change
            // whether any row has status 2.
            detailListItem.addOnListChangedCallback(this@LearnAddDetailActivity, AdapterChangedNotifier(adapter))
            detailListItem.addOnListChangedCallback(this@LearnAddDetailActivity, object : ObservableList
            .OnListChangedCallback<ObservableList<AddLearnDetailResp.Row>>() {
                override fun onChanged(sender: ObservableList<AddLearnDetailResp.Row>) {
                    refreshConfirmStatus()
                }
                override fun onItemRangeChanged(
                    sender: ObservableList<AddLearnDetailResp.Row>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    refreshConfirmStatus()
                }
                override fun onItemRangeInserted(
                    sender: ObservableList<AddLearnDetailResp.Row>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    refreshConfirmStatus()
                }
                override fun onItemRangeMoved(
                    sender: ObservableList<AddLearnDetailResp.Row>,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                }
                override fun onItemRangeRemoved(
                    sender: ObservableList<AddLearnDetailResp.Row>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    refreshConfirmStatus()
                }
            })
        }
        // With animations off, notifyItemChanged redraws a toggled row in place.
        adapter.animationEnable = false
        mViewBinding.mRlv.itemAnimator = null

        adapter.addChildClickViewIds(R.id.mStatusIv)
        // The status icon and the whole row run the same toggle. Only a true result from
        // refreshCheckStatus recomputes the confirm button and redraws row i.
        adapter.setOnItemChildClickListener { adp, view, i ->
            val item = adp.getItem(i) as AddLearnDetailResp.Row
            if (R.id.mStatusIv == view.id ) {
                if (mViewModel.refreshCheckStatus(item)) {
                    refreshConfirmStatus()
                    adapter.notifyItemChanged(i)
                }
            }
        }
        adapter.setOnItemClickListener { adp, view, i ->
            val item = adp.getItem(i) as AddLearnDetailResp.Row
            if (mViewModel.refreshCheckStatus(item)) {
                refreshConfirmStatus()
                adapter.notifyItemChanged(i)
            }
        }

        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The second argument is true for a refresh and false for load-more.
                mViewModel.loadDetailByCollectionId(mViewModel.bookId, true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadDetailByCollectionId(mViewModel.bookId, false)
            }
        })
        mViewModel.loadDetailByCollectionId(mViewModel.bookId, true)

        // Confirm only closes the screen; the finish override does the bookkeeping.
        mViewBinding.mConfirmTv.singleClick {
            finish()
        }
    }

    /**
     * Example: statuses [1, 2, 1] make the button VISIBLE, and [1, 1] or an empty list make it
     * GONE.
     */
    fun refreshConfirmStatus() {
        mViewBinding.mConfirmTv.visibility =
            if (mViewModel.detailListItem.any { item ->
                item.status == 2
            }) View.VISIBLE else View.GONE
    }

    /**
     * The full error state appears only while no rows are loaded. With rows on screen they stay,
     * and only a message is shown.
     */
    override fun showNetworkErrorView() {
        if (mViewModel.detailListItem.isEmpty()) {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
            // The retry view may be absent, and then no retry handler is set. Retry switches to
            // LOADING and reloads from the first page.
            findViewById<TextView>(R.id.mRetryTv)?.let {
                it.singleClick {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.LOADING
                    mViewModel.loadDetailByCollectionId(mViewModel.bookId,
                        isRefresh = true
                    )
                }
            }
        } else {
            mLoading.showMsg(getString(R.string.network_error))
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Example: emptyData posting true while the list holds 3 rows still shows CONTENT; EMPTY
        // needs an empty list and true.
        mViewModel.emptyData.observe(this) { isEmpty ->
            if (!mViewModel.detailListItem.isEmpty() || !isEmpty) {
                mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
            } else {
                mViewBinding.mMsv.viewState = MultiStateView.ViewState.EMPTY
            }
        }
        // removeObservers drops every observer this activity has on isLoading, including any that
        // super.initObserver added, so only the handler below reacts.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this) {
            // When the pair's first value is false, both the refresh and load-more indicators
            // stop.
            if (!it.first) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
        }
    }

    override fun finish() {
        // checkEmptyBookList runs before the activity closes, on back, on confirm and on any other
        // finish call.
        mViewModel.checkEmptyBookList()
        super.finish()
    }

    override fun viewModel(): LearnBookDetailListVM {
        return mViewModel
    }

    /**
     * 适配沉浸式状态栏
     */
    override fun statusBarColor(): Int {
        // A transparent status bar lets the layout draw beneath it.
        return ContextCompat.getColor(this, R.color.transparent)
    }

    /**
     * Returning true asks the base class for light-mode status bar styling.
     */
    override fun isLightMode(): Boolean {
        return true
    }

}
