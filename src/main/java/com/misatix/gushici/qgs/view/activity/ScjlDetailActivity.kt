/*
 * Shows one activity's chat-style list, whose integer id arrives as an intent extra, and keeps it
 * in sync with ScjlDetailVM. initView stores the id in the view model, wires pull-to-refresh and
 * load-more to paged fetches, then starts the first fetch. initObserver turns the view model's
 * LiveData into list updates, an end-time countdown, a gift icon and navigation to the ranking
 * screen. The view model's scjlId, scjlFirstId and scjlLastId are shared state that every fetch
 * reads, so scjlId must be set before any request is made.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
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
import com.misatix.gushici.qgs.databinding.ActivityScjlDetailBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil
import com.misatix.gushici.qgs.view.adapter.callback.DiffFhlItemCallback
import com.misatix.gushici.qgs.vm.ScjlDetailVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ScjlDetailActivity : Hilt_ScjlDetailActivity<ScjlDetailVM>() {
    /**
     * Assigned in contentView, so contentView must run before initView or initObserver touches any
     * view.
     */
    internal lateinit var mViewBinding: ActivityScjlDetailBinding
    internal val mScjlDetailAdapter by lazy(ScjlDetailActivityMScjlDetailAdapterClosure2)
    internal val mViewModel by viewModels<ScjlDetailVM>()
    private var isFirstLoad: Boolean = true

    /**
     * When the launched ScjlActivity returns, this reloads from scjlLastId with load-more
     * direction (false) and passes an extra trailing true that the scroll listener's load-more
     * call does not pass.
     */
    private val mScjlLauncher = registerForActivityResult(ScjlDetailActivityMScjlLauncherClosure()) {
        mViewModel.getScjlDetailList(mViewModel.scjlId, mViewModel.scjlLastId, false, true)
    }

    companion object {
        const val EXTRA_SCJL_ID = "EXTRA_SCJL_ID"
    }

    override fun contentView(): View {
        mViewBinding = ActivityScjlDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields the default -1, and the activity closes before any listener is
        // wired or request is sent.
        mViewModel.scjlId = intent.getIntExtra(EXTRA_SCJL_ID, -1)
        if (mViewModel.scjlId == -1) {
            finish()
            return
        }
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        //底边横条颜色设置
        BarUtils.setNavBarColor(this, navBarColor())
        // Refresh pages from scjlFirstId with true and load-more pages from scjlLastId with false;
        // both spinners are stopped only in the isLoading observer.
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getScjlDetailList(mViewModel.scjlId, mViewModel.scjlFirstId, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getScjlDetailList(mViewModel.scjlId, mViewModel.scjlLastId, false)
            }
        })

        //分享
        mViewBinding.mFlhShareIv.singleClick {
            // Sharing needs a non-empty list whose last item is MySelfItem or OtherItem; the last
            // element of its content is taken, and any other item type gives an empty string that
            // ends the handler.
            val chatList = mViewModel.scjlChatListData.value ?: return@singleClick
            if (chatList.isEmpty()) return@singleClick
            val item: BaseFhlItem = chatList.last()
            val lastContent: String = when (item) {
                is BaseFhlItem.MySelfItem -> item.content.last().toString()
                is BaseFhlItem.OtherItem -> item.content.last().toString()
                else -> ""
            }
            if (lastContent.isEmpty()) return@singleClick
            CustomDialog.show(ScjlDetailActivityInitViewClosure3x1(this))
                .setEnterAnimDuration(100)
                .setExitAnimDuration(100)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .maskColor = ContextCompat.getColor(this, R.color.c_bf27292b)
        }
        mViewBinding.mRlv.addOnScrollListener(ScjlDetailActivityInitViewClosure4(this))
        mViewBinding.mRlv.adapter = mScjlDetailAdapter
        mScjlDetailAdapter.setDiffCallback(DiffFhlItemCallback())
        mScjlDetailAdapter.addChildClickViewIds(R.id.mPoemTv)
        // Assumes every row is either MySelfItem or OtherItem, since anything that is not
        // MySelfItem is cast to OtherItem to read poetId.
        mScjlDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: BaseFhlItem = mScjlDetailAdapter.getItem(position)
            val intent = Intent(this, PoemDetailActivity::class.java)
            val poetId = if (item is BaseFhlItem.MySelfItem) {
                item.poetId
            } else {
                (item as BaseFhlItem.OtherItem).poetId
            }
            intent.putExtra(
                "POEM_DETAIL_TYPE",
                PoemDetailType(poetId, detailType = "POEM")
            )
            startActivity(intent)
        }
        // Initial load starts from scjlFirstId in the refresh direction, the same call that
        // pull-to-refresh makes.
        mViewModel.getScjlDetailList(mViewModel.scjlId, mViewModel.scjlFirstId, true)
        mViewModel.startRefreshItem()
        mViewBinding.mStartFl.singleClick {
            val scjl = mViewModel.scjlDetail.value ?: return@singleClick
            // Only an isOpen value of exactly true opens ScjlActivity; false or null shows the
            // time-out message instead.
            if (scjl.isOpen == true) {
                val intent = Intent(this, ScjlActivity::class.java)
                intent.putExtra(EXTRA_SCJL_ID, mViewModel.scjlId)
                mScjlLauncher.launch(intent)
            } else mLoading.showMsg(getString(R.string.scjl_time_out))
        }

        //排名
        mViewBinding.mRankIv.singleClick {
            // Stops here when the login check fails, so no loading dialog appears and no rank
            // request is sent.
            if (!mViewModel.checkLogin("精选_查看排行榜_登陆")) return@singleClick
            val d = mViewModel.scjlDetail.value ?: return@singleClick
            mLoading.showLoading(this, "")
            mViewModel.scjlRank(d.id)
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.scjlChatListData.observe(this) {
            mLoading.dismissLoading()
            mScjlDetailAdapter.setDiffNewData(it)
            // The flag makes the jump to the last row happen only on the first emission, so later
            // pages do not yank the scroll position.
            if (isFirstLoad) {
                isFirstLoad = false
                mViewBinding.mRlv.scrollToPosition(mViewModel.allScjlDetail.size - 1)
            }
        }
        // Drops every observer already attached to isLoading for this activity, such as any added
        // by super.initObserver, so only the handler below reacts.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this) {
            if (it.first) {
                mLoading.showLoading(this, it.second)
            } else {
                mLoading.dismissLoading()
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
            }
        }

        mViewModel.scjlDetail.observe(this) {
            mViewBinding.mNumTv.text = it.number.toString()
            // Times are in seconds and are multiplied by 1000 for milliseconds; 59 seconds are
            // added to the end first. For endTime 1000 and now 940, the span is computed from
            // 1059000 and 940000, which is 119000 ms.
            val nowTime = ServerTimeSyncUtil.getInstance().currentTime()
            if (nowTime > it.endTime) {
                mViewBinding.mEndTimeTv.text = "活动已结束"
            } else {
                val time = TimeUtils.getFitTimeSpan(
                    (it.endTime + 59) * 1000L,
                    nowTime * 1000L,
                    3
                )
                if (TextUtils.isEmpty(time)) {
                    mViewBinding.mEndTimeTv.text = "活动已结束"
                } else {
                    var timeStr = "距离结束：$time"
                    // A text ending in 钟 loses that last character, so a minute suffix 分钟 is shown
                    // as 分.
                    if (timeStr.endsWith("钟")) {
                        timeStr = timeStr.removeRange(timeStr.length - 1, timeStr.length)
                    }
                    mViewBinding.mEndTimeTv.text = timeStr
                }
            }
            // The gift icon is only ever made visible here and is not hidden again when a later
            // value has no reward.
            if (it.reward.isNotEmpty()) {
                mViewBinding.mGiftIv.visibility = View.VISIBLE
                mViewBinding.mGiftIv.singleClick(
                    listener = ScjlDetailActivityInitObserverClosure3x1(
                        this@ScjlDetailActivity,
                        it
                    )
                )
            }

        }
        mViewModel.fhlScrollToBottom.observe(this) {
            // Only true values start the scroll coroutine; false emissions are ignored.
            if (it.not()) return@observe
            //lifecycleScope是生命周期lifecycle和协程coroutine的扩展
            lifecycleScope.launch(block = ScjlDetailActivityInitObserverClosure4x1(this@ScjlDetailActivity))
        }
        mViewModel.rankData.observe(this) {
            // Empty rows show a notice; otherwise the data is posted as a sticky event before
            // ChallengeRankActivity starts, so it is already waiting when that screen subscribes.
            if (it.rows.isEmpty()) {
                mLoading.showMsg("排名正在统计中~")
            } else {
                EventBus.getDefault().postSticky(it)
                val intent = Intent(this, ChallengeRankActivity::class.java)
                intent.putExtra("CHALLENGE_TYPE", "CHALLENGE_TYPE_SCJL")
                startActivity(intent)
            }
        }
        mViewModel.mRefreshItemWhenLogin.observe(this) {
            mScjlDetailAdapter.notifyDataSetChanged()
        }
    }

    /**
     * On each ACTION_DOWN the keyboard is hidden if the focused view qualifies, and the event is
     * still passed on to normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        val isPost = v.id == R.id.mPostTv
        if (v is EditText || isPost) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)// 获取输入框当前的location位置
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds use strict comparisons, so an edge touch counts as outside. For left 100
            // and width 200, rawX 100 or 300 hides the keyboard, while 150 does not.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false// 如果焦点不是EditText则忽略
    }

    /**
     * Returns the same viewModels instance that this activity itself uses, so the base class and
     * the activity share its state.
     */
    override fun viewModel(): ScjlDetailVM {
        return mViewModel
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun transparentNavBar(): Boolean {
        return false
    }
}
