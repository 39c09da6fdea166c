/*
 * Shows the poem audio that is now playing and drives the shared playlist player kept by
 * PlayerManager. initView takes the playlist from a sticky PlayListResp event and the starting row
 * from the intent extras, then wires the buttons, the image and text pager and the seek bar.
 * Player.Listener callbacks keep the title, favorite icon, pager and play/pause buttons in step
 * with the current media item. While audio plays, a main-thread runnable refreshes the time labels
 * and the seek bar every 300 ms. A bottom dialog lists the playlist and mirrors the same controls
 * through nullable view fields. In single mode, finish restores the repeat mode saved at open and
 * resets the player.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.blankj.utilcode.util.UiMessageUtils.UiMessage
import com.blankj.utilcode.util.UiMessageUtils.UiMessageCallback
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.AuditionLimit
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.PlayDetailContent
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.ActivityPlayDetailNewBinding
import com.misatix.gushici.qgs.event.UpdatePlayListEvent
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.usercase.VipLimitPlayerListener
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.utils.TimeFormatUtil
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.PlayDetailAdapter
import com.misatix.gushici.qgs.view.adapter.PlayListAdapter
import com.misatix.gushici.qgs.vm.PlayListVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity that is also the player listener, the AutoSize adapter and the UiMessage callback; it
 * registers itself with EventBus and UiMessageUtils in initView and removes itself from both in
 * onDestroy.
 */
@AndroidEntryPoint
class PlayDetailActivity : Hilt_PlayDetailActivity<PlayListVM>(), Player.Listener, CustomAdapt,
    UiMessageCallback {


    private val mViewModel by viewModels<PlayListVM>()

    private val mUserVM by viewModels<UserVM>()

    private val mCommonVM by viewModels<CommonVM>()

    /**
     * Adapter of the playlist dialog; stays null until the dialog is first bound, so every use of
     * it is null-safe.
     */
    private var dialogAdapter: PlayListAdapter? = null

    /**
     * Set from SINGLE_MODE; hides the list controls, restarts from the start when play is tapped
     * after the end, and makes finish reset the player.
     */
    private var mSingleMode = false

    /**
     * Poem id that the detail button passes on; set from the intent row and replaced on each media
     * item transition.
     */
    private var mCurrentPoemId = 0

    /**
     * Repeat mode of the player when the screen opened, restored by finish in single mode.
     */
    private var lastRepeatMode = 0

    /**
     * Total row count from the sticky event, shown in the dialog title even when only some pages
     * are loaded.
     */
    private var mPlayListTotal = 0

    /**
     * Inflates the binding and keeps it in the lateinit field before any other method touches
     * views.
     */
    override fun contentView(): View {
        mViewBinding = ActivityPlayDetailNewBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    /**
     * Reads the inputs first, closes the screen if no row was passed, then binds the controls and
     * finally syncs the play state and progress with the player.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //接收eventbus中的播放列表数据
        EventBus.getDefault().register(this)
        UiMessageUtils.getInstance().addListener(this)
        // Removing the sticky event consumes it, so it is not delivered again; when absent, the
        // view model's list and mPlayListTotal keep their current values.
        EventBus.getDefault().removeStickyEvent(PlayListResp::class.java)?.also { event ->
            mViewModel.playListData.clear()
            mViewModel.playListData.addAll(event.rows)
            mPlayListTotal = event.total
        }
        // The row is read before the null check so mCurrentPoemId is 0 when it is missing.
        val playDetail = intent.getParcelableExtra<PlayListResp.Row>(PLAY_DETAIL)
        mCurrentPoemId = playDetail?.poetryId ?: 0
        lastRepeatMode = PlayerManager.instance().getPlayListPlayerMode()
        mSingleMode = intent.getBooleanExtra(SINGLE_MODE, false)
        if (mSingleMode) {
            hideViewBySingleMode()
        }
        // Page 1 is used when the intent carries no LIST_PAGE.
        mViewModel.initPage(intent.getIntExtra(LIST_PAGE, 1))
        // With no row there is nothing to show; the overridden finish still runs its bgm and
        // single-mode steps.
        if (playDetail == null) {
            finish()
            return
        }
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        mViewBinding.mTitleTv.text = playDetail.poetry.title
        val userFriendlyDesc =
            "[${playDetail.author.dynasty.name}] ${playDetail.author.name}"
        mViewBinding.mDescTv.text = userFriendlyDesc
        if (playDetail.collection == 1) {
            mViewBinding.mFavoriteIv.setImageResource(
                R.drawable.ic_favorited
            )
        } else {
            mViewBinding.mFavoriteIv.setImageResource(
                R.drawable.ic_favorite
            )
        }
        mViewBinding.mListIv.singleClick {
            showPlayListDialog()
        }
        mViewBinding.mNextIv.singleClick {
            PlayDetailActivityInitViewClosure4.invoke(it)
        }
        mViewBinding.mPreviousIv.singleClick {
            PlayDetailActivityInitViewClosure5.invoke(it)
        }
        mViewBinding.mPauseIv.singleClick {
            PlayDetailActivityInitViewClosure6.invoke(it)
        }
        // Three cases: nothing loaded builds the whole queue from item 0, a finished single-mode
        // track seeks back to 0, and anything else resumes.
        mViewBinding.mPlayIv.singleClick {
            //检测是什么状态然后播放
            if (PlayerManager.instance().playListCurrentItem() == null) {//空闲状态，初始化
                // Each media item uses the content URL as both URI and media id and the poem id as
                // tag; the flatMap of one-element lists yields one item per row in list order.
                PlayerManager.instance().initPlayListPlayer(0, mViewModel.playListData.flatMap {
                    mutableListOf(
                        MediaItem.Builder().setUri(Uri.parse(it.content))
                            .setMediaId(it.content).setTag(it.poetry.id)
                            .build()
                    )
                })
            } else if (mSingleMode && PlayerManager.instance().getPlayListPlayerState() == Player.STATE_ENDED) {
                //重新播放
                PlayerManager.instance().playListSeek(0)
            } else {
                PlayerManager.instance().playListResume()
            }
        }
        mViewBinding.mModeIv.singleClick {
            mViewModel.changePlayMode()
        }
        mViewBinding.mShowDetailIv.singleClick {
            startActivity(
                Intent(this, PoemDetailActivity::class.java).apply {
                    putExtra("POEM_DETAIL_TYPE", PoemDetailType(mCurrentPoemId, detailType = "POEM"))
                }
            )
        }
        // Favoriting needs a current item and a logged-in user; a current id of -1 is treated as
        // nothing to favorite.
        mViewBinding.mFavoriteIv.singleClick {
            val currentItemPoemId = mViewModel.getCurrentItemPoemId()
            if (currentItemPoemId == -1) return@singleClick
            if (!mUserVM.isLogin()) {
                // Key name passed with the login event so the login screen can report where it was
                // opened from.
                val loginPageNameAtGoogleAnalysis = "收藏诗词音频_登录"
                startActivity(
                    Intent(
                        this,
                        LoginActivity::class.java
                    ).putExtra(
                        "LOGIN_EVENT",
                        LoginEvent(true, loginPageNameAtGoogleAnalysis, false)
                    )
                )
                return@singleClick
            } else {
                // The result comes back through favoriteState, observed in initObserver.
                mCommonVM.favorite(currentItemPoemId, "sound")
            }

        }
        // Two listeners are set on the player: this activity first, then VipLimitPlayerListener.
        PlayerManager.instance().setPlayListPlayerListener(this)
        PlayerManager.instance().setPlayListPlayerListener(VipLimitPlayerListener)
        //设置repeatMode
        when (PlayerManager.instance().getPlayListPlayerMode()) {
            Player.REPEAT_MODE_OFF -> {
                mViewBinding.mModeIv.setImageResource(R.drawable.ic_play_mode_random)
            }
            Player.REPEAT_MODE_ONE -> {
                mViewBinding.mModeIv.setImageResource(R.drawable.ic_play_mode_repeat_one)
            }
            Player.REPEAT_MODE_ALL -> {
                mViewBinding.mModeIv.setImageResource(R.drawable.ic_play_mode_list)
            }
        }
        //seekbar
        mViewBinding.mSb.setOnSeekBarChangeListener(PlayDetailActivityInitViewClosure11())
        //满足条件显示试听
        showOrHideAudition()
        mViewBinding.mAuditionTv.singleClick {
            // Only when checkLogin returns true and a local user detail exists does a user without
            // an active VIP get sent to VipActivity.
            if (mViewModel.checkLogin(
                    loginType = "诗词音频试听_底部开通会员_登录",
                    goVip = true,
                    upgradeReason = "音频列表_音频详情_底部开通会员"
                )
            ) {
                val detail = mUserVM.localUserDetail() ?: return@singleClick
                if (!detail.isVipActive()) {
                    startActivity(
                        Intent(
                            this,
                            VipActivity::class.java
                        ).putExtra(
                            "UPGRADE_REASON",
                            "音频列表_音频详情_底部开通会员"
                        )
                    )
                }
            }
        }
        //detail adapter
        val list: MutableList<PlayDetailContent> = ArrayList()
        // Pager page 0 is the image and page 1 the poem text.
        list.add(PlayDetailContent.ImageDetail(playDetail.detailImg!!))
        list.add(PlayDetailContent.TextContentDetail(playDetail.poetry.content))
        val adapter = PlayDetailAdapter(list)
        adapter.addChildClickViewIds(R.id.mPoemPicIv, R.id.mContentTv)
        // Tapping the text switches to the image page and tapping the image switches to the text
        // page, without animation.
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.mContentTv -> {
                    mViewBinding.mVp2.setCurrentItem(0, false)
                }
                R.id.mPoemPicIv -> {
                    mViewBinding.mVp2.setCurrentItem(1, false)
                }
                else -> {}
            }
        }
        mViewBinding.mVp2.adapter = adapter
        // The radio group moves the pager with animation; the page callback below sets the radio
        // back, so the two stay in step either way.
        mViewBinding.mTypeRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mPicRb -> {
                    mViewBinding.mVp2.setCurrentItem(0, true)
                }
                R.id.mContentRb -> {
                    mViewBinding.mVp2.setCurrentItem(1, true)
                }
                else -> {}
            }
        }
        mViewBinding.mVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    // Only two pages exist, so any position but 0 checks the text button.
                    0 -> mViewBinding.mPicRb.isChecked = true
                    else -> {
                        mViewBinding.mContentRb.isChecked = true
                    }
                }
            }
        })
        // Swiping is turned off, so the page changes only through the radio buttons and the item
        // taps.
        mViewBinding.mVp2.isUserInputEnabled = false
        //初始化播放状态
        onIsPlayingChanged(PlayerManager.instance().playListPlayerIsPlaying())
        //进度更新
        initProgress()
    }

    /**
     * Sets the seek bar once on open; nothing is done when the player holds no item.
     */
    private fun initProgress() {
        if (PlayerManager.instance().playListCurrentItem() == null) {
            return
        }
        val currentPosition = PlayerManager.instance().getPlayListPlayerCurrentPosition()
        val duration = PlayerManager.instance().getPlayListPlayerDuration()
        // Progress is a percentage, for example 30000 ms of 120000 ms gives 25.
        mViewBinding.mSb.progress = (currentPosition.toFloat() / duration * 100).toInt()
    }

    /**
     * Assigned in contentView before initView runs.
     */
    lateinit var mViewBinding: ActivityPlayDetailNewBinding

    /**
     * In single mode the list, mode, previous, next and favorite controls are hidden but still
     * take their space.
     */
    private fun hideViewBySingleMode() {
        mViewBinding.mModeIv.visibility = View.INVISIBLE
        mViewBinding.mPreviousIv.visibility = View.INVISIBLE
        mViewBinding.mNextIv.visibility = View.INVISIBLE
        mViewBinding.mListIv.visibility = View.INVISIBLE
        mViewBinding.mFavoriteIv.visibility = View.INVISIBLE
    }

    /**
     * EventBus delivers the updated user on the main thread; a change of VIP state may change
     * whether the audition bar shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDetailUpdated(userDetail: UserDetail) {
        showOrHideAudition()
    }

    /**
     * The audition bar and its marker show only for a user without an active VIP whose current
     * poem is under the audition limit; every other case hides both.
     */
    private fun showOrHideAudition() {
        val localUserDetail = mUserVM.localUserDetail()
        val isVip = localUserDetail?.isVipActive() == true
        if (isVip) {
            mViewBinding.mAuditionTv.visibility = View.INVISIBLE
            mViewBinding.mVipPointIv.visibility = View.INVISIBLE
            return
        }
        val currentItem = PlayerManager.instance().playListCurrentItem()
        if (currentItem == null) {
            mViewBinding.mAuditionTv.visibility = View.INVISIBLE
            mViewBinding.mVipPointIv.visibility = View.INVISIBLE
            return
        }
        // The tag is the poem id that the media items were built with, parsed back from its string
        // form.
        val id = Integer.parseInt(currentItem.localConfiguration?.tag.toString())
        // Falls back to AuditionLimit.default() when nothing has been stored under this key.
        val limit = MMKV.defaultMMKV().decodeParcelable(
            "AUDITION_LIMIT",
            AuditionLimit::class.java,
            AuditionLimit.default()
        )!!
        val isStartAudition = limit.isLimit(id)
        if (isStartAudition) {
            mViewBinding.mAuditionTv.visibility = View.VISIBLE
            mViewBinding.mVipPointIv.visibility = View.VISIBLE
        } else {
            mViewBinding.mAuditionTv.visibility = View.INVISIBLE
            mViewBinding.mVipPointIv.visibility = View.INVISIBLE
            return
        }
        // Posted so the seek bar has been measured; the marker sits at auditionRate of its width
        // plus 5 dp, for example 0.3 of 1000 px gives 300 px plus the 5 dp.
        mViewBinding.mSb.post {
            val params =
                mViewBinding.mVipPointIv.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart =
                (limit.auditionRate * mViewBinding.mSb.width).toInt() + SizeUtils.dp2px(5f)
            mViewBinding.mVipPointIv.layoutParams = params
        }
    }

    /**
     * Dialog views kept so the player callbacks can update the dialog; they are null until the
     * dialog is bound.
     */
    private var mTitleTv: TextView? = null

    private var mPlayLav: LottieAnimationView? = null

    private var mPauseIv: ImageView? = null

    private var mPlayIv: ImageView? = null

    /**
     * Builds the bottom playlist dialog with 400 ms enter and exit animations over a tinted mask.
     */
    private fun showPlayListDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_play_list) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mBackIv = v.findViewById<ImageView>(R.id.mBackIv)
                val mListTitleTv = v.findViewById<TextView>(R.id.mListTitleTv)
                val mRv = v.findViewById<RecyclerView>(R.id.mRlv)
                // Animations are turned off so notifyItemChanged redraws a row in place.
                mRv.itemAnimator = null
                mPlayLav = v.findViewById(R.id.mPlayLav)
                mTitleTv = v.findViewById(R.id.mTitleTv)
                val mPreviousIv = v.findViewById<ImageView>(R.id.mPreviousIv)
                mPauseIv = v.findViewById(R.id.mPauseIv)
                mPlayIv = v.findViewById(R.id.mPlayIv)
                val mNextIv = v.findViewById<ImageView>(R.id.mNextIv)
                val mBottomBar = v.findViewById<ConstraintLayout>(R.id.mBottomBar)
                val mSrl = v.findViewById<SmartRefreshLayout>(R.id.mSrl)
                mBottomBar.singleClick {
                    PlayDetailActivityShowPlayListDialogOnBindClosure1x1.invoke(it)
                }
                val onLoadingChanged = PlayDetailActivityShowPlayListDialogOnBindClosure1x2(mSrl)
                // Observed with the dialog as lifecycle owner, so the loading state feeds the
                // refresh layout only while the dialog is alive.
                mViewModel.isLoading.observe(dialog) {
                    onLoadingChanged.invoke(it)
                }
                // Load more asks the view model for the next page; passing false is how this call
                // requests it.
                mSrl.setOnLoadMoreListener {
                    mViewModel.loadPlayList(false)
                }
                // Sets the dialog's play or pause button and the animation from the player state
                // at the moment the dialog opens.
                mPlayLav?.also { lav ->
                    if (PlayerManager.instance().playListPlayerIsPlaying()) {
                        mPauseIv?.visibility = View.VISIBLE
                        mPlayIv?.visibility = View.INVISIBLE
                        lav.playAnimation()
                    } else {
                        mPauseIv?.visibility = View.INVISIBLE
                        mPlayIv?.visibility = View.VISIBLE
                        lav.pauseAnimation()
                    }
                }
                mPreviousIv.singleClick {
                    PlayDetailActivityShowPlayListDialogOnBindClosure1x5(this@PlayDetailActivity).invoke(it)
                }
                mNextIv.singleClick {
                    PlayDetailActivityShowPlayListDialogOnBindClosure1x6(this@PlayDetailActivity).invoke(it)
                }
                mPauseIv?.singleClick {
                    PlayDetailActivityShowPlayListDialogOnBindClosure1x7(this@PlayDetailActivity).invoke(it)
                }
                mPlayIv?.singleClick {
                    PlayDetailActivityShowPlayListDialogOnBindClosure1x8(this@PlayDetailActivity).invoke(it)
                }
                // The adapter works on the view model's list itself, and the notifier pushes list
                // changes, such as loaded pages, into it.
                dialogAdapter = PlayListAdapter(mViewModel.playListData, this@PlayDetailActivity)
                mViewModel.playListData.addOnListChangedCallback(
                    AdapterChangedNotifier(dialogAdapter!!)
                )
                mListTitleTv.text = getString(R.string.play_list_title_number, mPlayListTotal)
                mRv.adapter = dialogAdapter
                dialogAdapter?.addChildClickViewIds(R.id.mPauseIv, R.id.mPlayIv)
                // Tapping a row rebuilds the whole queue from the rows and starts at the tapped
                // position.
                dialogAdapter?.setOnItemClickListener { _, _, position ->
                    PlayerManager.instance().initPlayListPlayer(position,
                        mViewModel.playListData.flatMap {
                            mutableListOf(
                                MediaItem.Builder()
                                    .setUri(Uri.parse(it.content))
                                    .setMediaId(it.content)
                                    .setTag(it.poetry.id)
                                    .build()
                            )
                        })
                }
                // The row's pause button pauses the player; its play button resumes when the row's
                // poetryId matches the current item's tag, otherwise it rebuilds the queue at that
                // row.
                dialogAdapter?.setOnItemChildClickListener { _, view, position ->
                    val id = view.id
                    when (id) {
                        R.id.mPauseIv -> {
                            PlayerManager.instance().playListPause()
                        }
                        R.id.mPlayIv -> {
                            val currentItem = PlayerManager.instance().playListCurrentItem()
                            val equalCurrentItem = currentItem != null &&
                                    (currentItem.localConfiguration!!.tag as Int) == mViewModel.playListData[position].poetryId
                            if (equalCurrentItem) {
                                PlayerManager.instance().playListResume()
                            } else {
                                //seek
                                PlayerManager.instance().initPlayListPlayer(position,
                                    mViewModel.playListData.flatMap {
                                        mutableListOf(
                                            MediaItem.Builder()
                                                .setUri(Uri.parse(it.content))
                                                .setMediaId(it.content)
                                                .setTag(it.poetry.id)
                                                .build()
                                        )
                                    })
                            }
                        }
                    }
                }
                //滚动到播放项的位置
                val item = PlayerManager.instance().playListCurrentItem()
                if (item != null) {
                    mTitleTv?.also { titleTv ->
                        titleTv.text = mViewModel.playListData.find {
                            it.content == item.mediaId
                        }?.poetry?.title ?: ""
                    }
                    val poemId =
                        Integer.parseInt(item.localConfiguration?.tag.toString())
                    val position = mViewModel.playListData.indexOfFirst { it.poetryId == poemId }
                    if (position != -1) {
                        (mRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            position,
                            0
                        )
                    }
                }

                mBackIv.singleClick {
                    PlayDetailActivityShowPlayListDialogOnBindClosure1x12(dialog).invoke(it)
                }
            }
        }).setEnterAnimDuration(400).setExitAnimDuration(400).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }


    /**
     * These overrides give the base activity its status bar, nav bar and color settings.
     */
    override fun isLightMode(): Boolean
        = true

    override fun transparentNavBar(): Boolean {
        return false
    }

    /**
     * Handler on the main looper, so the progress runnable may touch views.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Refreshes the time labels and the seek bar, then posts itself again after 300 ms;
     * onIsPlayingChanged starts and stops it and onDestroy removes it.
     */
    private val mProgressRunnable = object : Runnable {
        override fun run() {
            val currentPosition = PlayerManager.instance().getPlayListPlayerCurrentPosition()
            val duration = PlayerManager.instance().getPlayListPlayerDuration()
            //currentText
            mViewBinding.mCurrentPositionTv.text =
                TimeFormatUtil.millisecondSecondToString(currentPosition)
            //durationText
            mViewBinding.mDurationTv.text = TimeFormatUtil
                .millisecondSecondToString(duration)
            //update progress
            mViewBinding.mSb.progress =
                (currentPosition.toFloat() / duration * 100).toInt()
            //redo
            mHandler.postDelayed(this, 300)
        }
    }

    /**
     * Updates both the page buttons and the dialog buttons; ended and idle always show play.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED, Player.STATE_IDLE -> {
                mViewBinding.mPlayIv.visibility = View.VISIBLE
                mPlayIv?.visibility = View.VISIBLE
                mViewBinding.mPauseIv.visibility = View.INVISIBLE
                mPauseIv?.visibility = View.INVISIBLE
            }
            Player.STATE_READY -> {
                if (PlayerManager.instance().playListPlayerIsPlaying()) {
                    mViewBinding.mPlayIv.visibility = View.INVISIBLE
                    mPlayIv?.visibility = View.INVISIBLE
                    mViewBinding.mPauseIv.visibility = View.VISIBLE
                    mPauseIv?.visibility = View.VISIBLE
                } else {
                    mViewBinding.mPlayIv.visibility = View.VISIBLE
                    mPlayIv?.visibility = View.VISIBLE
                    mViewBinding.mPauseIv.visibility = View.INVISIBLE
                    mPauseIv?.visibility = View.INVISIBLE
                }
            }
            // While buffering, playWhenReady decides, so a track that will start on load already
            // shows pause.
            Player.STATE_BUFFERING -> {
                if (PlayerManager.instance().playListPlayerPlayWhenReady()) {
                    mViewBinding.mPlayIv.visibility = View.INVISIBLE
                    mPlayIv?.visibility = View.INVISIBLE
                    mViewBinding.mPauseIv.visibility = View.VISIBLE
                    mPauseIv?.visibility = View.VISIBLE
                } else {
                    mViewBinding.mPlayIv.visibility = View.VISIBLE
                    mPlayIv?.visibility = View.VISIBLE
                    mViewBinding.mPauseIv.visibility = View.INVISIBLE
                    mPauseIv?.visibility = View.INVISIBLE
                }
            }
            else -> {}
        }

    }

    /**
     * Runs when the player moves to another item; the list status is refreshed first, even when
     * the item is null or not in the list.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        //refresh list status
        refreshListStatus()
        mediaItem ?: return
        val item = mViewModel.playListData.find {
            it.content == mediaItem.mediaId
        } ?: return
        mViewBinding.mTitleTv.text = item.poetry.title
        mViewBinding.mDescTv.text = "[${item.author.dynasty.name}]${item.author.name}"

        // The pager gets a new adapter for the new poem, and the page chosen by the radio buttons
        // is kept.
        val list: MutableList<PlayDetailContent> = ArrayList()
        list.add(PlayDetailContent.ImageDetail(item.detailImg!!))
        list.add(PlayDetailContent.TextContentDetail(item.poetry.content))
        val adapter = PlayDetailAdapter(list)
        adapter.addChildClickViewIds(R.id.mPoemPicIv, R.id.mContentTv)
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.mContentTv -> {
                    mViewBinding.mVp2.setCurrentItem(0, false)
                }
                R.id.mPoemPicIv -> {
                    mViewBinding.mVp2.setCurrentItem(1, false)
                }
                else -> {}
            }
        }
        mViewBinding.mVp2.adapter = adapter
        mViewBinding.mVp2.setCurrentItem(if (mViewBinding.mPicRb.isChecked) 0 else 1, false)
        //通知更新播放页
        mTitleTv?.text = item.poetry.title
        // Keeps mCurrentPoemId on the playing poem so the detail button opens the right one.
        val poetryId = item.poetryId
        mCurrentPoemId = poetryId
        mViewBinding.mFavoriteIv.setImageResource(
            if (item.collection == 1) {
                R.drawable.ic_favorited
            } else {
                R.drawable.ic_favorite
            }
        )
        //总时长，当前时间更新
        val currentPosition = PlayerManager.instance().getPlayListPlayerCurrentPosition()
        val duration = PlayerManager.instance().getPlayListPlayerDuration()
        mViewBinding.mCurrentPositionTv.text =
            TimeFormatUtil.millisecondSecondToString(currentPosition)
        mViewBinding.mDurationTv.text = TimeFormatUtil
            .millisecondSecondToString(duration)
        mViewBinding.mSb.progress = (currentPosition.toFloat() / duration * 100).toInt()

        showOrHideAudition()
        //播放
        if (!PlayerManager.instance().playListPlayerIsPlaying()) {
            PlayerManager.instance().playListResume()
        }
    }

    /**
     * Removing before posting keeps only one chain of the progress runnable, even when this is
     * called twice with true.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        refreshListStatus()
        if (isPlaying) {
            mHandler.removeCallbacks(mProgressRunnable)
            mHandler.post(mProgressRunnable)
        } else {
            mHandler.removeCallbacks(mProgressRunnable)
        }

    }

    /**
     * Mirrors the playing state onto the page buttons, the dialog buttons and the dialog
     * animation.
     */
    private fun refreshListStatus() {
        if (PlayerManager.instance().playListPlayerIsPlaying()) {
            mPlayLav?.playAnimation()
            mViewBinding.mPauseIv.visibility = View.VISIBLE
            mViewBinding.mPlayIv.visibility = View.INVISIBLE
            mPlayIv?.visibility = View.INVISIBLE
            mPauseIv?.visibility = View.VISIBLE
        } else {
            mPlayLav?.pauseAnimation()
            mViewBinding.mPauseIv.visibility = View.INVISIBLE
            mViewBinding.mPlayIv.visibility = View.VISIBLE
            mPlayIv?.visibility = View.VISIBLE
            mPauseIv?.visibility = View.INVISIBLE
        }

    }

    /**
     * Only these error codes show the network error message; other errors show nothing.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (error.errorCode == 1003 || error.errorCode == 1004
            || error.errorCode in (2000..2004)
        ) {
            mLoading.showMsg(getString(R.string.network_error))
        }
    }

    /**
     * Observers for the repeat mode and favorite results; both live as long as this activity.
     */
    override fun initObserver() {
        super.initObserver()
        // Each repeat mode change shows a message and the matching icon, with the same mapping as
        // initView.
        mViewModel.repeatMode.observe(this) {
            when (it) {
                Player.REPEAT_MODE_OFF -> {
                    mLoading.showMsg(getString(R.string.change_to_random))
                    mViewBinding.mModeIv.setImageResource(R.drawable.ic_play_mode_random)
                }
                Player.REPEAT_MODE_ONE -> {
                    mLoading.showMsg(getString(R.string.change_to_repeat_one))
                    mViewBinding.mModeIv.setImageResource(R.drawable.ic_play_mode_repeat_one)
                }
                Player.REPEAT_MODE_ALL -> {
                    mLoading.showMsg(getString(R.string.change_to_list_play))
                    mViewBinding.mModeIv.setImageResource(R.drawable.ic_play_mode_list)
                }
            }
        }

        // Updates the matching row's collection flag, redraws its dialog row and changes the page
        // icon only when that poem is the one playing; a result for a poem not in the list is
        // ignored.
        mCommonVM.favoriteState.observe(this) {
            val playListData = mViewModel.playListData.find { item ->
                item.poetryId == it.id
            } ?: return@observe
            //更新list
            playListData.collection = it.collection
            //更新列表项
            val index = mViewModel.playListData.indexOf(playListData)
            if (index != -1) {
                dialogAdapter?.notifyItemChanged(index)
            }
            if (mViewModel.getCurrentItemPoemId() == it.id) {
                mViewBinding.mFavoriteIv.setImageResource(
                    if (it.collection == 1) {
                        R.drawable.ic_favorited
                    } else {
                        R.drawable.ic_favorite
                    }
                )
            }
            mLoading.showMsg(
                getString(
                    if (it.collection == 1) {
                        R.string.favorite_success
                    } else {
                        R.string.cancel_favorite
                    }
                )
            )
        }
    }

    /**
     * Redraws the one dialog row at the index carried by the event; nothing happens if the dialog
     * was never opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateListEvent(event: UpdatePlayListEvent) {
        dialogAdapter?.notifyItemChanged(event.index)
    }

    /**
     * Runs on every close, including the early one in initView; single mode puts back the saved
     * repeat mode and resets the player.
     */
    override fun finish() {
        super.finish()
        mViewModel.tryResumeBgm()
        if (mSingleMode) {
            PlayerManager.instance().setPlayListPlayMode(lastRepeatMode)
            PlayerManager.instance().playListReset()
        }
    }

    override fun viewModel(): PlayListVM = mViewModel

    override fun navBarColor(): Int {
        return ContextCompat.getColor(this, R.color.c_faf6f3)
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    /**
     * Undoes the registrations from initView and stops the progress loop so it no longer touches
     * views after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacks(mProgressRunnable)
        UiMessageUtils.getInstance().removeListener(this)
    }

    /**
     * With isBaseOnWidth false, AutoSize scales this screen to a design height of 812 dp.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * Message id 121 makes the audition bar be checked again; other ids are ignored.
     */
    override fun handleMessage(message: UiMessage) {
        when (message.id) {
            121 -> {
                showOrHideAudition()
            }
        }
    }

    /**
     * Intent extra keys read in initView.
     */
    companion object {
        const val LIST_PAGE = "list_page"
        const val PLAY_DETAIL = "play_detail"
        const val SINGLE_MODE = "single_mode"
    }
}
