/*
 * Shows a paged list of poem review-plan days, either for the current user or, when an
 * OTHER_USER_INFO extra is present, for another user, and sends taps on day entries to a learning
 * screen, a question result screen or a silent-writing result screen. The list, today's review
 * items and the empty flag all live in ReviewPlanListVM; the adapter follows mLearnPlanListData
 * through a change callback, and pull-to-refresh and load-more ask the view model for earlier or
 * later pages. PoemDetailActivity gets its work as a PoemDetailType extra, while question and
 * silent-writing results travel as sticky EventBus events posted just before their activity
 * starts. EventBus registration in initView is paired with unregistering in onDestroy; in between,
 * a type 3 LearnEvent marks the matching day item studied, and onRestart asks the view model to
 * refresh special-day data.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.LearnPlanDayItem
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.SilentWritingResult
import com.misatix.gushici.qgs.bean.req.PostSilentWritingReq
import com.misatix.gushici.qgs.bean.resp.MyLearnPlanListResp
import com.misatix.gushici.qgs.bean.resp.QuestionResp
import com.misatix.gushici.qgs.databinding.ActivityMyPlanReviewPoemListBinding
import com.misatix.gushici.qgs.event.LearnEvent
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.LearnPlanListAdapter
import com.misatix.gushici.qgs.vm.ReviewPlanListVM
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

@AndroidEntryPoint
class PoemReviewPlanListActivity : Hilt_PoemReviewPlanListActivity<ReviewPlanListVM>(), Player.Listener {

    /**
     * The same instance is returned from viewModel(), so the base class and this screen share one
     * ReviewPlanListVM.
     */
    private val mViewModel: ReviewPlanListVM by viewModels()
    /**
     * Assigned in contentView; initView and the observers dereference it, so reading it before
     * contentView has run throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityMyPlanReviewPoemListBinding
    /**
     * The header fields stay null until the header layout is inflated in initView, so every later
     * use goes through a safe call.
     */
    private var mProgressTv: TextView? = null
    private var mStartNowTv: TextView? = null
    private var mHistoryTv: TextView? = null

    override fun isLightMode(): Boolean = true

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun contentView(): View {
        mViewBinding = ActivityMyPlanReviewPoemListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Needed for onReviewedEvent to receive LearnEvent. EventBus throws if the same subscriber
        // registers twice, so this must run only once per instance.
        EventBus.getDefault().register(this)
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // A non-null value switches taps to the other-user branch below and hides the guide text
        // and start button in the header.
        mViewModel.otherUserInfo = intent.getParcelableExtra("OTHER_USER_INFO")
        val mRlvAdapter = LearnPlanListAdapter(mViewModel.mLearnPlanListData)
        mViewBinding.mRlv.adapter = mRlvAdapter
        // Binds list mutations to the adapter under this activity's lifecycle, so changes the view
        // model makes show up without manual notify calls.
        mViewModel.mLearnPlanListData.addOnListChangedCallback(this, AdapterChangedNotifier(mRlvAdapter))
        mRlvAdapter.setOnItemClickListener { _, _, position ->
            val clickItem = mRlvAdapter.getItem(position)
            // Only entries with itemType 3 react to taps; entries of any other type are ignored.
            if (clickItem.itemType != 3) {
                return@setOnItemClickListener
            }
            if (clickItem !is LearnPlanDayItem) return@setOnItemClickListener
            val previousPlan = clickItem.isPreviousPlan()
            // A day that is neither today nor a previous plan only shows the out-of-review-time
            // message.
            if (!clickItem.isToDay && !previousPlan) {
                mLoading.showMsg(getString(R.string.out_of_review_time))
                return@setOnItemClickListener
            }
            // Another user's plan: types 0 and 1 open learning with just the tapped item, while
            // types 2 and 3 replay the stored result from remark. A null studyDetail or remark, or
            // any other type, does nothing.
            if (mViewModel.otherUserInfo != null) {
                val studyDetail = clickItem.studyDetail ?: return@setOnItemClickListener
                when (studyDetail.type) {
                    //朗读 & 背诵
                    0, 1 -> {
                        goNormalLearn(clickItem, mutableListOf(clickItem))
                    }

                    //听写
                    2 -> {
                        val remark = studyDetail.remark
                        if (remark == null) {
                            return@setOnItemClickListener
                        }
                        goQuestionResult(clickItem, remark)
                    }

                    //默写
                    3 -> {
                        val remark = studyDetail.remark
                        if (remark == null) {
                            return@setOnItemClickListener
                        }
                        goSilentWriting(clickItem, remark)
                    }
                }
            } else {
                // Own plan: the LearnPlanDayItems kept by the filter built from the tapped item
                // form the queue used for days other than today.
                val sameDayToBeStudyList = mViewModel.mLearnPlanListData.filterIsInstance<LearnPlanDayItem>().filter(
                    PoemReviewPlanListActivityInitViewFilterDataClosure2x1(clickItem)
                )
                if (!clickItem.isToDay) {
                    if (sameDayToBeStudyList.isEmpty()) {
                        return@setOnItemClickListener
                    }
                    // study == 1 marks a finished item. For those, type 1 reopens learning and
                    // types 2 and 3 show stored results; type 0 does nothing, unlike in the
                    // other-user branch.
                    if (clickItem.study == 1) {
                        val studyDetail = clickItem.studyDetail ?: return@setOnItemClickListener
                        when (studyDetail.type) {
                            1 -> {
                                goNormalLearn(clickItem, sameDayToBeStudyList)
                            }
                            //听写
                            2 -> {
                                val remark = studyDetail.remark
                                    ?: return@setOnItemClickListener
                                goQuestionResult(clickItem, remark)
                            }

                            //默写
                            3 -> {
                                val remark = studyDetail.remark
                                if (remark == null) {
                                    return@setOnItemClickListener
                                }
                                goSilentWriting(clickItem, remark)
                            }
                        }
                    } else {
                        goNormalLearn(clickItem, sameDayToBeStudyList)
                    }
                } else {
                    // For today the queue is todayReviewData rather than the filtered list; while
                    // that value is still null the tap is ignored.
                    if (clickItem.study == 1) {
                        val studyDetail = clickItem.studyDetail ?: return@setOnItemClickListener
                        when (studyDetail.type) {
                            1 -> {
                                val todayReviewData = mViewModel.todayReviewData.value
                                    ?: return@setOnItemClickListener
                                goNormalLearn(clickItem, todayReviewData)
                            }
                            //听写
                            2 -> {
                                val remark = studyDetail.remark
                                    ?: return@setOnItemClickListener
                                goQuestionResult(clickItem, remark)
                            }
                            //默写
                            3 -> {
                                val remark = studyDetail.remark
                                    ?: return@setOnItemClickListener
                                goSilentWriting(clickItem, remark)
                            }
                        }
                    } else {
                        val todayReviewData = mViewModel.todayReviewData.value
                            ?: return@setOnItemClickListener
                        goNormalLearn(clickItem, todayReviewData)
                    }
                }
            }
        }
        // Pulling down loads earlier plan data and loading more fetches later data; both spinners
        // are stopped by the isLoading observer.
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getPreviousData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getNextData()
            }
        })
        // The header's visibility depends on the mode: the other-mode line shows only for another
        // user's plan, and the guide text and start button show only for the user's own plan.
        val mPlanHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_head_review_plan, null).apply {
            mProgressTv = findViewById(R.id.mProgressTv)
            mStartNowTv = findViewById(R.id.mStartNowTv)
            mHistoryTv = findViewById<TextView?>(R.id.mHistoryTv)
            findViewById<ImageView>(R.id.mOtherModeLineIv).visibility = if (mViewModel.otherUserInfo == null) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.mGuideTv).visibility = if (mViewModel.otherUserInfo == null) View.VISIBLE else View.GONE
            mStartNowTv?.visibility = if (mViewModel.otherUserInfo == null) View.VISIBLE else View.GONE
            mStartNowTv?.singleClick {
                // A null or empty today list can only show the add-plan hint, and only when
                // emptyData is true. If everything is studied, a dialog offers to review all of
                // today's poems again. Otherwise only the unstudied ids are sent along with the
                // full count, e.g. 5 items with 2 studied sends 3 ids and a count of 5.
                val todayReviewData = mViewModel.todayReviewData.value
                if (todayReviewData != null) {
                    if (todayReviewData.isEmpty()) {
                        val empty = mViewModel.emptyData.value
                        if (empty != null && empty) {
                            //空数据
                            mLoading.showLongMsg(getString(R.string.to_add_plan))
                        }
                        return@singleClick
                    }
                    val toBeStudyList = todayReviewData.filter { it.study == 0 }
                    if (toBeStudyList.isEmpty()) {
                        //全部已学习，重复复习
                        showReviewFinishDialog(todayReviewData.map { it.poetryId })
                        return@singleClick
                    }
                    val poemIds = toBeStudyList.map { it.poetryId }
                    // id is 0 because no single poem was tapped; unlike goNormalLearn, no time
                    // string or OTHER_USER_INFO is passed.
                    val poemDetailType = PoemDetailType(
                        id = 0,
                        detailType = "POEM",
                        mode = 3,
                        doLearnReviewParams = DoLearnReviewParams(poemIds.toMutableList(), todayReviewData.size)
                    )
                    Intent(this@PoemReviewPlanListActivity, PoemDetailActivity::class.java).apply {
                        putExtra("POEM_DETAIL_TYPE", poemDetailType)
                        startActivity(this)
                    }
                    return@singleClick
                }
                val empty = mViewModel.emptyData.value
                if (empty != null && empty) {
                    //空数据
                    mLoading.showLongMsg(getString(R.string.to_add_plan))
                }
            }
            mHistoryTv?.singleClick {
                // autoRefresh runs the refresh listener above, so this loads earlier (history)
                // data.
                mViewBinding.mSrl.autoRefresh()
            }
        }
        mRlvAdapter.addHeaderView(mPlanHeaderView)
        // Keeps the header visible even when the list is empty, so the start button and progress
        // text stay reachable.
        mRlvAdapter.headerWithEmptyEnable = true
        mViewModel.loadMyReviewPlanList(false)
    }

    /**
     * Queues the unstudied items with the tapped one first. Example: list [A studied, B, C] and
     * tap C gives filtered [B, C], then [B] after the removal, then [C, B] and a count of 3.
     * Tapping A instead gives [A, B, C]; remove uses equality and drops only the first match.
     */
    private fun goNormalLearn(clickItem: LearnPlanDayItem, learnPlanList: List<LearnPlanDayItem>) {
        val toBeStudyList = learnPlanList.filter { it.study != 1 }.toMutableList()
        if (toBeStudyList.isNotEmpty()) {
            toBeStudyList.remove(clickItem)
        }
        //把点击的放在第一位
        toBeStudyList.add(0, clickItem)
        val poemIds = toBeStudyList.map { it.poetryId }
        val poemDetailType = PoemDetailType(
            id = clickItem.poetryId,
            detailType = "POEM",
            mode = 3,
            doLearnReviewParams = DoLearnReviewParams(
                poemIds.toMutableList(),
                if (toBeStudyList.size == 1) {
                    1
                } else {
                    learnPlanList.size
                },
                DoLearnReviewParams.buildTimeStr(clickItem.year, clickItem.month, clickItem.day)
            )
        )
        Intent(this@PoemReviewPlanListActivity, PoemDetailActivity::class.java).apply {
            putExtra("POEM_DETAIL_TYPE", poemDetailType)
            putExtra("OTHER_USER_INFO", mViewModel.otherUserInfo)
            startActivity(this)
        }
    }

    private fun goQuestionResult(
        clickItem: LearnPlanDayItem,
        remark: MyLearnPlanListResp.Remark
    ) {
        // Sent as a sticky event so a subscriber that registers after the activity starts still
        // gets the latest QuestionResp; each source row's select becomes choose.
        EventBus.getDefault().postSticky(QuestionResp(remark.question.map { originData ->
            QuestionResp.Row(
                answers = originData.answers,
                correct = originData.correct,
                id = originData.id,
                question = originData.question,
                choose = originData.select,
            )
        }))
        val poemIds = mutableListOf(clickItem.poetryId)
        Intent(this, QuestionActivity::class.java).apply {
            // Replaying a single result, so the list holds one poem, the count is 1 and the time
            // string is built from the tapped item's date.
            putExtra("DO_LEARN_REVIEW_PARAMS", DoLearnReviewParams(poemIds, 1, DoLearnReviewParams.buildTimeStr(clickItem.year, clickItem.month, clickItem.day)))
            putExtra("OTHER_USER_INFO", mViewModel.otherUserInfo)
            startActivity(this)
        }
    }

    private fun goSilentWriting(
        clickItem: LearnPlanDayItem,
        remark: MyLearnPlanListResp.Remark
    ) {
        // A single result rebuilt from remark with second fixed at 0; the underline indexes and
        // contents are joined with commas, e.g. [2, 5] becomes "2,5".
        val silentWritingResultList = mutableListOf(
            PostSilentWritingReq(
                poemId = clickItem.poetryId,
                poemTitle = remark.poetry.title,
                second = 0,
                score = remark.score,
                tipsCount = remark.tipCount,
                silentWritingIndex = remark.underlineIndex.joinToString(","),
                silentWritingContent = remark.underlineContent.joinToString(","),
                timeStr = DoLearnReviewParams.buildTimeStr(clickItem.year, clickItem.month, clickItem.day)
            )
        )
        // hasNext false and justShowResult true mark this as a lone result to display; it is
        // sticky for the same reason as the question result.
        EventBus.getDefault().postSticky(
            SilentWritingResult(
                resultList = silentWritingResultList,
                hasNext = false,
                currentPoemId = clickItem.poetryId,
                pureContent = remark.poetry.pureContent,
                author = remark.poetry.author,
                dynasty = remark.poetry.dynasty,
                poemTitle = remark.poetry.title,
                justShowResult = true,
                timeStr = DoLearnReviewParams.buildTimeStr(clickItem.year, clickItem.month, clickItem.day)
            )
        )
        Intent(this, SilentWritingResultActivity::class.java).apply {
            putExtra("OTHER_USER_INFO", mViewModel.otherUserInfo)
            startActivity(this)
        }
    }

    /**
     * Both buttons hand the dialog to closures; the OK closure also receives the poem ids and this
     * activity.
     */
    private fun showReviewFinishDialog(poemId: List<Int>) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_review_finished) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mTitleTv = v.findViewById<TextView>(R.id.mTitleTv)
                val mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
                val mOkTv = v.findViewById<TextView>(R.id.mOkTv)
                mTitleTv.text = getString(R.string.warm_tips)
                mOkTv.text = getString(R.string.continue_review)
                mOkTv.singleClick {
                    PoemReviewPlanListActivityShowReviewFinishDialogOnBindClosure1x1(dialog, poemId, this@PoemReviewPlanListActivity)(it)
                }
                mCancelTv.singleClick {
                    PoemReviewPlanListActivityShowReviewFinishDialogOnBindClosure1x2(dialog)(it)
                }
            }
        })
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun viewModel(): ReviewPlanListVM = mViewModel

    override fun initObserver() {
        super.initObserver()
        // removeObservers(this) drops every isLoading observer held by this owner, including any
        // added by super.initObserver(), so only this handler runs. A false first value stops both
        // the load-more and refresh animations.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this) {
            if (!it.first) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
        }
        mViewModel.todayReviewData.observe(this) { todayReview ->
            if (todayReview.isEmpty()) {
                return@observe
            }
            // Progress is studied over total, e.g. 2 of 5, rendered from an HTML-formatted string
            // in legacy mode.
            val studyList = todayReview.filter { it.study == 1 }
            mProgressTv?.text = HtmlCompat.fromHtml(
                getString(R.string.today_count, studyList.size, todayReview.size),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    /**
     * Shows a short message instead of the base class's network error view.
     */
    override fun showNetworkErrorView() {
        mLoading.showMsg(getString(R.string.network_error))
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReviewedEvent(event: LearnEvent) {
        // Only type 3 events apply; the item is matched by poem id and timeStr, and the first
        // match wins.
        if (event.type != 3) {
            return
        }
        val reviewItem =
            mViewModel.mLearnPlanListData.filterIsInstance<LearnPlanDayItem>().firstOrNull { it.poetryId == event.poemId && it.timeStr() == event.timeStr }
                ?: return
        reviewItem.study = 1
        if (mViewModel.mLearnPlanListData.indexOf(reviewItem) == -1) {
            return
        }
        // Redraws the whole list because the item's position is not tracked here.
        mViewBinding.mRlv.adapter?.notifyDataSetChanged()
        val calendarInstance = Calendar.getInstance()
        // Calendar months are zero-based, so month 3 becomes index 2. set() leaves the millisecond
        // field unchanged, but integer division by 1000 drops it, giving midnight of that day in
        // epoch seconds.
        calendarInstance.set(reviewItem.year, reviewItem.month - 1, reviewItem.day, 0, 0, 0)
        mViewModel.refreshStartTime = calendarInstance.time.time / 1000
    }



    override fun onRestart() {
        super.onRestart()
        // Runs when the activity comes back from the stopped state, e.g. after returning from a
        // learning screen.
        mViewModel.refreshSpecialDayData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus registration made in initView so the destroyed activity stops
        // receiving events.
        EventBus.getDefault().unregister(this)
    }
}
