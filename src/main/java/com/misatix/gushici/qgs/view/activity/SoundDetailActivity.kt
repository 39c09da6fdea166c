/*
 * Full-screen player page for one poem's audio that mirrors the shared sound player's state.
 * initView takes the play list from a sticky EventBus event and the current row from the intent.
 * It wires the controls, registers the activity as a sound-player listener and requests the poem
 * detail. The ViewModel observers then merge that detail into `detail` and rebuild the header and
 * pager through updateUi. Player callbacks keep the play/pause icons, the rotating cover, the
 * progress bar and the audition marker in step, and a 300 ms handler loop moves the progress while
 * audio plays. An AI mode loads an AI sound list instead and stores the last AI row for the next
 * visit. finish and onDestroy restore background music (and the old repeat mode in single mode)
 * and detach the listeners.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AuditionLimit
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.PlayDetailContent
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.ActivitySoundDetailBinding
import com.misatix.gushici.qgs.event.UpdatePlayListEvent
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.usercase.VipLimitSoundPlayerListener
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.utils.PlayListDialogUtils
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.utils.TimeFormatUtil
import com.misatix.gushici.qgs.view.adapter.PlayDetailAdapter
import com.misatix.gushici.qgs.view.adapter.PlayListAdapter
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.SoundDetailVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import com.misatix.gushici.qgs.vm.common.UserVM
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives sound-player callbacks once initView registers it, scales its layout by screen height
 * through CustomAdapt, and receives UiMessageUtils message 121.
 */
class SoundDetailActivity : BaseVmActivity<SoundDetailVM>(),
    Player.Listener, CustomAdapt, UiMessageUtils.UiMessageCallback {
    /**
     * Set true when AI mode starts loading; the emptyData observer moves the AI list into the
     * player only while this is true.
     */
    var isRefresh: Boolean=true
    /**
     * Read from the SINGLE_MODE extra; hides the list controls and makes finish restore
     * lastRepeatMode and reset the play list.
     */
    private var mSingleMode = false
	  /**
	   * Refreshed from every loaded poem detail; decides whether the pinyin toggle shows while the
	   * text page is active.
	   */
	  var isHavePinYin:Boolean=true
	 
    lateinit var mViewBinding: ActivitySoundDetailBinding

    override fun contentView(): View {
        mViewBinding =ActivitySoundDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel(): SoundDetailVM {
        return mViewModel
    }

    override fun navBarColor(): Int {
        return ContextCompat.getColor(this, R.color.c_faf6f3)
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    override fun isLightMode(): Boolean {
        return true
    }

    /**
     * Row on screen: taken from the intent, replaced on every media transition and on AI list
     * load, and merged with each loaded poem detail; many paths dereference it with !! after
     * initView's null check.
     */
    var detail: PlayListResp.Row? = null
    /**
     * Player mode captured when the page opens, so single mode can put it back in finish.
     */
    private var lastRepeatMode = 0

    /**
     * When set, its text follows the favourite state: "取消收藏" for collection 1, otherwise "收藏".
     */
    var mCollectTv: TextView? = null
    var isPause = false

    /**
     * When non-null, updateListEvent redraws the row at the event's index.
     */
    private var dialogAdapter: PlayListAdapter? = null
    /**
     * Total count from the sticky list response; rows alone may be fewer than this.
     */
    private var mPlayListTotal = 0


    /**
     * When set, both its refresh and load-more are finished every time loading ends.
     */
    var mSrl: SmartRefreshLayout? = null

    /**
     * Poem text view on pager page 0; looked up again when the picture is tapped and whenever page
     * 0 is selected, so its click handler lands on the current view.
     */
    var mContentTv: TextView? = null
    var customDialog: CustomDialog? = null


    // 当前poemId
    internal var mCurrentPoemId = 0

    var isShowTopBottom = false

    var downX = 0f
    var downY = 0f

    /**
     * Optional second pair of play/pause icons; every icon update sets them alongside the
     * binding's icons.
     */
    private var mPlayIv: ImageView? = null
    private var mPauseIv: ImageView? = null


    /**
     * Lottie animation that refreshListStatus plays while audio plays and pauses otherwise.
     */
    private var mPlayLav: LottieAnimationView? = null
    private var mTitleTv: TextView? = null
    /**
     * Scoped to this activity by viewModels(), so they survive configuration changes.
     */
    val mViewModel: SoundDetailVM by viewModels()
    internal val mUserVM: UserVM by viewModels()
    internal val mCommonVM: CommonVM by viewModels()

    /**
     * Toggled by the pinyin icon and copied into each new PlayDetailAdapter so rebuilt pages keep
     * the mode.
     */
    private var isPinyin = false//默认拼音不开启
    /**
     * Together with isBaseOnWidth returning false, the layout is scaled so that the screen height
     * equals 812 dp.
     */
    override fun getSizeInDp(): Float {
        return 812.0f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * Order matters: the list, the flags and the row are read first; the page closes if there is
     * nothing to show; the listeners are wired; then updateUi runs, the player listeners are
     * added, and the current play state and progress are shown.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        UiMessageUtils.getInstance().addListener(this)
        // removeStickyEvent both returns and clears the event, so a later open cannot reuse a
        // stale list; the ViewModel list is replaced only when an event was posted.
        val playListResp: PlayListResp? =
            EventBus.getDefault().removeStickyEvent(PlayListResp::class.java)
        if (playListResp != null) {
            mViewModel.playListData.clear()
            mViewModel.playListData.addAll(playListResp.rows)
            mPlayListTotal = playListResp.total
        }
        // Read before the null check, because AI mode may open without a row.
        isShowAi = intent.getBooleanExtra(IS_SHOW_AI, false)
        detail = intent.getParcelableExtra(PLAY_DETAIL)
        Log.i("打印", "detail:" + Gson().toJson(detail))
        // 0 when no row was passed.
        mCurrentPoemId = detail?.poetryId ?: 0
        // Captured before anything can change the player mode.
        lastRepeatMode = PlayerManager.instance().getSoundPlayerMode()
        mSingleMode = intent.getBooleanExtra(SINGLE_MODE, false)
        if (mSingleMode) {
            hideViewBySingleMode()
        }
        mViewModel.stopOtherPlayer()
        mViewModel.initPage(intent.getIntExtra(LIST_PAGE, 1))
        // With no row and no AI mode there is nothing to play; returning also skips registering
        // any listener.
        if (detail == null && !isShowAi!!) {
            finish()
            return
        }
         // AI mode loads the AI list; the emptyData observer later picks and queues an item. The
         // plain list button is swapped for the AI list button.
         if (isShowAi!!) {
             mViewModel.loadAiSoundList(true)
          isRefresh = true
            mViewBinding.mListIv.visibility = View.GONE
             mViewBinding.mAiListIv.visibility = View.VISIBLE
        }



        mViewBinding.mBackIv.singleClick { finish() }
        mViewBinding.mAiListIv.singleClick { showAiSoundListPop() }
        mViewBinding.mListIv.singleClick { showSounListPop() }
        mViewBinding.mNextIv.singleClick { SoundDetailActivityInitViewClosure5(it) }
        mViewBinding.mPreviousIv.singleClick { SoundDetailActivityInitViewClosure6(it) }
        mViewBinding.mPauseIv.singleClick { SoundDetailActivityInitViewClosure7(it) }
        mViewBinding.mPlayIv.singleClick { SoundDetailActivityInitViewClosure8(it) }
        // Login and then VIP are checked before learnAdd; both ids are passed as strings, so a
        // missing study gives the text "null".
        mViewBinding.mLearnTv.singleClick {
            if (!mUserVM.isLogin()) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra(
                    "LOGIN_EVENT", LoginEvent(
                        true,
                        "收藏诗词音频_登录",
                        false
                    )
                )
                startActivity(intent)
                return@singleClick
            }
            if (!mUserVM.isVip()) {
                startActivity(Intent(this, VipActivity::class.java))
                return@singleClick
            }
            LogUtils.i("learnAdd")
            mViewModel.learnAdd(
                detail?.poetryId.toString(),
                detail?.study?.studyId.toString()
            )
        }

        // Tapping the cover switches to the text layout; the pinyin toggle appears only if the
        // loaded detail has pinyin, and the text view is looked up on page 0, which is null if
        // that page is not yet bound.
        mViewBinding.mPicCl.singleClick {
            mViewBinding.mPicCl.visibility = View.GONE
            mViewBinding.mDetailCl.visibility = View.VISIBLE
            mViewBinding.mShowDetailTv.visibility = View.GONE

            mViewBinding.mPinYinIv.visibility =
                if (mViewModel.poemMingJuDetail.value?.havePinyin() == true) View.VISIBLE else View.GONE


            mContentTv =
                (mViewBinding.mVp2.adapter as BaseQuickAdapter<*, *>).getViewByPosition(
                    0,
                    R.id.mContentTv
                ) as TextView?
            mContentTv?.singleClick {
                SoundDetailActivityInitViewClosure10x1(this).invoke(it)
            }
        }
        mViewBinding.mModeIv.singleClick { mViewModel.changePlayMode() }

        mViewBinding.mMoreIv.singleClick { showMoreDialog() }
        // Flips the pinyin mode: title, description and text switch between the pinyin font and
        // FONT_4_3, and the text switches between the HTML pinyin content and the poem's original
        // content; a missing pinyinContent leaves the text null.
        mViewBinding.mPinYinIv.singleClick {
            isPinyin = !isPinyin
            mViewBinding.mPinYinIv.setImageResource(if (isPinyin) R.mipmap.sound_pinyin_on else R.mipmap.sound_pinyin_off)
            val pinyinFont = ResourcesCompat.getFont(App.mAppContext, R.font.pinyin)
            val radomFont: Typeface? = FontUtil.createFont("FONT_4_3")
            mViewBinding.mTitleTv.typeface = if (isPinyin) pinyinFont else radomFont
            mViewBinding.mDescTv.typeface = if (isPinyin) pinyinFont else radomFont

            // mVp2[0] is the pager's first child view, which is searched for the text view.
            val view = mViewBinding.mVp2[0].findViewById<TextView>(R.id.mContentTv)
            view?.typeface = if (isPinyin) pinyinFont else radomFont
            val txtContent = if (isPinyin) {
                mViewModel.poemMingJuDetail.value?.pinyinContent?.let {
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            } else {
                HtmlCompat.fromHtml(detail!!.poetry.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            view?.text = txtContent
        }
        // Opens the full poem detail for the current poem id with type "POEM".
        mViewBinding.mShowDetailTv.singleClick {
            startActivity(
                Intent(
                    this,
                    PoemDetailActivity::class.java
                ).putExtra(
                    "POEM_DETAIL_TYPE",
                    PoemDetailType(mCurrentPoemId, 0, "POEM")
                )
            )
        }
        // Does nothing without a row or for id -1, and asks for login first; the result comes back
        // through the favoriteState observer.
        mViewBinding.mFavoriteIv.singleClick {
            val id = detail?.poetryId ?: return@singleClick
                LogUtils.i("favorite id=$id")
                if (id == -1) {
                    return@singleClick
                }
                if (!mUserVM.isLogin()) {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra(
                        "LOGIN_EVENT", LoginEvent(
                            true,
                            "收藏诗词_登录",
                            false
                        )
                    )
                    startActivity(intent)
                    return@singleClick
                }
                mCommonVM.favorite(id, "sound")

        }

        // Runs before the listeners are added so the first frame shows the row from the intent.
        updateUi()
        PlayerManager.instance().addSoundPlayerListener(this)
        PlayerManager.instance().addSoundPlayerListener(VipLimitSoundPlayerListener)
        // Modes are 0 random, 1 repeat one and 2 list play; any other value keeps the layout's
        // icon.
        when (PlayerManager.instance().getSoundPlayerMode()) {
            0 -> {
                mViewBinding.mModeIv.setImageResource(R.mipmap.sound_play_mode_radom)
            }

            1 -> {
                mViewBinding.mModeIv.setImageResource(R.mipmap.sound_play_mode_single)
            }

            2 -> {
                mViewBinding.mModeIv.setImageResource(R.mipmap.sound_play_mode_auto)
            }
        }
        mViewBinding.mSb.setOnSeekBarChangeListener(SoundDetailActivityInitViewClosure16())
        showOrHideAudition()
        // checkLogin returning false stops here; a logged-in user without an active VIP is sent to
        // VipActivity with the upgrade reason.
        mViewBinding.mAuditionTv.singleClick {
            if (!mViewModel.checkLogin(
                    "诗词音频试听_底部开通会员_登录",
                    true,
                    "音频列表_音频详情_底部开通会员"
                )!!
            ) return@singleClick
            val user = mUserVM.localUserDetail() ?: return@singleClick
            if (!user.isVipActive()) startActivity(
                Intent(
                    this,
                    VipActivity::class.java
                ).putExtra("UPGRADE_REASON", "音频列表_音频详情_底部开通会员")
            )
        }
        // Swiping is off; only the radio buttons change the page.
        mViewBinding.mVp2.isUserInputEnabled = false

        // Syncs the icons and starts the progress loop if audio is already playing when the page
        // opens.
        onIsPlayingChanged(PlayerManager.instance().soundPlayerIsPlaying())
        initProgress()
        Glide.with(this).load(
            detail?.soundImage
        ).circleCrop().into(mViewBinding.mLogoIv)
        detail?.let {
            mViewModel.getPoemDetail(it.poetryId)
        }
        // First visit only: the hint shows for 3 s and the flag is saved as false, so later visits
        // hide it at once.
        if (SPUtils.getInstance().getBoolean("IS_FISRT_DETAIL",true))
        {
            mViewBinding.tvHit.visibility=View.VISIBLE
            mViewBinding.tvHit.postDelayed({
                mViewBinding.tvHit.visibility=View.GONE
            },3000)
            SPUtils.getInstance().put("IS_FISRT_DETAIL",false)
        }else{
            mViewBinding.tvHit.visibility=View.GONE
        }
    }

    /**
     * Rebuilds the title, the "[dynasty] author" line, the cover, the favourite icon and a fresh
     * two-page adapter from detail, and returns early when it is null. Every call sets a new
     * adapter and re-registers the radio listener and a page callback.
     */
    fun updateUi() {
        if (detail==null)
        {
            return
        }
        mViewBinding.mTitleTv.text = detail?.poetry?.title
        mViewBinding.mDescTv.text =
            "[${detail?.author?.dynasty?.name}] ${detail?.author?.name}"
        Glide.with(this).load(
            detail!!.soundImage
        ).error(R.mipmap.sound_detail_default).circleCrop().into(mViewBinding.mLogoIv)

        // Only collection 1 counts as favourited; any other value shows the empty icon.
        if (detail!!.collection == 1) {
            mViewBinding.mFavoriteIv.setImageResource(R.drawable.ic_favorited)
        } else {
            mViewBinding.mFavoriteIv.setImageResource(R.drawable.ic_favorite)
        }

        // Page 0 holds the poem text and page 1 the detail built from mViewModel.allData.
        val mVpAdapter = PlayDetailAdapter(
            mutableListOf<PlayDetailContent>(
                PlayDetailContent.TextContentDetail(detail!!.poetry.content),
                PlayDetailContent.PoemDetail(mViewModel.allData)
            )
        );mVpAdapter.isPinYin = isPinyin
        mViewBinding.mVp2.adapter = mVpAdapter

        // Radio and pager are kept in step both ways: checking a radio moves the pager, and the
        // page callback checks the matching radio.
        mViewBinding.mTypeRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mContentRb -> {
                    mViewBinding.mVp2.setCurrentItem(0, true)
                    mViewBinding.mPinYinIv.visibility =
                        if (isHavePinYin) View.VISIBLE else View.GONE
                    mViewBinding.mClickIv.visibility = View.VISIBLE
                }

                R.id.mDetailRb -> {
                    mViewBinding.mVp2.setCurrentItem(1, true)
                    mViewBinding.mPinYinIv.visibility = View.GONE
                    mViewBinding.mClickIv.visibility = View.GONE
                }
            }
        }
        // Keeps both pages bound so page 0's views can be found by getViewByPosition.
        mViewBinding.mVp2.offscreenPageLimit = 3
        //禁止滑动
        mViewBinding.mVp2.isUserInputEnabled = false
        mViewBinding.mVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override

            fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mViewBinding.mContentRb.isChecked = true
                        mViewBinding.mPinYinIv.visibility =
                            if (isHavePinYin) View.VISIBLE else View.GONE
                        mViewBinding.mClickIv.visibility = View.VISIBLE
                        // Fetched again on each selection because the adapter may have rebound
                        // page 0.
                        mContentTv =
                            mVpAdapter.getViewByPosition(
                                0,
                                R.id.mContentTv
                            ) as TextView?
                        mContentTv?.singleClick {
                            SoundDetailActivityUpdateUiOnPageSelectedClosure2x1(this@SoundDetailActivity).invoke(it)

                        }

                    }

                    1 -> {
                        mViewBinding.mDetailRb.isChecked = true
                        mViewBinding.mPinYinIv.visibility = View.GONE
                        mViewBinding.mClickIv.visibility = View.GONE
                    }
                }
            }
        })

    }

    /**
     * Sets the seek bar as a percentage of the duration, e.g. 30000 ms of 120000 ms gives 25;
     * skipped when the player has no current item.
     */
    private fun initProgress() {
        if (PlayerManager.instance().soundListCurrentItem() != null) {
            val currentPosition = PlayerManager.instance().getSoundPlayerCurrentPosition()
            val totalDuration = PlayerManager.instance().getSoundPlayerDuration()
            mViewBinding.mSb.progress = (currentPosition.toFloat() / totalDuration * 100).toInt()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the remaining controls in their places.
     */
    private fun hideViewBySingleMode() {
        mViewBinding.mModeIv.visibility = View.INVISIBLE
        mViewBinding.mPreviousIv.visibility = View.INVISIBLE
        mViewBinding.mNextIv.visibility = View.INVISIBLE
        mViewBinding.mListIv.visibility = View.INVISIBLE
        mViewBinding.mFavoriteIv.visibility = View.INVISIBLE
    }


    /**
     * Bottom-aligned full-screen dialog over a dark mask.
     */
    private fun showMoreDialog() {
        CustomDialog.show(SoundDetailActivityShowMoreDialogClosure(this)).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setFullScreen(true)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * User-detail events can change VIP status, so the audition bar is worked out again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDetailUpdated(userDetail: UserDetail) {
        showOrHideAudition()
    }

    /**
     * Active VIP or no current item hides the bar and marker. Otherwise the AuditionLimit stored
     * in MMKV (or its default) decides whether the current poem is limited. The marker sits at
     * seek bar width × auditionRate + 5 dp, e.g. 600 px × 0.3 = 180 px plus dp2px(5). The post
     * waits until mSb has a measured width.
     */
    private fun showOrHideAudition() {
        val user = mUserVM.localUserDetail()
        if (user?.isVipActive() == true) {
            mViewBinding.mAuditionTv.visibility = View.INVISIBLE
            mViewBinding.mVipPointIv.visibility = View.INVISIBLE
        } else {
            val current = PlayerManager.instance().soundListCurrentItem()
            if (current == null) {
                mViewBinding.mAuditionTv.visibility = View.INVISIBLE
                mViewBinding.mVipPointIv.visibility = View.INVISIBLE
                return
            }
            // Expects the media item's tag to be the PlayListResp.Row of that track.
            val poetryId = current.localConfiguration?.tag as PlayListResp.Row
            val auditionLimit = MMKV.defaultMMKV().decodeParcelable(
                "AUDITION_LIMIT", AuditionLimit::class.java, AuditionLimit.default()
            )!!
            if (auditionLimit.isLimit(poetryId.poetryId)) {
                mViewBinding.mAuditionTv.visibility = View.VISIBLE
                mViewBinding.mVipPointIv.visibility = View.VISIBLE
                mViewBinding.mSb.post {
                    val mLayout = mViewBinding.mVipPointIv.layoutParams as ViewGroup.MarginLayoutParams
                    mLayout.marginStart =
                        (mViewBinding.mSb.width * auditionLimit.auditionRate).toInt() + SizeUtils.dp2px(5f)
                    mViewBinding.mVipPointIv.layoutParams = mLayout
                }
            } else {
                mViewBinding.mAuditionTv.visibility = View.INVISIBLE
                mViewBinding.mVipPointIv.visibility = View.INVISIBLE
            }
        }
    }

    //选择播放列表
    private fun showSounListPop() {
        // A new helper on each tap, anchored to the mode icon.
        val playListDialogUtils = PlayListDialogUtils()
        playListDialogUtils.showPlayListDialog(this,mViewBinding.mModeIv)
    }

    /**
     * Idle and ended show the play icon; ready shows pause only while actually playing. The
     * binding icons and the optional pair are always updated together.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        LogUtils.i("onPlaybackStateChanged:" + playbackState)
        when (playbackState) {
            Player.STATE_IDLE -> {
                mViewBinding.mPlayIv.visibility = View.VISIBLE
                mPlayIv?.visibility = View.VISIBLE
                mViewBinding.mPauseIv.visibility = View.INVISIBLE
                mPauseIv?.visibility = View.INVISIBLE
            }

            Player.STATE_BUFFERING -> {
                // While buffering, isPlaying is false even when playback was requested, so
                // playWhenReady decides the icon.
                if (PlayerManager.instance().soundPlayerPlayWhenReady()) {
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

            Player.STATE_READY -> {
                if (PlayerManager.instance().soundPlayerIsPlaying()) {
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

            Player.STATE_ENDED -> {
                mViewBinding.mPlayIv.visibility = View.VISIBLE
                mPlayIv?.visibility = View.VISIBLE
                mViewBinding.mPauseIv.visibility = View.INVISIBLE
                mPauseIv?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The new item's row becomes detail: the header, pager, favourite state, time labels,
     * progress, cover and audition bar are refreshed, the poem detail is requested, stopped
     * playback is resumed, and in AI mode the AI dialog opens for the row.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        LogUtils.i("onMediaItemTransition" + mediaItem?.mediaId)
        refreshListStatus()

        // A null item only refreshes the icons and the animation.
        if (mediaItem == null) {
            return
        }
        detail = mediaItem.localConfiguration?.tag as PlayListResp.Row
        updateUi()
        if (mTitleTv != null) {
            mTitleTv!!.text = detail!!.poetry.title
        }
        mCurrentPoemId = detail!!.poetryId
        mViewModel.getPoemDetail(mCurrentPoemId)

        mViewBinding.mFavoriteIv.setImageResource(if (detail!!.collection == 1) R.drawable.ic_favorited else R.drawable.ic_favorite)
        if (mCollectTv != null) {
            mCollectTv!!.text = if (detail!!.collection == 1) "取消收藏" else "收藏"
        }
        val currentPosition = PlayerManager.instance().getSoundPlayerCurrentPosition()
        val totalDuration = PlayerManager.instance().getSoundPlayerDuration()
        mViewBinding.mCurrentPositionTv.text =
            TimeFormatUtil.millisecondSecondToString(currentPosition)
        // The duration label changes only for a positive duration; otherwise it keeps its old
        // text.
        if (totalDuration.toInt() > 0) mViewBinding.mDurationTv.text =
            TimeFormatUtil.millisecondSecondToString(totalDuration)

        mViewBinding.mSb.progress = (currentPosition.toFloat() / totalDuration * 100).toInt()
        Glide.with(this).load(
            detail!!.soundImage
        ).circleCrop().into(mViewBinding.mLogoIv)

        showOrHideAudition()

        if (!PlayerManager.instance().soundPlayerIsPlaying()) {
            PlayerManager.instance().soundResume()
        }
        if (isShowAi!!) {
            detail?.let {
                showAiSoundPop(it)
            }
        }
    }

    /**
     * Bound to the main looper so the progress runnable may touch views.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Set from the IS_SHOW_AI extra at the start of initView, before any !! use.
     */
    private var isShowAi: Boolean? = false
    /**
     * removeCallbacks before post ensures only one progress loop runs; stopping removes it.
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
     * Updates both time labels and the seek bar percentage, then reposts itself every 300 ms until
     * removed in onIsPlayingChanged or onDestroy.
     */
    private val mProgressRunnable = object : Runnable {
        override fun run() {
            val currentPosition = PlayerManager.instance().getSoundPlayerCurrentPosition()
            val totalDuration = PlayerManager.instance().getSoundPlayerDuration()
            mViewBinding.mCurrentPositionTv.text =
                TimeFormatUtil.millisecondSecondToString(currentPosition)
            mViewBinding.mDurationTv.text = TimeFormatUtil.millisecondSecondToString(totalDuration)
            mViewBinding.mSb.progress = (currentPosition.toFloat() / totalDuration * 100).toInt()
            mHandler.postDelayed(this, 300)
        }
    }

    /**
     * Playing shows the pause icon, plays the Lottie animation and starts the cover spin; stopped
     * does the opposite and clears the spin.
     */
    private fun refreshListStatus() {

        if (PlayerManager.instance().soundPlayerIsPlaying()) {
            mPlayLav?.playAnimation()
            mViewBinding.mPauseIv.visibility = View.VISIBLE
            mViewBinding.mPlayIv.visibility = View.INVISIBLE
            mPlayIv?.visibility = View.INVISIBLE
            mPauseIv?.visibility = View.VISIBLE
            // Pivot 0.5/0.5 relative to itself is the cover's centre; one full turn takes 9 s at
            // constant speed and repeats endlessly.
            val rotateAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation.duration = 9000
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.repeatMode = Animation.INFINITE
            rotateAnimation.interpolator = LinearInterpolator()
            mViewBinding.mLogoIv.startAnimation(rotateAnimation)
        } else {
            mPlayLav?.pauseAnimation()
            mViewBinding.mPauseIv.visibility = View.INVISIBLE
            mViewBinding.mPlayIv.visibility = View.VISIBLE
            mPlayIv?.visibility = View.VISIBLE
            mPauseIv?.visibility = View.INVISIBLE
            mViewBinding.mLogoIv.clearAnimation()
        }
    }

    /**
     * Only the listed timeout and network or IO codes show the network-error message; all other
     * codes pass silently here.
     */
    override fun onPlayerError(error: PlaybackException) {
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_TIMEOUT,
            PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK,
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
            PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
            -> {
                mLoading.showMsg(getString(R.string.network_error))
            }
        }
    }

    /**
     * Pauses the sound and AI players, starts the AI audio when the row has a URL, defaults a
     * missing study to Study(0, "0"), and replaces any dialog held in customDialog with a bottom
     * dialog for the row.
     */
    fun showAiSoundPop(
        item: PlayListResp.Row,
    ) {
        LogUtils.i("showAiSoundPop:" + item.poetry.title)
        LogUtils.i("aisound.size:" + PlayerManager.instance().soundListData.size)
        PlayerManager.instance().pauseSound();PlayerManager.instance().pauseAi();
        item.aiSoundUrl?.let { PlayerManager.instance().playAi(it) }
        if (item.study == null) {
            item.study = PlayListResp.Study(0, "0")
        }
        customDialog?.dismiss()
        CustomDialog.show(SoundDetailActivityShowAiSoundPopClosure2(this, item)).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setFullScreen(true).setOnBackPressedListener(SoundDetailActivityShowAiSoundPopClosure3())
            .setCancelable(true)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))



    }


    /**
     * Bottom dialog for the AI list that can be dismissed by tapping outside.
     */
    fun showAiSoundListPop() {

        CustomDialog.show(SoundDetailActivityShowAiSoundListPopClosure(this)).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setCancelable(true)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }


    /**
     * isPause is true from onPause until the next onResume.
     */
    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

    /**
     * Each LiveData handler ignores null values.
     */
    override fun initObserver() {
        LogUtils.i("initObserver")
        super.initObserver()
        // Shows a message and the icon for the new mode, using the same 0/1/2 meaning as initView.
        mViewModel.repeatMode.observe(this) {
            if (it == null) return@observe
            when (it) {
                0 -> {
                    mLoading.showMsg(getString(R.string.change_to_random))
                    mViewBinding.mModeIv.setImageResource(R.mipmap.sound_play_mode_radom)
                }

                1 -> {
                    mLoading.showMsg(getString(R.string.change_to_repeat_one))
                    mViewBinding.mModeIv.setImageResource(R.mipmap.sound_play_mode_single)
                }

                2 -> {
                    mLoading.showMsg(getString(R.string.change_to_list_play))
                    mViewBinding.mModeIv.setImageResource(R.mipmap.sound_play_mode_auto)
                }
            }
        }

        // Updates the flag on the matching row in the player's list and stops if no row matches.
        // The icon changes only when the result is for the poem on screen, and then a success or
        // cancel message shows.
        mCommonVM.favoriteState.observe(this) {
            if (it == null) return@observe
            val sound = PlayerManager.instance().soundListData.find { sound ->
                sound.poetryId == it.id
            } ?: return@observe
            sound.collection = it.collection
            detail!!.collection = it.collection
            if (detail!!.poetryId == it.id) {
                if (it.collection == 1) {
                    mViewBinding.mFavoriteIv.setImageResource(R.drawable.ic_favorited)
                } else {
                    mViewBinding.mFavoriteIv.setImageResource(R.drawable.ic_favorite)
                }
            }

            mLoading.showMsg(getString(if (it.collection == 1) R.string.favorite_success else R.string.cancel_favorite))
            if (mCollectTv != null) {
                mCollectTv!!.text = if (it.collection == 0) "收藏" else "取消收藏"
            }
        }
        // Copies study, collection and content from the loaded detail into detail, stores pinyin
        // availability, then rebuilds the UI so the new text and flag appear.
        mViewModel.poemMingJuDetail.observe(this) {
            if (it == null) return@observe
            isHavePinYin=it.havePinyin()
            detail!!.study = it.study
            detail!!.collection = it.collection
            detail!!.poetry.content = it.poetry.content
            updateUi()
        }
        LogUtils.i("addOnListChangedCallback")
        // Removing first keeps a repeated initObserver from adding a second observer.
        mViewModel.emptyData.removeObservers(this)
        mViewModel.emptyData.observe(this) {
            if (it == null) return@observe
            LogUtils.i("emptyData" + it)
            // Acts only in AI mode, with isRefresh set and a non-empty result (false means data
            // arrived).
            if (!isShowAi!! || it || !isRefresh) return@observe

            // Queues the AI list without playing it, prefers the AI row cached by onDestroy over
            // the first item, and then starts and, 200 ms later, pauses that row so it is loaded
            // but silent.
            if (mViewModel.aiSoundData.size > 0) {
                PlayerManager.instance().pauseSound()
                PlayerManager.instance().addSoundDataNoPlay(mViewModel.aiSoundData)
                val ai = MMKV.defaultMMKV()
                    .decodeParcelable("KEY_LAST_PLAY_AI_SOUND", PlayListResp.Row::class.java)
                detail = if (ai != null) {
                    LogUtils.i("读取缓存：" + ai.poetry?.title)
                    ai
                } else {
                    mViewModel.aiSoundData[0]
                }
                updateUi()
                PlayerManager.instance().playSound(detail!!)
                mViewBinding.mBackIv.postDelayed(Runnable { PlayerManager.instance().pauseSound() }, 200)
            }
        }

        // The pair holds show/hide first and the loading message second; hiding also ends any
        // refresh or load-more in progress.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this) {
            if (it == null) return@observe
            if (it.first) {
                mLoading.showLoading(this, it.second)
            } else {
                mLoading.dismissLoading()
                mSrl?.finishLoadMore()
                mSrl?.finishRefresh()
                LogUtils.i("isShowAi:" + isShowAi.toString())
                LogUtils.i("aiSoundData:" + mViewModel.aiSoundData.size)
                LogUtils.i("detail:" + (detail == null).toString())
            }
        }
    }

    /**
     * Redraws one row of the list dialog at the event's index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateListEvent(event: UpdatePlayListEvent) {
        dialogAdapter?.notifyItemChanged(event.index)
    }

    /**
     * Runs after super.finish; background music may resume, and in single mode the old repeat mode
     * and play list are restored.
     */
    override fun finish() {
        super.finish()
        mViewModel.tryResumeBgm()
        if (mSingleMode) {
            PlayerManager.instance().setSoundPlayMode(lastRepeatMode)
            PlayerManager.instance().playListReset()
        }
    }

    /**
     * In AI mode the current row is saved under KEY_LAST_PLAY_AI_SOUND, which the emptyData
     * observer reads on the next visit; after that the bus, the progress loop, the message
     * listener and this player listener are detached.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (detail!=null&&isShowAi==true) {
            LogUtils.i("缓存title:"+detail?.poetry?.title)
            MMKV.defaultMMKV().encode( "KEY_LAST_PLAY_AI_SOUND",detail!!)
        }
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacks(mProgressRunnable)
        UiMessageUtils.getInstance().removeListener(this)
        PlayerManager.instance().removeSoundPlayerListener(this)
    }

    /**
     * Message 121 works out the audition bar again; other ids are ignored.
     */
    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        when (localMessage.id) {
            121 -> {
                showOrHideAudition()
            }
        }
    }

    /**
     * Intent extra keys read in initView.
     */
    companion object {
        const val IS_SHOW_AI = "is_show_ai"

        const val PLAY_DETAIL = "play_detail"
        const val LIST_PAGE = "list_page"
        const val SINGLE_MODE = "single_mode"
    }
}
