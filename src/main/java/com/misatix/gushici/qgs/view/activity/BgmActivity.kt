/*
 * Shows a swipeable gallery of background-music tracks and lets the user play or pause each one on
 * a shared bgm player. A Lottie-style animation runs only while the track on the current page is
 * the one playing. initView wires the banner and adapter to the view model's bgmList, registers
 * for EventBus and player callbacks, then calls loadBgm; onDestroy removes both registrations.
 * Playing a track pauses the playlist player, starts the bgm player and stores the choice in MMKV.
 * The name label and animation are refreshed on page changes, on play-state callbacks and when
 * currentPlayPosition emits.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.kongzue.dialogx.dialogs.CustomDialog
import com.tencent.mmkv.MMKV
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.task.SingleBgmCacheTask
import com.misatix.gushici.qgs.databinding.ActivityBgmBinding
import com.misatix.gushici.qgs.db.entity.Bgm
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.BgmAdapter
import com.misatix.gushici.qgs.vm.BgmVM
import com.misatix.gushici.qgs.vm.SettingsVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BgmActivity : Hilt_BgmActivity<BgmVM>(), Player.Listener {

    private val mViewModel by viewModels<BgmVM>()
    private val mUserVM by viewModels<UserVM>()
    internal val mSettingViewModel by viewModels<SettingsVM>()

    /**
     * Created in initView and shared by the click handler, the animation check and
     * onUserDetailUpdated; it stays null until initView runs.
     */
    internal var mBgmAdapter: BgmAdapter? = null

    override fun contentView(): View {
        mViewBinding = ActivityBgmBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    /**
     * Assigned in contentView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: ActivityBgmBinding

    override fun initView(savedInstanceState: Bundle?) {
        // Needed for onUserDetailUpdated to receive UserDetail events; it is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mBackIv)
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // Clicks arrive with the tapped child view and an adapter position, which indexes
        // mViewModel.bgmList directly.
        mBgmAdapter = BgmAdapter(mViewModel.bgmList, object : BgmAdapter.OnItemClickListener {
            override fun onClick(view: View, position: Int) {
                val bgm = mViewModel.bgmList.get(position)
                when (view.id) {
                    R.id.mPauseIv -> {
                        // After pausing, notifyDataSetChanged lets the adapter redraw its play and
                        // pause icons, and the animation is re-evaluated for the clicked track.
                        PlayerManager.instance().pauseBgm()
                        mBgmAdapter?.notifyDataSetChanged()
                        this@BgmActivity.showAnimWhenBgmPlaying(bgm)
                    }

                    R.id.mPlayIv -> {
                        // Type 2 tracks are gated: checkLogin must pass, a local user detail must
                        // exist, and the VIP must be active. Otherwise playback is abandoned, and
                        // only the inactive-VIP case opens VipActivity.
                        if (bgm.type == 2) {
                            if (!mViewModel.checkLogin(
                                    "背景音乐_会员_登录", true,
                                    "背景音乐_会员专享"
                                )
                            ) {
                                return
                            }

                            // If no user detail is stored locally, the click does nothing.
                            val userDetail = mUserVM.localUserDetail() ?: return

                            if (userDetail.isVipActive().not()) {
                                this@BgmActivity.startActivity(
                                    Intent(
                                        this@BgmActivity,
                                        VipActivity::class.java
                                    ).putExtra(
                                        "UPGRADE_REASON",
                                        "背景音乐_会员专享"
                                    )
                                )
                                return
                            }
                        }

                        // TextUtils.isEmpty is true for null or zero length. In that case a
                        // SingleBgmCacheTask for this track is queued, and the remote soundUrl is
                        // played meanwhile; once localUrl is set, the cached copy is used instead.
                        val soundUrl = if (TextUtils.isEmpty(bgm.localUrl)) {
                            App.mAppContext.mAppLaunchTask.addTask(
                                SingleBgmCacheTask(
                                    bgm
                                )
                            )
                            bgm.soundUrl
                        } else {
                            bgm.localUrl

                        }
                        // The media id is the same URI, so the item can be matched back to its
                        // source.
                        val mediaItem =
                            MediaItem.Builder().setUri(soundUrl).setMediaId(soundUrl).build()
                        // The playlist player is paused before the bgm player is handed the new
                        // item.
                        PlayerManager.instance().playListPause()
                        PlayerManager.instance()
                            .playBgm(mediaItem)

                        // Remembers the last track and that bgm playback is on, in the default
                        // MMKV store.
                        MMKV.defaultMMKV().encode("KEY_LAST_PLAY_MEDIA", bgm)
                        MMKV.defaultMMKV().encode("KEY_PLAY_BGM", true)

                        mBgmAdapter?.notifyDataSetChanged()
                        this@BgmActivity.showAnimWhenBgmPlaying(bgm)
                    }
                }
            }

        })

        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Both the name label and the animation follow the page now shown, not the track that
            // is playing.
            override fun onPageSelected(position: Int) {
                mViewBinding.mNameTv.text = mViewModel.bgmList[position].name

                val bgm = mViewModel.bgmList[position]
                showAnimWhenBgmPlaying(bgm)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Manual paging only, with a gallery effect showing neighbouring pages at the edges and no
        // custom page transformer.
        mViewBinding.banner.isAutoLoop(false)
        mViewBinding.banner.setAdapter(mBgmAdapter, false)
        mViewBinding.banner.setBannerGalleryEffect(25, 25, 10)
        mViewBinding.banner.setPageTransformer(null)
        // Makes this activity receive onIsPlayingChanged; removed in onDestroy.
        PlayerManager.instance().addBgmPlayerListener(this)
        mViewModel.loadBgm()
        mViewBinding.banner.setDatas(mViewModel.bgmList) // the adapter holds a copy of the (then empty) list
        // Syncs the animation with whatever the bgm player is already doing when the screen opens.
        onIsPlayingChanged(PlayerManager.instance().bgmPlayerIsPlaying())

        // Posted so the label is filled in after the banner has settled on its currentItem.
        mViewBinding.banner.post {
            mViewBinding.mNameTv.text = mViewModel.bgmList[mViewBinding.banner.currentItem].name
        }

        mViewBinding.mBgmSettingIv.singleClick {
            // The settings dialog content comes from BgmActivityInitViewClosure5x1, built with
            // this activity. Both dialogs here use 100 ms enter and exit animations, centre
            // alignment and the same mask colour.
            CustomDialog.show(BgmActivityInitViewClosure5x1(this@BgmActivity))
                .setEnterAnimDuration(100)
                .setExitAnimDuration(100)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(
                    ContextCompat.getColor(
                        this@BgmActivity,
                        R.color.c_bf27292b
                    )
                )
        }

        mViewBinding.banner.post {
            showAnimWhenBgmPlaying(mViewModel.bgmList[mViewBinding.banner.currentItem])
        }

        (mViewBinding.mNameTv).post {
            mViewBinding.banner.apply {
                setIndicator(
                    CircleIndicator(
                        this@BgmActivity
                    )
                )
                setIndicatorNormalColor(
                    ContextCompat.getColor(
                        this@BgmActivity,
                        R.color.white
                    )
                )

                setIndicatorSelectedColor(
                    ContextCompat.getColor(
                        this@BgmActivity,
                        R.color.c_a77f42
                    )
                )
                // Runs posted on mNameTv so its top is laid out. The bottom margin is screen
                // height − label top + 32 dp; for example, with 2000 px, top 1600 and 32 dp = 96
                // px, the margin is 496 px. When the banner reaches the screen bottom, this puts
                // the indicator 32 dp above the label.
                val height = ScreenUtils.getScreenHeight()
                setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        0,
                        height - mViewBinding.mNameTv.top + 0 + SizeUtils.dp2px(32f),
                    )
                )
            }
        }

        // The hint dialog is built by BgmActivityInitViewClosure8x1 and uses the same dialog
        // styling as the settings one.
        mViewBinding.mHintIv.singleClick {
            CustomDialog.show(BgmActivityInitViewClosure8x1(this@BgmActivity))
                .setEnterAnimDuration(100)
                .setExitAnimDuration(100)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(
                    ContextCompat.getColor(
                        this@BgmActivity,
                        R.color.c_bf27292b
                    )
                )

        }

    }

    /**
     * Asks the adapter whether this track's remote or local URL is what is playing. With no
     * adapter yet, the answer counts as not playing and the animation is paused.
     */
    private fun showAnimWhenBgmPlaying(bgm: Bgm) {

        val isPlaying = mBgmAdapter?.isPlayingCurrentBgm(bgm.soundUrl, bgm.localUrl) ?: false

        if (isPlaying) {
            mViewBinding.mPlayLav.playAnimation()
        } else {
            mViewBinding.mPlayLav.pauseAnimation()
        }
    }

    /**
     * Player callback. It always checks the banner's current page, so the animation stops if a
     * different track is playing.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {

        showAnimWhenBgmPlaying(mViewModel.bgmList[mViewBinding.banner.currentItem])
    }

    override fun initObserver() {
        super.initObserver()
        // Jumps the banner without animation. getOrNull leaves the label unchanged when the
        // position is outside bgmList.
        mViewModel.currentPlayPosition.observe(this) {
            mViewBinding.banner.setCurrentItem(it, false)
            mViewModel.bgmList.getOrNull(it)?.let {
                mViewBinding.mNameTv.text = it.name
            }
        }
    }

    override fun viewModel(): BgmVM {
        return mViewModel
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread. Only updates with an active VIP get past the check, so isVip
     * is only ever set to true here and then the items are redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDetailUpdated(userDetail: UserDetail) {
        if (userDetail.isVipActive().not()) {
            return
        }

        mBgmAdapter?.let {
            it.isVip = userDetail.isVipActive()
            mBgmAdapter?.notifyDataSetChanged()
        }
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    /**
     * Removes the player listener and EventBus subscription added in initView, so neither calls
     * back into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        PlayerManager.instance().removeBgmPlayerListener(this)
        EventBus.getDefault().unregister(this)
    }
}
