/*
 * Shows the detail page of a poem or a famous line, driven by a PoemDetailType parcel from the
 * intent that picks the content kind and a browse, learn or review mode. PoemDetailVM loads the
 * detail and fills allData and anchorData, which feed the two list adapters through change
 * callbacks. It also holds the PoemPlayer whose status LiveData this activity observes to switch
 * the bottom bar between default controls, the recording bar and the my-record bar. In learn and
 * review modes the ids queue in doLearnReviewParams is consumed head first: each successful time
 * upload drops the head and loads the next poem, and an empty queue posts a sticky finish event
 * and opens the finished page.
 */
package com.misatix.gushici.qgs.view.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.kennyc.view.MultiStateView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.BasePoemDetailItem
import com.misatix.gushici.qgs.bean.FixInfo
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.databinding.ActivityPoemDetailBinding
import com.misatix.gushici.qgs.databinding.LayoutMyRecordBarBinding
import com.misatix.gushici.qgs.db.entity.Record
import com.misatix.gushici.qgs.event.LearnEvent
import com.misatix.gushici.qgs.event.LearnReviewFinishEvent
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.usercase.PoemPlayer
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.utils.TimeFormatUtil
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.PoemMingJuDetailAdapter
import com.misatix.gushici.qgs.view.adapter.PoemMingJuDetailAnchorAdapter
import com.misatix.gushici.qgs.vm.PoemDetailVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus

/**
 * 诗词 / 名句详情：普通浏览（mode 1），学习（mode 2），复习（mode 3）；
 * 原声朗读、自读、跟读、背诵录音，我的录音播放
 */
@AndroidEntryPoint
class PoemDetailActivity : Hilt_PoemDetailActivity<PoemDetailVM>(), CustomAdapt {

    /**
     * Assigned in contentView, so every other method relies on contentView having run before
     * initView.
     */
    lateinit var mViewBinding: ActivityPoemDetailBinding

    /**
     * Activity-scoped view models, shared by every click handler and observer here; they outlive
     * configuration changes.
     */
    val mViewModel by viewModels<PoemDetailVM>()

    val mCommonViewModel by viewModels<CommonVM>()

    val mUserVM by viewModels<UserVM>()

    /**
     * Created in initView over mViewModel.allData; the list callback registered there keeps it in
     * step with later loads.
     */
    private lateinit var mAdapter: PoemMingJuDetailAdapter

    private lateinit var mAnchorAdapter: PoemMingJuDetailAnchorAdapter

    /**
     * Stays null until changeBottomBarToRecordBar first inflates the stub; later callers use safe
     * calls so the bar is only touched once it exists.
     */
    private var mMyRecordBarBinding: LayoutMyRecordBarBinding? = null

    /**
     * The player whose LiveData is currently observed; observePlayer compares against it to avoid
     * double subscriptions and to detach the old player.
     */
    private var mObservedPlayer: PoemPlayer? = null

    override fun contentView(): View {
        // The binding is inflated here rather than in initView, so the base class can set this
        // root as the content before initView touches any view.
        mViewBinding = ActivityPoemDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The detail type is a required extra: without it there is nothing to load, so the page
        // closes at once.
        val poemDetailType = intent.getParcelableExtra<PoemDetailType>(POEM_DETAIL_TYPE)
        if (poemDetailType == null) {
            finish()
            return
        }
        mViewModel.poemDetailType = poemDetailType
        // A non-null row means the page shows another user's data, which hides the review-only
        // buttons and skips the unfinished-task dialog on back.
        mViewModel.otherUserInfo = intent.getParcelableExtra<ProtectListResp.Row>(OTHER_USER_INFO)
        val learnOrReview = isLearnOrReviewMode()
        if (learnOrReview) {
            val params = poemDetailType.doLearnReviewParams
            // Counts poems already done before this session: with total 10 and 7 ids still queued
            // the value is 3.
            mViewModel.previousReviewedCount = params.total - params.ids.size
        }
        // Pushes the title bar below the status bar, since the layout draws under it.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBarCl)

        mViewBinding.mBackIv.singleClick {
            onBackClick()
        }
        mViewBinding.mFavoriteIv.singleClick {
            // Ignored until a detail has loaded; a guest is sent to login with a LoginEvent
            // instead of favouriting.
            val detail = mViewModel.poemMingJuDetail.value ?: return@singleClick
            if (!mUserVM.isLogin()) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("LOGIN_EVENT", LoginEvent(true, "收藏诗词_登录", false))
                startActivity(intent)
                return@singleClick
            }
            if (isMingJu()) {
                // A famous line is favourited by its sentence id under type "sentence", a poem by
                // its poetry id under "poetry"; favoriteState then updates the icon.
                mCommonViewModel.favorite(detail.sentence.id, "sentence")
            } else {
                mCommonViewModel.favorite(detail.poetry.id, "poetry")
            }
        }
        mViewBinding.mShareIv.singleClick {
            // The share payload is fetched lazily: the first tap only loads it, and the shareResp
            // observer in initObserver opens the dialog once it arrives.
            val shareResp = mCommonViewModel.shareResp.value
            if (shareResp == null) {
                mCommonViewModel.loadQrCodePic()
                return@singleClick
            }
            showShareDialog(shareResp)
        }
        mViewBinding.mFixIv.singleClick {
            val detail = mViewModel.poemMingJuDetail.value ?: return@singleClick
            val fixInfo = FixInfo(detail.poetry.id, detail.author.name, detail.poetry.title, "poetry", "poetry")
            val intent = Intent(this, FixActivity::class.java)
            intent.putExtra("FIX_INFO", fixInfo)
            startActivity(intent)
        }

        // 正文、译注赏、作者
        mAdapter = PoemMingJuDetailAdapter(mViewModel.allData, this)
        mViewModel.allData.addOnListChangedCallback(this, AdapterChangedNotifier(mAdapter))
        mViewBinding.mRlv.adapter = mAdapter
        // Only these four child views in the head item report clicks; each one toggles a display
        // flag of that head item.
        mAdapter.addChildClickViewIds(R.id.mYiCb, R.id.mZhuCb, R.id.mShangCb, R.id.mFontIv)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) as? BasePoemDetailItem.HeadItem ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.mYiCb -> item.yi = !item.yi
                R.id.mZhuCb -> item.zhu = !item.zhu
                R.id.mShangCb -> item.shang = !item.shang
                R.id.mFontIv -> item.pinyin = !item.pinyin
            }
            // Rebinds just this row so the toggled flag takes effect without redrawing the list.
            mAdapter.notifyItemChanged(position)
        }

        // 锚点
        mAnchorAdapter = PoemMingJuDetailAnchorAdapter(mViewModel.anchorData)
        mViewModel.anchorData.addOnListChangedCallback(this, AdapterChangedNotifier(mAnchorAdapter))
        mViewBinding.mAnchorRlv.adapter = mAnchorAdapter
        mAnchorAdapter.setOnItemClickListener { _, _, position ->
            val anchor = mAnchorAdapter.getItem(position)
            // Anchors of type 1 are not jump targets, so tapping them neither selects nor scrolls.
            if (anchor.itemType == 1) {
                return@setOnItemClickListener
            }
            checkAnchor(position)
            val layoutManager = mViewBinding.mRlv.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // Offset 0 puts the target section's top flush with the top of the list, not
                // merely somewhere on screen.
                layoutManager.scrollToPositionWithOffset(anchor.position, 0)
            }
        }
        mViewBinding.mRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The anchor is synced only once scrolling settles, not on every frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                var visiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // -1 means no item is fully visible, as when one section is taller than the
                // screen, so the first partly visible item is used instead.
                if (visiblePosition == -1) {
                    visiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                }
                // Matches a jumpable (type 0) anchor for that list position that is not already
                // selected, so a settled scroll on the current section changes nothing.
                val index = mViewModel.anchorData.indexOfFirst {
                    it.position == visiblePosition && it.itemType == 0 && !it.isChecked
                }
                if (index != -1) {
                    checkAnchor(index)
                    // Keeps the newly selected anchor in view inside the anchor strip.
                    mViewBinding.mAnchorRlv.smoothScrollToPosition(index)
                }
            }
        })

        // 底部栏
        mViewBinding.mPlayIv.singleClick {
            val detail = mViewModel.poemMingJuDetail.value ?: return@singleClick
            // An empty sound URL means the item has no official reading, so a toast is shown and
            // nothing is played.
            if (detail.soundUrl.isEmpty()) {
                mLoading.showMsg("暂无朗读音频")
                return@singleClick
            }
            // Other app players are paused first so the official reading is the only audio
            // playing.
            pauseOtherPlayer()
            mViewModel.mPoemPlayer.playOfficialAudio(detail.soundUrl)
        }
        mViewBinding.mPauseIv.singleClick {
            mViewModel.mPoemPlayer.pauseOfficialAudio()
        }
        mViewBinding.mPlayListIv.singleClick(listener = PoemDetailActivityInitViewClosure10(poemDetailType, this))
        mViewBinding.mOtherRecordListIv.singleClick(listener = PoemDetailActivityInitViewClosure10(poemDetailType, this))
        mViewBinding.mNextTv.singleClick(listener = PoemDetailActivityInitViewClosure3(poemDetailType, this))
        mViewBinding.mSilentWritingTv.singleClick {
            showModeChangeDialog()
        }
        mViewBinding.mAnswerTv.singleClick {
            showModeChangeDialog()
        }
        initRecordController()

        // The next button and the progress row only make sense while working through a queue, so
        // they show only in learn and review modes.
        mViewBinding.mNextTv.visibility = if (learnOrReview) View.VISIBLE else View.GONE
        mViewBinding.mProgressLl.visibility = if (learnOrReview) View.VISIBLE else View.GONE
        // Silent writing and answer switching appear only in review mode on one's own data, not
        // when viewing another user.
        val review = poemDetailType.mode == PoemDetailType.MODEL_REVIEW && mViewModel.otherUserInfo == null
        mViewBinding.mSilentWritingTv.visibility = if (review) View.VISIBLE else View.GONE
        mViewBinding.mAnswerTv.visibility = if (review) View.VISIBLE else View.GONE
        mViewBinding.mOtherRecordListIv.visibility =
            if (mViewModel.otherUserInfo != null) View.VISIBLE else View.GONE
        // The show-result checkbox starts hidden; it is only meaningful during reciting.
        mViewBinding.mShowResultCb.visibility = View.GONE
        resetBottomBar()

        // The retry button lives in the state view's error layout, so it is looked up by id and
        // may be absent.
        findViewById<TextView>(R.id.mRetryTv)?.singleClick {
            // Switching to LOADING first replaces the error page before the reload starts.
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.LOADING
            loadDetail()
        }
        // First load; the poemMingJuDetail observer flips the state view to CONTENT when it
        // completes.
        loadDetail()
    }

    /**
     * 录音相关控制：自读、跟读、背诵，暂停/继续，完成，退出
     */
    private fun initRecordController() {
        mViewBinding.mSelfReadTv.singleClick {
            // Recording needs loaded content to read from, so taps before the detail arrives are
            // ignored.
            if (mViewModel.poemMingJuDetail.value == null) return@singleClick
            requestRecordPermission(PoemDetailActivityInitRecordControllerClosure9x1(this))
        }
        mViewBinding.mFollowReadTv.singleClick {
            val detail = mViewModel.poemMingJuDetail.value ?: return@singleClick
            // Follow reading plays the official audio alongside the recording, so it needs a sound
            // URL and a VIP account; both are checked before asking for the microphone.
            if (detail.soundUrl.isEmpty()) {
                mLoading.showMsg("暂无朗读音频")
                return@singleClick
            }
            if (!mUserVM.isVip()) {
                showVipGuideDialogFormFollowRead()
                return@singleClick
            }
            requestRecordPermission(PoemDetailActivityInitRecordControllerClosure4x1(this, detail.soundUrl))
        }
        mViewBinding.mReciteTv.singleClick {
            if (mViewModel.poemMingJuDetail.value == null) return@singleClick
            requestRecordPermission(PoemDetailActivityInitRecordControllerClosure10x1(this))
        }
        // Toggling rebinds the head item in recite mode with its text either shown or hidden.
        mViewBinding.mShowResultCb.setOnCheckedChangeListener { _, isChecked ->
            refreshPoemContentForRecite(isChecked)
        }
        // Pause and resume have two icon pairs each, one for follow reading and one for the other
        // modes; both pairs go through the same status-driven helpers.
        mViewBinding.mRecordPauseIv.singleClick { pauseRecording() }
        mViewBinding.mFollowReadRecordingIv.singleClick { pauseRecording() }
        mViewBinding.mRecordPlayIv.singleClick { resumeRecording() }
        mViewBinding.mFollowReadRecordPauseIv.singleClick { resumeRecording() }
        mViewBinding.mSaveRecordTv.singleClick {
            // Recording is paused first so nothing keeps being captured while the confirm dialog
            // is open; the exit path does the same.
            pauseRecording()
            showSaveHintDialog()
        }
        mViewBinding.mExitRecordTv.singleClick {
            pauseRecording()
            showExitHintDialog(false)
        }
    }

    /**
     * Runs block only once RECORD_AUDIO is granted; a denial just shows a toast and starts no
     * recording.
     */
    private fun requestRecordPermission(block: () -> Unit) {
        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    block.invoke()
                }

                override fun onDenied() {
                    mLoading.showMsg("需要录音权限")
                }
            }).request()
    }

    private fun loadDetail() {
        val type = mViewModel.poemDetailType
        if (isMingJu()) {
            // A famous line loads by the type's own id; a poem loads by currentPoemId, which
            // follows the learn or review queue.
            mViewModel.getMingJuDetail(type.id)
        } else {
            mViewModel.getPoemDetail(currentPoemId(), type.appreciationId)
        }
    }

    /**
     * In learn or review mode with a non-empty queue the head of ids is the current poem, e.g. ids
     * [12, 7] gives 12; otherwise the type's id is used.
     */
    private fun currentPoemId(): Int {
        val type = mViewModel.poemDetailType
        val ids = type.doLearnReviewParams.ids
        return if (isLearnOrReviewMode() && ids.isNotEmpty()) ids[0] else type.id
    }

    private fun isMingJu() = mViewModel.poemDetailType.detailType == PoemDetailType.DETAIL_TYPE_MINGJU

    private fun isLearnOrReviewMode() =
        mViewModel.poemDetailType.mode == PoemDetailType.MODEL_LEARN || mViewModel.poemDetailType.mode == PoemDetailType.MODEL_REVIEW

    /**
     * Keeps exactly one anchor selected: every selected anchor is cleared and rebound, then the
     * given index is set. index must be within anchorData.
     */
    private fun checkAnchor(index: Int) {
        mViewModel.anchorData.forEachIndexed { i, anchor ->
            if (anchor.isChecked) {
                anchor.isChecked = false
                mAnchorAdapter.notifyItemChanged(i)
            }
        }
        mViewModel.anchorData[index].isChecked = true
        mAnchorAdapter.notifyItemChanged(index)
    }

    /**
     * Back is handled in priority order: an active recording is paused and confirmed first, then
     * an unfinished learn or review session of one's own asks to continue, and only otherwise does
     * the page close.
     */
    private fun onBackClick() {
        if (mViewModel.mPoemPlayer.recorderIsActive()) {
            pauseRecording()
            showExitHintDialog(true)
            return
        }
        if (isLearnOrReviewMode() && mViewModel.otherUserInfo == null) {
            showUnFinishDialog()
            return
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackClick()
    }

    /**
     * Maps each active recording status to its matching pause call; any status that is not an
     * active recording is left alone, so a second pause does nothing.
     */
    private fun pauseRecording() {
        val player = mViewModel.mPoemPlayer
        when (player.mStatus.value) {
            PoemPlayer.Status.SELF_READING -> player.pauseSelfReading()
            PoemPlayer.Status.FOLLOW_READING -> player.pauseFollowReading()
            PoemPlayer.Status.FOLLOW_READING_LISTENING -> player.pauseListenReading()
            PoemPlayer.Status.RECITING -> player.pauseReciting()
            else -> {}
        }
    }

    /**
     * Mirror of pauseRecording: only a paused recording status resumes, into the same mode it was
     * paused from.
     */
    private fun resumeRecording() {
        val player = mViewModel.mPoemPlayer
        when (player.mStatus.value) {
            PoemPlayer.Status.SELF_READING_PAUSE -> player.resumeSelfReading()
            PoemPlayer.Status.FOLLOW_READING_PAUSE -> player.resumeFollowReading()
            PoemPlayer.Status.FOLLOW_READING_LISTENING_PAUSE -> player.resumeListenReading()
            PoemPlayer.Status.RECITING_PAUSE -> player.resumeReciting()
            else -> {}
        }
    }

    /**
     * 暂停其它播放器（背景音乐、互动音频、播放列表、音频）
     */
    fun pauseOtherPlayer() {
        PlayerManager.instance().pauseBgm()
        PlayerManager.instance().pauseInteractivePlayer()
        PlayerManager.instance().playListPause()
        PlayerManager.instance().pauseSound()
    }

    /**
     * 底部栏恢复成默认的控制栏
     */
    fun resetBottomBar() {
        // The default bar is restored and both the recording bar and the my-record bar hidden; the
        // my-record bar is skipped if never inflated.
        mViewBinding.mControllerCl.visibility = View.VISIBLE
        mViewBinding.mPlayStatusCl.visibility = View.GONE
        mMyRecordBarBinding?.mMyRecordBarCl?.visibility = View.GONE
        val playing = mViewModel.mPoemPlayer.mStatus.value == PoemPlayer.Status.OFFICIAL_AUDIO_PLAYING
        // INVISIBLE rather than GONE keeps the play and pause icons in the same spot as they swap,
        // and the animation runs only while the official audio plays.
        mViewBinding.mPlayIv.visibility = if (playing) View.INVISIBLE else View.VISIBLE
        mViewBinding.mPauseIv.visibility = if (playing) View.VISIBLE else View.INVISIBLE
        if (playing) mViewBinding.mPlayLav.playAnimation() else mViewBinding.mPlayLav.pauseAnimation()
    }

    /**
     * 底部栏切换成录音中的状态栏
     */
    private fun changeBottomBarToRecording(status: PoemPlayer.Status) {
        // Only the recording status bar stays visible; the default controls and the my-record bar
        // are hidden.
        mViewBinding.mControllerCl.visibility = View.GONE
        mMyRecordBarBinding?.mMyRecordBarCl?.visibility = View.GONE
        mViewBinding.mPlayStatusCl.visibility = View.VISIBLE
        // Follow reading, including its listening phase, uses its own icon pair, while self
        // reading and reciting share the other pair.
        val follow = status == PoemPlayer.Status.FOLLOW_READING || status == PoemPlayer.Status.FOLLOW_READING_PAUSE ||
                status == PoemPlayer.Status.FOLLOW_READING_LISTENING || status == PoemPlayer.Status.FOLLOW_READING_LISTENING_PAUSE
        val paused = status == PoemPlayer.Status.SELF_READING_PAUSE || status == PoemPlayer.Status.FOLLOW_READING_PAUSE ||
                status == PoemPlayer.Status.FOLLOW_READING_LISTENING_PAUSE || status == PoemPlayer.Status.RECITING_PAUSE
        // The two flags select exactly one of four icons, e.g. RECITING_PAUSE is not follow and
        // paused, so only mRecordPlayIv shows.
        mViewBinding.mRecordPauseIv.visibility = if (!follow && !paused) View.VISIBLE else View.GONE
        mViewBinding.mRecordPlayIv.visibility = if (!follow && paused) View.VISIBLE else View.GONE
        mViewBinding.mFollowReadRecordingIv.visibility = if (follow && !paused) View.VISIBLE else View.GONE
        mViewBinding.mFollowReadRecordPauseIv.visibility = if (follow && paused) View.VISIBLE else View.GONE
    }

    /**
     * 底部栏切换成"我的录音"播放栏
     */
    fun changeBottomBarToRecordBar(recordFileName: String, recordFilePath: String, poemId: Int, totalDuration: Int) {
        // A ViewStub can be inflated only once, so the binding is created on first call and reused
        // afterwards.
        val binding = mMyRecordBarBinding
            ?: LayoutMyRecordBarBinding.bind(mViewBinding.mMyRecordBarVs.inflate()).also { mMyRecordBarBinding = it }
        mViewBinding.mControllerCl.visibility = View.GONE
        mViewBinding.mPlayStatusCl.visibility = View.GONE
        binding.mMyRecordBarCl.visibility = View.VISIBLE
        binding.mTitleTv.text = recordFileName
        // totalDuration is in milliseconds and formatted by TimeFormatUtil; progress updates from
        // myRecordPlayProgress later replace this text.
        binding.mMyRecordDescTv.text = TimeFormatUtil.millisecondSecondToString(totalDuration)
        // The bar opens in the stopped state; the MY_RECORD_* status observer swaps these icons
        // once playback starts.
        binding.mMyRecordPauseIv.visibility = View.GONE
        binding.mMyRecordingIv.visibility = View.VISIBLE
        binding.mMyRecordPlayLav.pauseAnimation()
        // Listeners are reattached on every call so they capture the current file path and poem
        // id.
        binding.mMyRecordingIv.singleClick {
            pauseOtherPlayer()
            mViewModel.mPoemPlayer.playMyRecord(recordFilePath)
        }
        binding.mMyRecordPauseIv.singleClick {
            mViewModel.mPoemPlayer.pauseMyRecord()
        }
        binding.myRecordListIv.singleClick {
            val intent = Intent(this, MyRecordActivity::class.java)
            // Opens the record list filtered to this poem's id.
            intent.putExtra(MyRecordActivity.EXTRA_KEY_SINGLE_POEM_ID, poemId)
            startActivity(intent)
        }
        binding.mExitMyRecordTv.singleClick(listener = PoemDetailActivityChangeBottomBarToRecordBarClosure1x1(binding, this))
    }

    /**
     * 背诵：刷新正文，showResult 为 false 时隐藏文字
     */
    fun refreshPoemContentForRecite(showResult: Boolean) {
        // No-op unless the first list item is the head item; position 0 is rebound because that is
        // where the head sits.
        val head = mViewModel.allData.firstOrNull() as? BasePoemDetailItem.HeadItem ?: return
        head.isReciteMode = true
        head.showResult = showResult
        mAdapter.notifyItemChanged(0)
    }

    /**
     * 退出背诵，恢复正文
     */
    fun showContentWhenExitReciting() {
        // Leaving recite mode also hides the show-result checkbox and forces the text visible
        // again.
        mViewBinding.mShowResultCb.visibility = View.GONE
        val head = mViewModel.allData.firstOrNull() as? BasePoemDetailItem.HeadItem ?: return
        head.isReciteMode = false
        head.showResult = true
        mAdapter.notifyItemChanged(0)
    }

    /**
     * The countdown dialog cannot be dismissed by tapping outside or back, so block is only
     * reached through the dialog's own flow.
     */
    fun showCountDownDialog(block: () -> Unit) {
        CustomDialog.show(PoemDetailActivityShowCountDownDialogClosure1x1(this, block))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * 录音保存到云端需要会员
     */
    fun showVipGuideDialog(record: Record, dismissBlock: () -> Unit) {
        // The message names the poem of the saved record and says it is already stored locally;
        // dismissBlock is handed to the dialog for its decline button.
        CustomDialog.show(
            PoemDetailActivityShowVipGuideDialogClosure(
                "开通会员",
                "录音《${record.poemName}》已保存到本地，开通会员后可保存到云端",
                "立即开通",
                "暂不开通",
                PoemDetailActivityShowVipGuideDialogClosure2(this),
                PoemDetailActivityShowVipGuideDialogClosure3(dismissBlock)
            )
        ).setEnterAnimDuration(100L).setExitAnimDuration(100L)
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Shown when a non-VIP taps follow read; unlike the save variant this dialog stays cancelable.
     */
    private fun showVipGuideDialogFormFollowRead() {
        CustomDialog.show(
            PoemDetailActivityShowVipGuideDialogFormFollowReadClosure(
                "开通会员",
                "跟读音频为会员专享功能",
                "立即开通",
                PoemDetailActivityShowVipGuideDialogFormFollowReadClosure2(this)
            )
        ).setEnterAnimDuration(100L).setExitAnimDuration(100L)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * 录音中点击下一首
     */
    fun showNextPoemHintDialog() {
        // Non-cancelable, so the user must pick save, discard or close explicitly.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_next_when_recording) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<TextView>(R.id.mTitleTv).text = "提示"
                v.findViewById<TextView>(R.id.mContentTv).text = "正在录音，是否保存当前录音？"
                v.findViewById<TextView>(R.id.mOkTv)
                    .singleClick(listener = PoemDetailActivityShowNextPoemHintDialogOnBindClosure1x1(dialog, this@PoemDetailActivity))
                v.findViewById<TextView>(R.id.mCancelTv)
                    .singleClick(listener = PoemDetailActivityShowNextPoemHintDialogOnBindClosure1x2(dialog, this@PoemDetailActivity))
                v.findViewById<ImageView>(R.id.mCancelIv)
                    .singleClick(listener = PoemDetailActivityShowNextPoemHintDialogOnBindClosure1x3(dialog))
            }
        }).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * exitPage is true when reached from back, and is handed to the exit button's listener; the
     * other button keeps the recording.
     */
    private fun showExitHintDialog(exitPage: Boolean) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_poem_detail_common_hint) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<TextView>(R.id.mTitleTv).text = "退出提示"
                v.findViewById<TextView>(R.id.mContentTv).text = "退出后本次录音将不会保存，确定退出吗？"
                val ok = v.findViewById<TextView>(R.id.mOkTv)
                val cancel = v.findViewById<TextView>(R.id.mCancelTv)
                ok.text = "继续录音"
                cancel.text = "退出"
                ok.singleClick(listener = PoemDetailActivityShowExitHintDialogOnBindClosure1x1(dialog, this@PoemDetailActivity))
                cancel.singleClick(listener = PoemDetailActivityShowExitHintDialogOnBindClosure1x2(this@PoemDetailActivity, dialog, exitPage))
            }
        }).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Confirms ending the recording that the save button has already paused.
     */
    private fun showSaveHintDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_save_record) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<TextView>(R.id.mTitleTv).text = "完成录音"
                v.findViewById<TextView>(R.id.mContentTv).text = "确定结束本次录音吗？"
                v.findViewById<TextView>(R.id.mCancelTv)
                    .singleClick(listener = PoemDetailActivityShowSaveHintDialogOnBindClosure1x1(dialog, this@PoemDetailActivity))
                v.findViewById<TextView>(R.id.mOkTv)
                    .singleClick(listener = PoemDetailActivityShowSaveHintDialogOnBindClosure1x2(dialog, this@PoemDetailActivity))
            }
        }).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * 录音结束，输入名称保存
     */
    private fun showSaveDialog(mode: Int, file: String, duration: Long) {
        // Read once when the dialog is built; a null detail leaves the title part empty.
        val detail = mViewModel.poemMingJuDetail.value
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_record_save) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val recordNameEt = v.findViewById<EditText>(R.id.mRecordNameEt)
                // mode comes from the mRecordFile observer: 2 for follow reading, 3 for reciting,
                // anything else for self reading.
                val modeName = when (mode) {
                    2 -> "跟读"
                    3 -> "背诵"
                    else -> "自读"
                }
                // Default name is title-mode, e.g. a poem titled "静夜思" recited gives "静夜思-背诵"; the
                // user may edit it before saving.
                recordNameEt.setText("${detail?.poetry?.title ?: ""}-$modeName")
                v.findViewById<TextView>(R.id.mOkTv).singleClick(
                    listener = PoemDetailActivityShowSaveDialogOnBindClosure1x1(
                        recordNameEt, this@PoemDetailActivity, dialog, mode, file, duration
                    )
                )
                v.findViewById<TextView>(R.id.mCancelTv)
                    .singleClick(listener = PoemDetailActivityShowSaveDialogOnBindClosure1x2(dialog, file))
            }
        }).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    private fun showUnFinishDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_poem_detail_common_hint) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val cancel = v.findViewById<TextView>(R.id.mCancelTv)
                val ok = v.findViewById<TextView>(R.id.mOkTv)
                v.findViewById<TextView>(R.id.mTitleTv).text = "退出提示"
                // Wording and button text switch between learning and reviewing so the prompt
                // matches the active session.
                val learn = mViewModel.poemDetailType.mode == PoemDetailType.MODEL_LEARN
                v.findViewById<TextView>(R.id.mContentTv).text =
                    if (learn) "今日的诗词还未学习完成\n要再坚持一下吗？" else "今日的诗词还未复习完成\n要再坚持一下吗？"
                ok.text = if (learn) "继续学习" else "继续复习"
                cancel.text = "稍后继续"
                ok.singleClick(listener = PoemDetailActivityShowUnFinishDialogOnBindClosure1x1(dialog))
                cancel.singleClick(listener = PoemDetailActivityShowUnFinishDialogOnBindClosure1x2(dialog, this@PoemDetailActivity))
            }
        }).setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Defaults to mode 3, so both review buttons open the dialog with reviewing as the current
     * mode.
     */
    private fun showModeChangeDialog(currentMode: Int = 3) {
        val params = mViewModel.poemDetailType.doLearnReviewParams
        CustomDialog.show(PoemDetailActivityShowModeChangeDialogClosure(currentMode, this, params))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    private fun showShareDialog(shareResp: ShareResp) {
        // Nothing is shown until the detail has loaded, even if the share data is ready.
        val detail = mViewModel.poemMingJuDetail.value ?: return
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_poem_share) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mContentCl = v.findViewById<ConstraintLayout>(R.id.mContentCl)
                val mTitleTv = v.findViewById<TextView>(R.id.mTitleTv)
                val mContentTv = v.findViewById<TextView>(R.id.mContentTv)
                val mDynastyTv = v.findViewById<TextView>(R.id.mDynastyTv)
                val mQrCodeIv = v.findViewById<ImageView>(R.id.imageView)
                // The QR code comes from the share response; the bundled drawable is used if
                // loading fails.
                Glide.with(this@PoemDetailActivity)
                    .load(shareResp.qrCode.qrCode)
                    .error(R.drawable.ic_web_qr_code)
                    .into(mQrCodeIv)
                mTitleTv.text = detail.poetry.title
                // The dynasty and author line appears only when the author has data, e.g. "[唐]
                // 李白".
                if (detail.author.hasData()) {
                    mDynastyTv.text = "[${detail.author.dynasty.name}] ${detail.author.name}"
                    mDynastyTv.visibility = View.VISIBLE
                } else {
                    mDynastyTv.visibility = View.GONE
                }
                // pureContent is HTML, rendered in legacy mode so block tags keep their line
                // breaks.
                mContentTv.text = HtmlCompat.fromHtml(detail.pureContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Each share target receives the content card view so it can capture the card
                // being shared.
                v.findViewById<ImageView>(R.id.mWechatTv).singleClick(
                    listener = PoemDetailActivityShowShareDialogOnBindClosure1x1(mContentCl, this@PoemDetailActivity, dialog)
                )
                v.findViewById<ImageView>(R.id.mMomentTv).singleClick(
                    listener = PoemDetailActivityShowShareDialogOnBindClosure1x2(mContentCl, this@PoemDetailActivity, dialog)
                )
                v.findViewById<ImageView>(R.id.mQQTv).singleClick(
                    listener = PoemDetailActivityShowShareDialogOnBindClosure1x3(dialog, mContentCl, this@PoemDetailActivity)
                )
                v.findViewById<ImageView>(R.id.mQZoneTv).singleClick(
                    listener = PoemDetailActivityShowShareDialogOnBindClosure1x4(mContentCl, this@PoemDetailActivity, dialog)
                )
                v.findViewById<ImageView>(R.id.mCloseIv).singleClick(
                    listener = PoemDetailActivityShowShareDialogOnBindClosure1x5(dialog)
                )
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * 详情加载后（播放器重建）重新订阅播放器状态
     */
    private fun observePlayer(player: PoemPlayer) {
        // Re-observing the same player is skipped so one status change does not trigger its
        // handlers twice.
        if (mObservedPlayer === player) return
        // Observers are removed from the previous player so a stale player can no longer drive
        // this page's bars.
        mObservedPlayer?.let {
            it.mStatus.removeObservers(this)
            it.mRecordTimeStr.removeObservers(this)
            it.mRecordFile.removeObservers(this)
            it.myRecordPlayProgress.removeObservers(this)
        }
        mObservedPlayer = player
        player.mStatus.observe(this) { status ->
            when (status) {
                // Official audio states and every recording end state fall back to the default
                // bar, while live or paused recordings show the recording bar.
                PoemPlayer.Status.OFFICIAL_AUDIO_PLAYING, PoemPlayer.Status.OFFICIAL_AUDIO_PAUSE,
                PoemPlayer.Status.OFFICIAL_AUDIO_ENDED -> resetBottomBar()
                PoemPlayer.Status.SELF_READING, PoemPlayer.Status.SELF_READING_PAUSE,
                PoemPlayer.Status.FOLLOW_READING, PoemPlayer.Status.FOLLOW_READING_PAUSE,
                PoemPlayer.Status.FOLLOW_READING_LISTENING, PoemPlayer.Status.FOLLOW_READING_LISTENING_PAUSE,
                PoemPlayer.Status.RECITING, PoemPlayer.Status.RECITING_PAUSE -> changeBottomBarToRecording(status)
                PoemPlayer.Status.SELF_READING_ENDED, PoemPlayer.Status.FOLLOW_READING_ENDED,
                PoemPlayer.Status.RECITING_ENDED -> resetBottomBar()
                // My-record playback only swaps icons and the animation; if the bar was never
                // inflated these statuses are ignored.
                PoemPlayer.Status.MY_RECORD_PLAYING -> mMyRecordBarBinding?.let {
                    it.mMyRecordingIv.visibility = View.GONE
                    it.mMyRecordPauseIv.visibility = View.VISIBLE
                    it.mMyRecordPlayLav.playAnimation()
                }
                PoemPlayer.Status.MY_RECORD_PAUSE, PoemPlayer.Status.MY_RECORD_ENDED -> mMyRecordBarBinding?.let {
                    it.mMyRecordingIv.visibility = View.VISIBLE
                    it.mMyRecordPauseIv.visibility = View.GONE
                    it.mMyRecordPlayLav.pauseAnimation()
                }
                else -> {}
            }
        }
        // Each elapsed-time string from the recorder is passed on to the recording bar through
        // this helper.
        player.mRecordTimeStr.observe(this) { time ->
            PoemDetailActivityInitRecordControllerClosure13x3(this).invoke(time)
        }
        // triple holds the status the recording ended in, its duration and the recorded file; the
        // ending status decides the mode number used for the default name.
        player.mRecordFile.observe(this) { triple ->
            val mode = when (triple.first) {
                PoemPlayer.Status.FOLLOW_READING_ENDED -> 2
                PoemPlayer.Status.RECITING_ENDED -> 3
                else -> 1
            }
            showSaveDialog(mode, triple.third.absolutePath, triple.second)
        }
        player.myRecordPlayProgress.observe(this) { progress ->
            mMyRecordBarBinding?.mMyRecordDescTv?.text = progress
        }
    }

    /**
     * 学习/复习：当前诗词时间上传成功后进入下一首，全部完成后进入完成页
     */
    private fun nextPoem() {
        // The head of ids is the poem just finished, so it is removed before deciding what comes
        // next; a queue already empty is left as is.
        val params = mViewModel.poemDetailType.doLearnReviewParams
        if (params.ids.isNotEmpty()) {
            params.ids.removeAt(0)
        }
        // All playback and recording stops and the bar and text reset before the next poem, so no
        // state carries over.
        mViewModel.mPoemPlayer.stopAll()
        resetBottomBar()
        showContentWhenExitReciting()
        if (params.ids.isEmpty()) {
            // the finished page offers these same poems again: hand it their ids, not the emptied queue
            val done = DoLearnReviewParams(mViewModel.mPoemList.map { it.id }.toMutableList(), timeStr = params.timeStr)
            // Posted sticky so the finished page, started right after, still receives it when it
            // registers.
            EventBus.getDefault().postSticky(
                LearnReviewFinishEvent(mViewModel.poemDetailType.mode, mViewModel.mPoemList, done)
            )
            startActivity(Intent(this, LearnFinishedActivity::class.java))
            // This page closes so back from the finished page does not return to an empty queue.
            finish()
        } else {
            // The list goes back to the top so the next poem starts at its title.
            mViewBinding.mRlv.scrollToPosition(0)
            mViewModel.getPoemDetail(params.ids[0])
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each loaded detail moves the state view to content, sets the favourite icon from
        // collection (1 means favourited), selects the first anchor and rebinds to the possibly
        // new player.
        mViewModel.poemMingJuDetail.observe(this) { detail ->
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
            mViewBinding.mFavoriteIv.setImageResource(
                if (detail.collection == 1) R.drawable.ic_favorited else R.drawable.ic_favorite
            )
            if (mViewModel.anchorData.isNotEmpty()) checkAnchor(0)
            observePlayer(mViewModel.mPoemPlayer)
            resetBottomBar()
            // When the type carries a record, the my-record bar opens at once with that record's
            // name, path and poem id; the duration starts at 0 until playback progress arrives.
            mViewModel.poemDetailType.record?.let {
                changeBottomBarToRecordBar(it.first, it.second, it.third, 0)
            }
        }
        mViewModel.progress.observe(this) {
            // progress is (done, total): (3, 10) sets the bar to 3 of 10 and the label to "3/10".
            mViewBinding.mPb.max = it.second
            mViewBinding.mPb.progress = it.first
            mViewBinding.mProgressTv.text = "${it.first}/${it.second}"
        }
        mViewModel.timeUploadStatus.observe(this) {
            // Only a successful upload advances; a false value leaves the user on the current
            // poem.
            if (!it) return@observe
            val type = mViewModel.poemDetailType
            // The learn event uses the current detail's id, so it is posted before nextPoem
            // removes that poem from the queue.
            mViewModel.poemMingJuDetail.value?.let { d -> EventBus.getDefault().post(LearnEvent(d.poetry.id, type.mode, type.doLearnReviewParams.timeStr)) }
            nextPoem()
        }
        mCommonViewModel.favoriteState.observe(this) {
            // The response's collection value drives both the icon and the toast, so the icon
            // follows the server state rather than a local toggle.
            mViewBinding.mFavoriteIv.setImageResource(if (it.collection == 1) R.drawable.ic_favorited else R.drawable.ic_favorite)
            mLoading.showMsg(if (it.collection == 1) getString(R.string.favorite_success) else getString(R.string.cancel_favorite))
        }
        mCommonViewModel.shareResp.observe(this) {
            showShareDialog(it)
        }
        mCommonViewModel.networkError.observe(this) {
            mLoading.showMsg(getString(R.string.network_error))
        }
    }

    override fun showNetworkErrorView() {
        // The error page appears only when nothing has loaded; once content is shown, a later
        // network failure leaves it in place.
        if (mViewModel.allData.isEmpty()) {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
        }
    }

    override fun viewModel(): PoemDetailVM {
        return mViewModel
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        when (requestCode) {
            // For request codes 10103 and 10104, the nested intent stored under this extra key, if
            // present, is pinned to the named package before the launch goes ahead.
            10103, 10104 -> {
                val parcelableExtra = intent.getParcelableExtra<Intent>("openSDK_LOG.AssistActivity.ExtraIntent")
                parcelableExtra?.setPackage("com.tencent.mobileqq")
            }
        }
        super.startActivityForResult(intent, requestCode)
    }

    override fun getSizeInDp(): Float {
        // For AndroidAutoSize: together with isBaseOnWidth returning false, this screen scales
        // against a design height of 812 dp instead of the width.
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean {
        return true
    }

    companion object {
        /**
         * Intent extra keys read in initView; POEM_DETAIL_TYPE is required and OTHER_USER_INFO is
         * optional.
         */
        const val POEM_DETAIL_TYPE = "POEM_DETAIL_TYPE"
        const val OTHER_USER_INFO = "OTHER_USER_INFO"
    }
}
