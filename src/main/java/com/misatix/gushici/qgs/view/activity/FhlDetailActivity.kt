/*
 * Shows one activity, identified by an int extra, as a scrolling list of posted entries, with its
 * keyword, rules, countdown, reward icon, share dialog, ranking entry and an input row for
 * posting. initView wires the clicks, the pull-to-refresh and load-more callbacks and the keyboard
 * handling, then asks FhlDetailVM for the first page. initObserver turns the view model's LiveData
 * into UI updates: list diffs, loading state, header text, rank navigation and clearing the input.
 * The view model holds all list and detail state, and the activity only reads it back.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.BaseFhlItem
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.databinding.ActivityFhlDetailBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil
import com.misatix.gushici.qgs.view.adapter.FhlDetailAdapter
import com.misatix.gushici.qgs.view.adapter.callback.DiffFhlItemCallback
import com.misatix.gushici.qgs.vm.FhlDetailVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

// 飞花令活动详情
@AndroidEntryPoint
class FhlDetailActivity : Hilt_FhlDetailActivity<FhlDetailVM>() {

    lateinit var mViewBinding: ActivityFhlDetailBinding

    /**
     * Built lazily by the given initializer, so the adapter exists only once something first
     * touches it in initView.
     */
    val mFhlDetailAdapter: FhlDetailAdapter by lazy(FhlDetailActivityMFhlDetailAdapterClosure2)
    val mViewModel: FhlDetailVM by viewModels()

    override fun contentView(): View = ActivityFhlDetailBinding.inflate(layoutInflater).run {
        mViewBinding = this
        mViewBinding.root
    }

    private var isFirstLoad = true

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields -1, and the screen closes before any listener or request is set
        // up.
        val fhlActivityId = intent.getIntExtra(EXTRA_FHL_ACTIVITY, -1)
        if (fhlActivityId == -1) {
            finish()
            return
        }
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        BarUtils.setNavBarColor(this, navBarColor())

        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh passes the first loaded id with true, while load-more passes the
            // last loaded id with false. Both are tracked by the view model, so the two gestures
            // page from opposite ends of the list.
            override fun onRefresh(refreshLayout: RefreshLayout) { mViewModel.getFhlDetailList(
                fhlActivityId, mViewModel.getFhlFirstId(), true
            ) }

            override fun onLoadMore(refreshLayout: RefreshLayout) { mViewModel.getFhlDetailList(
                fhlActivityId, mViewModel.getFhlLastId(), false
            ) }
        })

        mViewBinding.mFlhShareIv.singleClick {
            // Until the detail has loaded, the id falls back to -1 and the share dialog is not
            // opened.
            val id = mViewModel.fhlDetail.value?.id ?: -1
            if (id == -1) return@singleClick

            CustomDialog.show(FhlDetailActivityInitViewClosure3x1(this@FhlDetailActivity, id))
                .setEnterAnimDuration(100L)
                .setExitAnimDuration(100L)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(
                    ContextCompat.getColor(
                        this,
                        R.color.c_bf27292b
                    )
                ) // 设置背景颜色
        }

        mViewBinding.mRlv.addOnScrollListener(FhlDetailActivityInitViewClosure4(this))
        mViewBinding.mRlv.adapter = mFhlDetailAdapter
        mFhlDetailAdapter.setDiffCallback(DiffFhlItemCallback())
        mFhlDetailAdapter.addChildClickViewIds(R.id.mPoemTv)
        // Tapping the poem text opens PoemDetailActivity for that entry's poetId with detailType
        // "POEM". Any item that is not a MySelfItem must be an OtherItem, or the cast throws.
        mFhlDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mFhlDetailAdapter.getItem(position)
            val poetId = when (item) {
                is BaseFhlItem.MySelfItem -> item.poetId
                else -> {
                    item as BaseFhlItem.OtherItem
                    item.content
                    item.poetId
                }
            }
            startActivity(
                Intent(
                    this@FhlDetailActivity,
                    PoemDetailActivity::class.java
                )
                    .putExtra(
                        "POEM_DETAIL_TYPE", PoemDetailType(
                            poetId,
                            detailType = "POEM"
                        )
                    )
            )
        }
        // The initial load uses the same first-id path as refresh, plus a fourth true flag.
        mViewModel.getFhlDetailList(fhlActivityId, mViewModel.getFhlFirstId(), true, true)

        // Raises the input row by the keyboard height. For example, an 800 px keyboard gives an
        // 800 px bottom margin and a closed keyboard gives 0. When the keyboard opens, the list
        // jumps to its last item so the newest entries stay visible.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            val params = mViewBinding.mFilterRg.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = height
            mViewBinding.mFilterRg.layoutParams = params
            if (height > 0) {
                mViewBinding.mRlv.scrollToPosition(mViewModel.allFhlDetail.size - 1)
            }
        }
        mViewBinding.mStateInterceptIv.singleClick {
            // The message shows only for a loaded detail that is closed. With no detail yet, the
            // tap does nothing.
            if (mViewModel.fhlDetail.value?.isOpen == false) {
                mLoading.showMsg(getString(R.string.this_activity_has_been_out_of_time))
            }
        }
        mViewBinding.mPostTv.singleClick {
            // The login check comes first. Blank text is then rejected, then anything under 5
            // characters, so a 2-character entry is refused while a 5-character one is sent.
            if (mViewModel.checkLogin(
                    "精选_参与飞花_登陆"
                )
            ) {
                val content = mViewBinding.mCommentEt.text.toString()
                if (TextUtils.isEmpty(content)) {
                    mLoading.showMsg("请输入要飞花的内容~")
                    return@singleClick
                }
                if (content.length < 5) {
                    mLoading.showMsg("内容至少5个字哦。")
                    return@singleClick
                }
                mViewModel.feiHua(content)
            }


        }
        mViewBinding.mRankIv.singleClick {
            if (mViewModel.checkLogin(
                    "精选_查看排行榜_登陆"
                )
            ) {
                val fhlActivity =
                    mViewModel.fhlDetail.value ?: return@singleClick
                // The spinner is shown before the rank request. Closing it depends on the
                // isLoading observer below.
                mLoading.showLoading(this, "")
                mViewModel.fhlRank(fhlActivity.id)
            }

        }
        mViewModel.startRefreshItem()

    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.fhlChatListData.observe(this) {
            mLoading.dismissLoading()
            // The first emission scrolls to the last item so the screen opens at the newest
            // entries. Later emissions keep the current scroll position.
            mFhlDetailAdapter.setDiffNewData(it)
            if (isFirstLoad) {
                isFirstLoad = false
                mViewBinding.mRlv.scrollToPosition(mViewModel.allFhlDetail.size - 1)
            }
        }
        // Removes every observer this activity holds on isLoading, including any registered by
        // super.initObserver(), so only the handler below reacts.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this) {
            // first says whether to show loading, and second is its message. A false value also
            // ends both the refresh and the load-more animations.
            if (it.first) {
                mLoading.showLoading(this, it.second)
            } else {
                mLoading.dismissLoading()
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
        }

        mViewModel.fhlDetail.observe(this) { fhlActivity ->

            mViewBinding.mKeywordTv.text = fhlActivity.keyword
            mViewBinding.mDescTv.text = HtmlCompat.fromHtml(
                getString(
                    R.string.fhl_rule,
                    fhlActivity.keyword
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            mViewBinding.mTitleTv.text =
                HtmlCompat.fromHtml(
                    getString(
                        R.string.fhl_game_title,
                        fhlActivity.keyword
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            if (fhlActivity.isOpen) {
                mViewBinding.mStateInterceptIv.visibility = View.GONE
                // The end time is in seconds. It is moved 59 seconds later, then both instants are
                // converted to milliseconds, and at most 3 units are kept in the span.
                val timeSpan = TimeUtils.getFitTimeSpan(
                    (fhlActivity.endTime + 59) * 1000L,
                    ServerTimeSyncUtil.getInstance().currentTime() * 1000L,
                    3
                )
                if (TextUtils.isEmpty(timeSpan)) {
                    mViewBinding.mEndTimeTv.text = "活动已结束"
                } else {
                    var tip = "距离结束："
                    tip += timeSpan
                    // Drops a trailing "钟", so a span ending in "3分钟" ends in "3分" instead.
                    if (tip.endsWith("钟")) {
                        tip = tip.removeRange(tip.length - 1, tip.length)
                    }
                    mViewBinding.mEndTimeTv.text = tip
                }
            } else {
                mViewBinding.mEndTimeTv.text = "活动已结束"
            }
            // The gift icon is made visible and clickable only when the reward text is non-empty.
            if (fhlActivity.reward.isNotEmpty()) {
                mViewBinding.mGiftIv.visibility = View.VISIBLE
                mViewBinding.mGiftIv.singleClick(
                    listener = FhlDetailActivityInitObserverClosure3x1(this@FhlDetailActivity, fhlActivity)
                )
            }
        }
        mViewModel.fhlScrollToBottom.observe(this) {
            // Only a true value triggers the scroll coroutine. False values are ignored.
            if (!it) {
                return@observe
            }
            lifecycleScope.launch(block = FhlDetailActivityInitObserverClosure4x1(this@FhlDetailActivity))
        }

        mViewModel.rankData.observe(this) {
            // An empty ranking shows a "still counting" message and does not navigate.
            if (it.rows.isEmpty()) {
                mLoading.showMsg("排名正在统计中~")
                return@observe
            }
            // Posted as a sticky event before the activity starts, so ChallengeRankActivity
            // receives it when it registers, even though it registers later.
            EventBus.getDefault().postSticky(it)
            startActivity(
                Intent(this@FhlDetailActivity, ChallengeRankActivity::class.java).putExtra(
                    "CHALLENGE_TYPE", "CHALLENGE_TYPE_FHL"
                )
            )
        }
        mViewModel.fhlStatus.observe(this) {
            // Status 1 clears the input only if it still holds the exact text that was sent. Text
            // the user has edited since then is kept.
            if (it.first == 1) {
                if (mViewBinding.mCommentEt.text.toString() == it.second) {
                    mViewBinding.mCommentEt.setText("")
                }

            }
        }
        mViewModel.mRefreshItemWhenLogin.observe(this) {
            // Rebinds every row, with no diff, when the view model signals a login refresh.
            mFhlDetailAdapter.notifyDataSetChanged()
        }
    }


    // 处理键盘"空白"处的触摸
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checks only on ACTION_DOWN, and still passes every event on to the normal dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v != null && isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 是否需要隐藏键盘
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        // The keyboard is hidden only when the focused view is an EditText and the touch lands
        // outside the input row. For example, with the row at y 1500–1700, a touch at y 1400 hides
        // the keyboard and one at y 1600 keeps it. The inequalities are strict, so a touch exactly
        // on the row's edge counts as outside.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            mViewBinding.mFilterRg.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + mViewBinding.mFilterRg.height
            val right: Int = left + mViewBinding.mFilterRg.width
            if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
                // 点击位置在输入区域内
                return false
            }
            return true
        }
        return false
    }

    override fun viewModel() = mViewModel

    override fun statusBarColor() = ContextCompat.getColor(this, R.color.transparent)
    override fun isLightMode() = true
    override fun transparentNavBar() = false

    companion object {
        /**
         * Intent extra key for the activity id that initView reads.
         */
        const val EXTRA_FHL_ACTIVITY = "EXTRA_FHL_ACTIVITY"
    }
}
