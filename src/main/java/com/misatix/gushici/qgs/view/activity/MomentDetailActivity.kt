/*
 * Shows one moment post and its paged comment list, and lets the user reply to comments, react
 * through a popup, report the post and open related screens. The head item comes either from a
 * sticky EventBus event or, when none is waiting, from a load by the MOMENT_ID extra. Tapping a
 * comment stores clickReplyCommentId and replyUserId, which the post button later hands to
 * postComment along with the typed text. The isLoading observer ends the refresh and load-more
 * indicators and can open the reply dialog once for the comment named by COMMENT_ID. The activity
 * registers on EventBus in initView and unregisters in onDestroy.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.MomentCommentItem
import com.misatix.gushici.qgs.bean.MomentHeadItem
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.databinding.ActivityMomentDetailBinding
import com.misatix.gushici.qgs.event.PoemNameClickEvent
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.IMultiPageStatus
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.MomentAdapter
import com.misatix.gushici.qgs.view.widget.MomentPop
import com.misatix.gushici.qgs.vm.MomentDetailVM
import com.misatix.gushici.qgs.vm.MomentVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MomentDetailActivity : Hilt_MomentDetailActivity<MomentDetailVM>() {


    /**
     * Intent extra keys: MOMENT_ID picks the moment, and COMMENT_ID is an optional comment whose
     * reply list opens on its own after a load.
     */
    companion object {
        const val MOMENT_ID = "MOMENT_ID"
        const val COMMENT_ID = "COMMENT_ID"
    }

    /**
     * Kept internal so other code in the module can reach the view models, the binding and
     * momentId.
     */
    internal val mViewModel by viewModels<MomentDetailVM>()
    internal val mMomentVM by viewModels<MomentVM>()
    private val mUserVM by viewModels<UserVM>()
    internal lateinit var mViewBinding: ActivityMomentDetailBinding
    /**
     * Reads as 0 when the extra is absent, and is used both to load the moment and to post
     * comments.
     */
    internal var momentId = 0
    /**
     * Author id of the comment being replied to; it is set together with clickReplyCommentId, and
     * both stay 0 until a comment is tapped.
     */
    var replyUserId = 0

    private var clickReplyCommentId: Int = 0

    /**
     * Accessors let code outside this class read and replace the reply target.
     */
    fun getClickReplyCommentId(): Int {
        return clickReplyCommentId
    }

    fun setClickReplyCommentId(clickReplyCommentId: Int) {
        this.clickReplyCommentId = clickReplyCommentId
    }

    /**
     * Taken from COMMENT_ID; a non-zero value means open that comment's reply dialog after
     * loading, and it is reset to 0 once that happens.
     */
    private var showReplyListCommentId: Int = 0
    override fun viewModel(): MomentDetailVM {
        return mViewModel
    }

    override fun contentView(): View {
        // mViewBinding is lateinit, so any use of it before this inflation throws.
        mViewBinding = ActivityMomentDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Removing the sticky event both reads and consumes it, so a later screen cannot pick up
        // the same head item; the result is null when nothing was posted.
        val momentHeadItem = EventBus.getDefault().removeStickyEvent(MomentHeadItem::class.java)
        // Registration is needed for onPoemClick to receive events, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        showReplyListCommentId = intent.getIntExtra(COMMENT_ID, 0)
        momentId = intent.getIntExtra(MOMENT_ID, 0)
        val momentAdapter = MomentAdapter(mViewModel.items)
        momentAdapter.animationEnable = false
        mViewBinding.mRlv.adapter = momentAdapter
        // Adapter and RecyclerView animations are both off, so rows that change, such as those
        // redrawn through refreshIndex, update without animating.
        mViewBinding.mRlv.itemAnimator = null
        // Forwards each change in mViewModel.items to the adapter, with the callback tied to this
        // activity's lifecycle.
        mViewModel.items.addOnListChangedCallback(this, AdapterChangedNotifier(momentAdapter))
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh passes true and load-more passes false to the same loader.
                mViewModel.loadCommentList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadCommentList(false)
            }

        })

        // Only child views registered here trigger the child-click listener below.
        momentAdapter.addChildClickViewIds(
            R.id.mAuthorNameTv,
            R.id.mAuthorHeadIv,
            R.id.mMoreIv,
            R.id.mPhotoIv,
            R.id.mOptionTv,
            R.id.mCommentContentTv,
            R.id.mReplayTotalTv,
            R.id.mMoreCl
        )


        momentAdapter.setOnItemChildClickListener { _, view, position ->
            val momentItem = mViewModel.items[position]
            when (view.id) {
                R.id.mAuthorHeadIv -> {
                    if (momentItem is MomentHeadItem) {
                        var intent = Intent(this, AuthorDetailActivity::class.java)
                        intent.putExtra("AUTHOR_ID", momentItem.authorId)
                        startActivity(intent)
                    }
                }

                R.id.mAuthorNameTv -> {
                    if (momentItem is MomentHeadItem) {
                        var intent = Intent(this, AuthorDetailActivity::class.java)
                        intent.putExtra("AUTHOR_ID", momentItem.authorId)
                        startActivity(intent)
                    }
                }

                R.id.mPhotoIv -> {
                    if (momentItem is MomentHeadItem) {
                        var intent = Intent(this, PhotoPreviewActivity::class.java)
                        intent.putExtra("PHOTO_URL", momentItem.pic)
                        startActivity(intent)
                    }
                }

                R.id.mMoreIv -> {
                    if (momentItem is MomentHeadItem) {
                        showReportDialog(momentItem)
                    }
                }

                R.id.mOptionTv -> {
                    if (momentItem is MomentHeadItem) {
                        // The popup opens at the start side of the tapped view, shifted 80 px down
                        // and 30 px left. Its like entry gets a listener built from the popup,
                        // this activity and the moment item, and its comment entry gets one built
                        // from the popup and this activity.
                        var pop = MomentPop(this)
                            .apply {
                                setPopupGravity(Gravity.START)
                                setOffsetY(80)
                                setOffsetX(-30)
                                contentView
                                    .findViewById<TextView>(R.id.mLikesTv)
                                    .singleClick(listener = MomentDetailActivityInitViewClosure2x3x1(this, this@MomentDetailActivity, momentItem))
                                contentView.findViewById<TextView>(R.id.mCommentTv)
                                    .singleClick(listener = MomentDetailActivityInitViewClosure2x3x2(this, this@MomentDetailActivity))
                            }
                        pop.showPopupWindow(view)
                    }

                }

                R.id.mCommentContentTv -> {
                    if (momentItem is MomentCommentItem) {
                        // Without a login nothing happens. A missing local user, or tapping one's
                        // own comment (local id 5 and comment authorId 5), also returns before any
                        // reply target is set.
                        if (mViewModel.checkLogin("诗友圈_回复评论_登录")) {
                            var localUserDetail = mUserVM.localUserDetail()
                            localUserDetail ?: return@setOnItemChildClickListener
                            if (localUserDetail.id == momentItem.authorId) {
                                return@setOnItemChildClickListener
                            }
                            clickReplyCommentId = momentItem.commentId
                            replyUserId = momentItem.authorId
                            mViewBinding.mCommentEt.hint = "回复 " + momentItem.author
                            // Showing this group with the keyboard opens the reply input; posting
                            // or dragging the list hides it again.
                            mViewBinding.mFilterRg.visibility = View.VISIBLE
                            KeyboardUtils.showSoftInput(mViewBinding.mCommentEt)
                        }

                    }
                }

                R.id.mReplayTotalTv -> {
                    if (momentItem is MomentCommentItem) {
                        // The reply list is cleared before commentId is switched, so the dialog
                        // does not start with another comment's replies.
                        mViewModel.replyListItems.clear()
                        mViewModel.commentId = momentItem.commentId
                        showReplyDialog(momentItem)

                    }
                }
            }
        }

        mViewBinding.mBackIv.singleClick {
            finish()
        }

        // With a head item, the activity shows it at once and fetches the first comment page;
        // otherwise it loads the moment by id.
        if (momentHeadItem != null) {
            mViewModel.items.add(momentHeadItem)
            mViewModel.momentHeadItem = momentHeadItem
            mViewModel.loadCommentList(true)
        } else {
            mViewModel.loadMomentDetailById(momentId)
        }
        mViewBinding.mPostTv.singleClick {
            var text = mViewBinding.mCommentEt.text.toString()
            // Empty input only shows a message and posts nothing.
            if (TextUtils.isEmpty(text)) {
                mLoading.showMsg(getString(R.string.please_enter_comment_content))
                return@singleClick
            }
            // The text was captured above, so clearing the field here does not affect what
            // postComment receives.
            mViewBinding.mFilterRg.visibility = View.GONE
            KeyboardUtils.hideSoftInput(mViewBinding.mCommentEt)
            mViewBinding.mCommentEt.setText("")
            mViewModel.postComment(momentId, text, clickReplyCommentId, replyUserId)
        }

        // Starting a drag discards unsent input and hides the reply bar and the keyboard.
        mViewBinding.mRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mViewBinding.mFilterRg.visibility = View.GONE
                    mViewBinding.mCommentEt.setText("")
                    KeyboardUtils.hideSoftInput(mViewBinding.mCommentEt)
                }
            }

        })
    }

    private fun showReportDialog(item: MomentHeadItem) {
        // The report dialog sits at the bottom, full screen, over a tinted mask.
        CustomDialog.show(MomentDetailActivityShowReportDialogClosure(this, item))
            .setAlign(CustomDialog.ALIGN.BOTTOM).setFullScreen(true)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.isLoading.observe(this) {
            val first = it.first
            // A false first value marks the end of a load, and both finish calls stop whichever
            // indicator was running.
            if (!first) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                // The first comment whose id matches opens its reply dialog and resets the id to
                // 0, so this happens once. The return@observe also skips showContentView for that
                // emission.
                if (showReplyListCommentId != 0) {
                    mViewModel.items.forEach { momentItem ->
                        if (momentItem is MomentCommentItem) {
                            if (momentItem.commentId == showReplyListCommentId) {
                                mViewModel.commentId = showReplyListCommentId
                                showReplyDialog(momentItem)
                                showReplyListCommentId = 0
                                return@observe
                            }
                        }
                    }
                }
                // The content view is shown only when at least one item exists.
                if (mViewModel.items.isNotEmpty()) {
                    mIMultiPageStatus?.showContentView()
                }
            }
        }

        mViewModel.refreshIndex.observe(this) {
            // The emitted value is an adapter position, and only that row is redrawn.
            mViewBinding.mRlv.adapter?.notifyItemChanged(it)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Without this the EventBus default instance would keep a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }


    /**
     * MAIN thread mode delivers the event on the main thread, which is required here because it
     * starts an activity. The event's poemId is wrapped with detail type "POEM".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPoemClick(event: PoemNameClickEvent) {
        var poemDetailType = PoemDetailType(
            id = event.poemId,
            detailType = "POEM",
        )
        var intent = Intent(this, PoemDetailActivity::class.java)
        intent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
        startActivity(intent)
    }


    override fun pageStatus(): IMultiPageStatus? {
        // Built from the network and empty view stubs, this activity and the refresh layout, each
        // stub being looked up by id.
        return MomentDetailActivityPageStatusClosure(
            findViewById(R.id.mNetworkVs),
            findViewById(R.id.mEmptyVs),
            this,
            mViewBinding.mSrl
        )
    }

    /**
     * On dismiss, the dialog removes every isLoading observer registered with the dialog as owner,
     * so observers added for the reply list do not outlive it.
     */
    private fun showReplyDialog(momentCommentItem: MomentCommentItem) {
        CustomDialog.show(MomentDetailActivityShowReplyDialogClosure(this, momentCommentItem))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog) {
                    super.onDismiss(dialog)
                    mViewModel.isLoading.removeObservers(dialog)
                }
            })
            .setFullScreen(true)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Both are overrides of base-class hooks, answering false and true respectively.
     */
    override fun autoInitBar(): Boolean {
        return false
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    /**
     *触摸逻辑
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event always goes on to super, so the touch still
        // reaches the views after the keyboard is hidden.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            val v: View? = currentFocus
            if (v != null && isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // True when the touch lands outside the focused EditText
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        // Bounds are exclusive. An EditText at left 100, top 500, width 300 and height 80 spans x
        // 100 to 400 and y 500 to 580; a touch at (250, 540) is inside and returns false, while
        // (250, 600) or exactly x 100 returns true. Focus on any view that is not an EditText
        // returns false.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

}
