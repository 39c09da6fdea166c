/*
 * Shows a feed of moments with pull-to-refresh and load-more. From the feed the user can open
 * authors, photos, moment details and a report dialog, and can reply to comments through an input
 * row at the bottom. The adapter and the view model share one item list, and a list-changed
 * callback passes each change on to the adapter. The view model's LiveData end refreshes, switch
 * the empty and network-error stubs, redraw single rows and set the notification badge. EventBus
 * is registered in onResume and unregistered in onPause, so poem-name clicks are handled only
 * while this screen is resumed.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.view.ViewStub
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.MomentCommentItem
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.bean.MomentItem
import com.misatix.gushici.qgs.bean.MomentMoreItem
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.databinding.ActivityMomentBinding
import com.misatix.gushici.qgs.databinding.LayoutEmptyBinding
import com.misatix.gushici.qgs.databinding.LayoutNetworkErrorBinding
import com.misatix.gushici.qgs.event.PoemNameClickEvent
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.MomentAdapter
import com.misatix.gushici.qgs.vm.MomentVM
import com.misatix.gushici.qgs.vm.common.UserVM
import com.misatix.gushici.qgs.view.widget.MomentPop
import razerdp.basepopup.hideKeyboardOnDismiss
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MomentActivity : Hilt_MomentActivity<MomentVM>() {

    /**
     * viewModel() returns this, so the base class works on the same instance that the feed and the
     * observers use.
     */
    internal val mViewModel: MomentVM by viewModels()

    /**
     * Used here only to read the local user, so the user cannot reply to their own comment.
     */
    private val mUserVM: UserVM by viewModels()
    /**
     * Both bindings stay null until their ViewStub inflates, and every null-checked visibility
     * call on them does nothing before then.
     */
    private var mNetworkErrorBinding: LayoutNetworkErrorBinding? = null
    private var mLayoutEmptyBinding: LayoutEmptyBinding? = null

    lateinit var mViewBinding: ActivityMomentBinding

    /**
     * These three fields hold the reply target and start at 0. A tap on a comment sets all three,
     * and the post button sends whatever they hold at that moment.
     */
    var momentId = 0
    var commentId = 0
    var replyUserId = 0

    /**
     * apply stores the binding before the root is returned, so mViewBinding is set only after
     * contentView has run; reading the lateinit field earlier throws.
     */
    override fun contentView(): View = ActivityMomentBinding.inflate(layoutInflater).apply {
        mViewBinding = this
    }.root

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.apply {
            // The adapter gets the view model's own list, so a position from the adapter indexes
            // getItems() directly in the click listener.
            val mAdapter = MomentAdapter(mViewModel.getItems()).apply {
                animationEnable = false
            }
            mRlv.adapter = mAdapter
            // With animationEnable off and no item animator, row changes from refreshIndex and the
            // list callback redraw without animation.
            mRlv.itemAnimator = null
            mViewModel.getItems().addOnListChangedCallback(this@MomentActivity, AdapterChangedNotifier(mAdapter))
            // Only these child ids reach the click listener below; taps on other views in a row
            // are not routed there.
            mAdapter.addChildClickViewIds(
                R.id.mAuthorNameTv, R.id.mAuthorHeadIv,
                R.id.mMoreIv, R.id.mPhotoIv, R.id.mOptionTv,
                R.id.mCommentContentTv, R.id.mReplayTotalTv,
                R.id.mMoreCl
            )
            // Each branch acts only when the item at the position has the expected type, and
            // otherwise the tap is ignored.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = mViewModel.getItems()[position]
                when (view.id) {
                    R.id.mAuthorHeadIv, R.id.mAuthorNameTv -> {
                        if (item is MomentHeadItem) {
                            startActivity(Intent(this@MomentActivity,
                                AuthorDetailActivity::class.java).apply {
                                putExtra("AUTHOR_ID", item.authorId)
                            })
                        }
                    }
                    R.id.mMoreIv -> {
                        if (item is MomentHeadItem) {
                            showReportDialog(item)
                        }
                    }
                    R.id.mPhotoIv -> {
                        if (item is MomentHeadItem) {
                            startActivity(Intent(this@MomentActivity,
                                PhotoPreviewActivity::class.java).apply {
                                putExtra("PHOTO_URL", item.pic)
                            })
                        }
                    }
                    // The popup is shown at the tapped view with offsets x -30 and y 80. All four
                    // keyboard flags are false, so showing or dismissing it leaves the keyboard as
                    // it is.
                    R.id.mOptionTv -> {
                        if (item is MomentHeadItem) {

                            val pop = MomentPop(this@MomentActivity)
                            pop.setPopupGravity(Gravity.START)
                            pop.setOffsetY(80)
                            pop.setOffsetX(-30)
                            pop.contentView.findViewById<TextView>(R.id.mLikesTv).singleClick(
                                listener = MomentActivityInitViewClosure1x3x1(pop, this@MomentActivity, item))
                            pop.contentView.findViewById<TextView>(R.id.mCommentTv).singleClick(
                                listener = MomentActivityInitViewClosure1x3x2(pop, this@MomentActivity, item))
                            pop.setAutoShowKeyboard(false)
                                .hideKeyboardOnShow(false).setKeyboardAdaptive(false)
                                .hideKeyboardOnDismiss(false)
                                .showPopupWindow(view)
                        }
                    }
                    // Finds the first head item in the list with the comment's momentId; for
                    // momentId 7 that is the head with momentId 7. If none is loaded, nothing
                    // opens.
                    R.id.mReplayTotalTv -> {
                        if (item is MomentCommentItem) {
                            val headItem = mViewModel.getItems().find { momentItem ->
                                momentItem is MomentHeadItem && momentItem.momentId == item.momentId
                            } as MomentItem?
                            if (headItem == null) return@setOnItemChildClickListener
                            if (headItem is MomentHeadItem) {
                                // A sticky post keeps the head item in EventBus for subscribers
                                // that register later, and it is posted before the detail screen
                                // starts.
                                EventBus.getDefault().postSticky(headItem)
                                startActivity(Intent(this@MomentActivity,
                                    MomentDetailActivity::class.java).apply {
                                    putExtra("COMMENT_ID", item.commentId)
                                    putExtra("MOMENT_ID", item.momentId)
                                })
                            }
                        }
                    }

                    // Works like the reply-total branch but passes only MOMENT_ID, with no comment
                    // id.
                    R.id.mMoreCl -> {
                        if (item is MomentMoreItem) {
                            val headItem = mViewModel.getItems().find { momentItem ->
                                momentItem is MomentHeadItem && momentItem.momentId == item.momentId
                            } as MomentItem?
                            if (headItem == null) return@setOnItemChildClickListener
                            if (headItem is MomentHeadItem) {
                                EventBus.getDefault().postSticky(headItem)
                                startActivity(Intent(this@MomentActivity,
                                    MomentDetailActivity::class.java).apply {
                                    putExtra("MOMENT_ID", item.momentId)
                                })
                            }
                        }
                    }
                    // Stops if checkLogin returns false, if there is no local user detail, or if
                    // the comment is the user's own. Otherwise it stores the reply target, sets
                    // the hint to the author's name, shows the input row and opens the keyboard.
                    R.id.mCommentContentTv -> {
                        if (item is MomentCommentItem) {
                            if (!mViewModel.checkLogin("诗友圈_回复评论_登录")) return@setOnItemChildClickListener
                            val detail = mUserVM.localUserDetail() ?: return@setOnItemChildClickListener
                            if (detail.id == item.authorId) return@setOnItemChildClickListener
                            momentId = item.momentId
                            commentId = item.commentId
                            replyUserId = item.authorId
                            mViewBinding.mCommentEt.hint = "回复 ${item.author}"
                            mViewBinding.mFilterRg.setVisibility(View.VISIBLE)
                            KeyboardUtils.showSoftInput(mViewBinding.mCommentEt)
                        }
                    }
                }
            }
            // A refresh passes true and load-more passes false. Both spinners are stopped in the
            // isLoading observer, not here.
            mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.loadMoment(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.loadMoment(false)
                }

            })
            mBackIv.singleClick {
                finish()
            }
            // The listener runs once, when the stub inflates, and binds the inflated layout so
            // showNetworkErrorView can toggle it.
            mNetworkVs.setOnInflateListener { _, inflated ->
                mNetworkErrorBinding = LayoutNetworkErrorBinding.bind(inflated)
                mNetworkErrorBinding?.mRetryTv?.singleClick(
                    listener = MomentActivityInitViewClosure4x1(this@MomentActivity))
            }
            mEmptyVs.setOnInflateListener { _, inflated ->
                mLayoutEmptyBinding = LayoutEmptyBinding.bind(inflated)
            }
            mNotificationIv.singleClick {
                if (mViewModel.checkLogin("诗友圈_查看消息_登录")) {
                    startActivity(Intent(this@MomentActivity,
                        MomentNotificationActivity::class.java))
                }
            }

            mPostTv.singleClick {
                // The text is read before the field is cleared below, so the cleared field does
                // not empty the text that is sent.
                val commentText = mCommentEt.text.toString()

                // With empty text a message is shown, and the input row and keyboard stay as they
                // are.
                if (TextUtils.isEmpty(commentText)) {
                    mLoading.showMsg(getString(R.string.please_enter_comment_content))
                    return@singleClick
                }
                mFilterRg.visibility = View.GONE
                KeyboardUtils.hideSoftInput(mCommentEt)
                mCommentEt.setText("")
                mViewModel.postComment(momentId, commentText, commentId, replyUserId)
            }
            // As soon as a drag starts, the input row closes and any typed text is discarded.
            mRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        mFilterRg.visibility = View.GONE
                        mCommentEt.setText("")
                        KeyboardUtils.hideSoftInput(mCommentEt)
                    }
                }
            })
        }
        // The first load runs as a refresh.
        mViewModel.loadMoment(true)
    }

    private fun showReportDialog(item: MomentHeadItem) {
        // Clears and hides the input row before the dialog covers the screen.
        hideSoftInput()
        CustomDialog.show(MomentActivityShowReportDialogClosure(this, item))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setFullScreen(true)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Runs on the main thread, and only between onResume and onPause, while this activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPoemClick(event: PoemNameClickEvent) {
        startActivity(Intent(this, PoemDetailActivity::class.java).apply {
            putExtra("POEM_DETAIL_TYPE", PoemDetailType(id = event.poemId, detailType = "POEM"))
        })
    }

    override fun transparentNavBar() = true

    override fun autoInitBar() = false

    /**
     * Every startActivity call in this class goes through here, so the input row is closed before
     * any new screen opens.
     */
    override fun startActivity(intent: Intent?) {
        hideSoftInput()
        super.startActivity(intent)
    }

    override fun viewModel() = mViewModel

    override fun showNetworkErrorView() {
        mLoading.showMsg(getString(R.string.network_error))
        findViewById<ViewStub>(R.id.mNetworkVs)?.inflate()
        mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.VISIBLE
        mLayoutEmptyBinding?.mEmptyCl?.visibility = View.GONE
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.apply {
            // pair.first false is treated as loading finished. An empty list then inflates the
            // empty stub; otherwise both the empty view and the error view are hidden.
            isLoading.observe(this@MomentActivity) { pair ->
                if (!pair.first) {
                    mViewBinding.mSrl.finishLoadMore()
                    mViewBinding.mSrl.finishRefresh()
                    if (getItems().isEmpty()) {
                        findViewById<ViewStub>(R.id.mEmptyVs)?.inflate()
                    } else {
                        mLayoutEmptyBinding?.mEmptyCl?.visibility = View.GONE
                        mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.GONE
                    }
                }
            }
            // Redraws only the row at the index the view model reports.
            refreshIndex.observe(this@MomentActivity) { index ->
                mViewBinding.mRlv.adapter?.notifyItemChanged(index)
            }
            // The badge shows only for a count above zero.
            notificationCount.observe(this@MomentActivity) { count ->
                mViewBinding.mNotificationCiv.visibility =
                    if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with registering in onResume. EventBus throws if a subscriber
        // registers twice, so the two calls must alternate.
        EventBus.getDefault().unregister(this)
        hideSoftInput()
    }

    private fun hideSoftInput() {
        //点击空白区域隐藏键盘
        KeyboardUtils.clickBlankArea2HideSoftInput()
        // Hides the row, clears the text and closes the keyboard, using both a direct hide and a
        // toggle.
        mViewBinding.mFilterRg.visibility = View.GONE
        mViewBinding.mCommentEt.setText("")
        KeyboardUtils.hideSoftInput(mViewBinding.mCommentEt)
        KeyboardUtils.hideSoftInputByToggle(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }


    /**
     * Checks only ACTION_DOWN. The event is always passed on to super, so the touch still reaches
     * the views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus != null && isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses screen coordinates with strict bounds, so a touch on the exact edge counts as outside.
     * For an EditText at (100, 1500) sized 600x120, a touch at rawY 1400 is outside and returns
     * true; any focused view that is not an EditText returns false.
     */
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val leftTop = location[1]
            val bottom = leftTop + v.height
            val left = location[0]
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > leftTop && event.rawY < bottom)
        }
        return false
    }
}
