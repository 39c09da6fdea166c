/*
 * Shows a learning-plan list, either the signed-in user's own or, when an OTHER_USER_INFO extra is
 * present, a protected user's, backed by the view model's observable list. The adapter reads that
 * list directly and follows its changes through a callback. initView wires the listeners and
 * starts the first load, and initObserver maps the view model's loading and empty signals onto the
 * refresh layout and the multi-state view. Tapping a day item opens PoemDetailActivity with a
 * PoemDetailType whose fields depend on whose plan it is, whether the day is today or an earlier
 * learnable day, and whether study is 1. A main-thread EventBus subscription, registered in
 * initView and removed in onDestroy, marks a matching item as studied.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.LearnPlanDayItem
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.databinding.ActivityLearnPlanListBinding
import com.misatix.gushici.qgs.event.LearnEvent
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.LearnPlanListAdapter
import com.misatix.gushici.qgs.vm.MyPlanListVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 背诵计划列表 & 查看保护对象的背诵计划列表
 */
@AndroidEntryPoint
class LearnPlanListActivity : Hilt_LearnPlanListActivity<MyPlanListVM>() {
    /**
     * Activity-scoped view model. viewModel() returns this same instance, so the base class and
     * this screen work on shared state.
     */
    private val mViewModel: MyPlanListVM by viewModels()
    lateinit var mViewBinding: ActivityLearnPlanListBinding

    override fun contentView(): View {
        mViewBinding = ActivityLearnPlanListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(state: Bundle?) {
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this)
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // 保护对象信息
        mViewModel.otherUserInfo = intent.getParcelableExtra<ProtectListResp.Row>("OTHER_USER_INFO")
        // The adapter is given the view model's list itself, not a copy, so rows always reflect
        // that list.
        val mAdapter = LearnPlanListAdapter(mViewModel.mLearnPlanListData)
        mViewBinding.mRlv.adapter = mAdapter
        // Ties structural list changes to adapter notifications, with this activity passed as the
        // lifecycle owner.
        mViewModel.mLearnPlanListData.addOnListChangedCallback(this, AdapterChangedNotifier(mAdapter))
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Only items whose itemType is 3 react to taps, and the cast assumes those items are
            // LearnPlanDayItem. Other types are ignored.
            when (item.itemType) {
                3 -> {
                    item as LearnPlanDayItem
                    // 是否可学习之前日期的计划
                    val learnPreviousDayPlan = item.isPreviousPlan()
                    // A day is opened only if it is today or isPreviousPlan() allows it. Otherwise
                    // a message is shown and nothing opens.
                    if (item.isToDay || learnPreviousDayPlan) {
                        // For a protected user, study and the day are ignored: a plain POEM detail
                        // always opens and carries OTHER_USER_INFO along.
                        if (mViewModel.otherUserInfo != null) {
                            // 跳转到保护对象的诗词详情界面
                            val detailType =
                                PoemDetailType(item.poetryId, detailType = "POEM")
                            val intent = Intent(this, PoemDetailActivity::class.java)
                            intent.putExtra("POEM_DETAIL_TYPE", detailType)
                            intent.putExtra("OTHER_USER_INFO", mViewModel.otherUserInfo)
                            startActivity(intent)
                        } else {
                            // For the user's own plan, study == 1 opens the plain detail view; any
                            // other value starts mode 2 with the plan ids.
                            if (item.isToDay) {
                                // 学习当天
                                if (item.study == 1) {
                                    // 跳转到诗词详情界面
                                    val detailType =
                                        PoemDetailType(item.poetryId, detailType = "POEM")
                                    val intent = Intent(this, PoemDetailActivity::class.java)
                                    intent.putExtra("POEM_DETAIL_TYPE", detailType)
                                    startActivity(intent)
                                } else {
                                    // If the view model has no ids for today's poem, the tap is
                                    // silently dropped.
                                    val allPlanList = mViewModel.getTodayLearnIds(item.poetryId)
                                    if (allPlanList.isNullOrEmpty()) {
                                        return@setOnItemClickListener
                                    }
                                    // Mode 2 passes the collected ids in DoLearnReviewParams
                                    // without a timeStr, unlike the earlier-day branch below.
                                    val detailType =
                                        PoemDetailType(item.poetryId,
                                            detailType = "POEM",
                                            mode = 2,
                                            doLearnReviewParams = DoLearnReviewParams(
                                                ids = allPlanList.toMutableList()
                                            )
                                        )
                                    val intent = Intent(this, PoemDetailActivity::class.java)
                                    intent.putExtra("POEM_DETAIL_TYPE", detailType)
                                    startActivity(intent)
                                }
                            } else {
                                // 学习当前日期之前的计划
                                if (item.study == 1) {
                                    // 跳转到诗词详情界面
                                    val detailType =
                                        PoemDetailType(item.poetryId, detailType = "POEM")
                                    val intent = Intent(this, PoemDetailActivity::class.java)
                                    intent.putExtra("POEM_DETAIL_TYPE", detailType)
                                    startActivity(intent)
                                } else {
                                    // Earlier days need the item's year, month and day so the view
                                    // model can collect the ids for that date.
                                    val allPlanList = mViewModel.getPreviousLearnIds(item.poetryId,
                                        item.year,
                                        item.month,
                                        item.day)
                                    if (allPlanList.isNullOrEmpty()) {
                                        return@setOnItemClickListener
                                    }
                                    // Adds a timeStr built from the item's own date alongside the
                                    // ids.
                                    val detailType =
                                        PoemDetailType(item.poetryId,
                                            detailType = "POEM",
                                            mode = 2,
                                            doLearnReviewParams = DoLearnReviewParams(
                                                ids = allPlanList.toMutableList(),
                                                timeStr = DoLearnReviewParams.buildTimeStr(item.year,item.month,item.day)
                                            )
                                        )
                                    val intent = Intent(this, PoemDetailActivity::class.java)
                                    intent.putExtra("POEM_DETAIL_TYPE", detailType)
                                    startActivity(intent)
                                }
                            }
                        }
                    } else {
                        // 不在可学习的时间内
                        mLoading.showMsg(getString(R.string.out_of_learn_time))
                    }
                }
            }
        }
        // Pull-down asks for earlier data and pull-up for later data. Both animations are stopped
        // in the isLoading observer, not here.
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getPreviousData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getNextData()
            }
        })
        // autoRefresh runs the same onRefresh path, so this button also calls getPreviousData.
        mViewBinding.mHistoryTv.singleClick {
            // 加载之前的计划
            mViewBinding.mSrl.autoRefresh()
        }
        // Retry shows the loading state first, then repeats the initial load.
        findViewById<TextView>(R.id.mRetryTv).singleClick {
            mViewBinding.mMsv.setViewState(MultiStateView.ViewState.LOADING)
            mViewModel.loadMyLearnPlanList(false)
        }
        findViewById<TextView>(R.id.mEmptyTv).text = getString(R.string.no_learn_plan)
        val emptyIv = findViewById<ImageView>(R.id.mEmptyIv)
        // Posted so that layoutParams are read after the view is attached. The 100dp bottom margin
        // is converted to pixels.
        emptyIv.post {
            val params = emptyIv.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = SizeUtils.dp2px(100f)
            emptyIv.layoutParams = params
        }
        // First load of the plan list. Later loads come from refresh, load-more or retry.
        mViewModel.loadMyLearnPlanList(false)
    }

    override fun initObserver() {
        super.initObserver()
        // removeObservers drops every isLoading observer tied to this owner, including any that
        // super.initObserver added, so only the handler below runs.
        mViewModel.isLoading.removeObservers(this)
        // When the first value of the pair is false, both the refresh and load-more animations
        // end. Any non-empty list switches to CONTENT regardless of the pair.
        mViewModel.isLoading.observe(this) { completeLoad ->
            if (!completeLoad.first) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
            if (!mViewModel.mLearnPlanListData.isNullOrEmpty()) {
                mViewBinding.mMsv.setViewState(MultiStateView.ViewState.CONTENT)
            }
        }

        // true shows the empty view (text and margin set in initView); false shows the content.
        mViewModel.emptyData.observe(this) { it: Boolean ->
            mViewBinding.mMsv.setViewState(if (it) MultiStateView.ViewState.EMPTY else MultiStateView.ViewState.CONTENT)
        }
    }

    /**
     * 该背诵计划已学习
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnEvent(event: LearnEvent) {
        // Only events with type 2 are handled; all others are ignored.
        if (event.type != 2) {
            return
        }
        // Matching on timeStr as well as poem id matters when one poem appears on several days:
        // only the row for that date is updated. Rows already studied are skipped.
        val item = mViewModel.mLearnPlanListData.firstOrNull {
            it is LearnPlanDayItem && it.poetryId == event.poemId
                    && it.study != 1
                    && it.timeStr() == event.timeStr
        }
        if (item != null) {
            if (item is LearnPlanDayItem) {
                item.study = 1
            }
            // Changing a field inside an item does not change the list itself, so the list
            // callback does not fire. That row has to be refreshed explicitly.
            val index = mViewModel.mLearnPlanListData.indexOf(item)
            if (index != -1) {
                mViewBinding.mRlv.adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun isLightMode(): Boolean = true

    /**
     * Network errors are shown as a short message instead of switching the multi-state view.
     */
    override fun showNetworkErrorView() {
        mLoading.showMsg(getString(R.string.network_error))
    }

    override fun viewModel(): MyPlanListVM = mViewModel

    /**
     * A transparent status bar lets the layout draw behind it.
     */
    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    /**
     * Ends the EventBus registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
