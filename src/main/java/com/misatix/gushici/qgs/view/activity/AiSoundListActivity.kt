/*
 * Shows a paged, pull-to-refresh list of sound entries from AISoundListVM, with a bottom playback
 * bar driven by the shared PlayerManager. initView connects refresh and load-more to the view
 * model and ties the adapter to the view model's observable list. It then asks for the first page
 * and registers a player listener. That listener spins the cover and swaps the play/pause icon as
 * playback changes, and fills the bar with the current item's cover, title and author. The bar's
 * list button opens a dialog over PlayerManager's queue, where the play mode can be cycled and
 * items played, removed or cleared. When loading ends, initObserver stops the spinners and shows
 * the count.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.kongzue.dialogx.dialogs.CustomDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.ActivityAiSoundListBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.SoundAdapter
import com.misatix.gushici.qgs.view.adapter.SoundPlayListAdapter
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.view.widget.FullScreenBindView
import com.misatix.gushici.qgs.vm.AISoundListVM

class AiSoundListActivity :  BaseVmActivity<AISoundListVM>() {

    /**
     * Scoped to this activity through viewModels; viewModel() hands this same instance to the base
     * class.
     */
    private val mViewModel  by viewModels<AISoundListVM>()

    override fun viewModel(): AISoundListVM {
        return mViewModel;
    }

    /**
     * Assigned in contentView, so every other use of the binding relies on contentView having run
     * before it.
     */
    lateinit var mViewBinding: ActivityAiSoundListBinding

    override fun contentView(): View {
        mViewBinding = ActivityAiSoundListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }


    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun initView(savedInstaneState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // Both gestures only call the view model; the refresh layout's spinners are stopped in
        // initObserver once isLoading reports false.
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshSound()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreSound()
            }

        })
        var adapter =
            SoundAdapter(mViewModel.allSoundData, this)
        mViewBinding.mRlv.adapter = adapter
        // Registered with this activity as owner, so changes to allSoundData reach the adapter
        // through AdapterChangedNotifier; without it, newly loaded pages would not show in the
        // list.
        mViewModel.allSoundData.addOnListChangedCallback(this,
            AdapterChangedNotifier(
                adapter
            )
        )
        adapter.setOnItemClickListener { adapter, view, position ->
        }
        // The first page is requested here; the player listener is registered right after, in
        // initPlaymanager.
        mViewModel.refreshSound()
        initPlaymanager()

    }

    /**
     * Holds the exact listener given to PlayerManager so onDestroy can remove that same instance;
     * while it is still null the safe call skips removal.
     */
    private var mSoundPlayerListener: Player.Listener? = null

    override fun onDestroy() {
        super.onDestroy()
        mSoundPlayerListener?.let { PlayerManager.instance().removeSoundPlayerListener(it) }
    }

    private fun initPlaymanager() {
        PlayerManager.instance()
            .addSoundPlayerListener(object : Player.Listener {
                // Playing starts an endless rotation of the round cover and shows the pause icon;
                // anything else stops the rotation and shows the play icon.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
//开始动画
                        var animation =
                            RotateAnimation(
                                0f,
                                360f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            )
                        // One full turn every 3000 ms around the view's centre, because both
                        // pivots are 0.5 of the view's own size; a repeat count of -1 repeats
                        // until clearAnimation, and the linear interpolator keeps the speed
                        // constant across turns.
                        animation.duration = 3000
                        animation.repeatCount = -1

                        animation.repeatMode = -1
                        animation.interpolator = LinearInterpolator()
                        mViewBinding.llPlay.mPlayLogoIv.startAnimation(
                            animation
                        )
                        mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_pause)
                    } else {
//停止动画
                        mViewBinding.llPlay.mPlayLogoIv.clearAnimation()
                        mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_play)

                    }
                }

                // When playback moves to another item, the bar is filled from the tag on that
                // MediaItem's local configuration, which is cast to PlayListResp.Row.
                override fun onMediaItemTransition(
                    mediaItem: MediaItem?,
                    reason: Int
                ) {
                    super.onMediaItemTransition(mediaItem, reason)
                    if (mediaItem != null) {
                        var playListResp =
                            mediaItem.localConfiguration?.tag as PlayListResp.Row
                        if (playListResp != null) {
                            // Glide is bound to this activity; circleCrop keeps the image round to
                            // match the rotating logo, and sound_detail_default is shown when
                            // loading fails.
                            Glide.with(this@AiSoundListActivity)
                                .load(playListResp.soundImage)
                                .error(R.mipmap.sound_detail_default)
                                .circleCrop()
                                .into(mViewBinding.llPlay.mPlayLogoIv)
                            mViewBinding.llPlay.mPlayNameTv.text =
                                playListResp.poetry.title
                            // Formats the author line as a dash, the author name, then the dynasty
                            // in brackets, e.g. "-Name[Dynasty]".
                            mViewBinding.llPlay.mPlayContentTv.text =
                                "-" + (playListResp.author.name + "[" + playListResp.author.dynasty.name + "]")
                        }
                    }
                }
            }.also { mSoundPlayerListener = it })
        mViewBinding.llPlay.mPlayIv.singleClick {

            PlayerManager.instance().playSound()
        }
        mViewBinding.llPlay.mPlayListIv.singleClick {
            showSounListPop()
        }
    }

    /**
     * Shows the play-queue dialog aligned to the bottom, cancelable, with a tinted mask;
     * FullScreenBindView is given the layout and the id of its RecyclerView.
     */
    private fun showSounListPop() {
        CustomDialog.show(object :
            FullScreenBindView(
                R.layout.dialog_sound_play_list,
                R.id.mRv,
                this@AiSoundListActivity
            ) {
            override fun onBind(dialog: CustomDialog, view: View) {
                super.onBind(dialog, view)
                var mNumTv = view.findViewById<TextView>(R.id.mNumTv)
                var mPlayModeLl = view.findViewById<LinearLayout>(R.id.mPlayModeLl)
                var mPlayModeTv = view.findViewById<TextView>(R.id.mPlayModeTv)
                var mPlayModeIv = view.findViewById<ImageView>(R.id.mPlayModeIv)
                var mClearIv = view.findViewById<ImageView>(R.id.mClearIv)
                var mRv = view.findViewById<RecyclerView>(R.id.mRv)
                // The count is read once when the dialog binds, so later removals in this dialog
                // do not change the number shown.
                mNumTv.text = "(" + PlayerManager.instance().soundListData.size + ")"
                // The starting label follows the current mode: on this screen, REPEAT_MODE_OFF is
                // labelled random play, ONE single-track loop and ALL list loop.
                when (PlayerManager.instance()
                    .getSoundPlayerMode()) {
                    Player.REPEAT_MODE_OFF -> {
                        mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_radom)
                        mPlayModeTv.text = "随机播放"
                    }
                    Player.REPEAT_MODE_ONE -> {
                        mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_single)
                        mPlayModeTv.text = "单曲循环"
                    }
                    Player.REPEAT_MODE_ALL -> {
                        mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_auto)
                        mPlayModeTv.text = "列表循环"
                    }
                }
                // The Player repeat constants are OFF=0, ONE=1 and ALL=2, so (mode + 1) % 3 cycles
                // OFF→ONE→ALL→OFF; e.g. from ALL, 2+1=3 and 3%3=0 selects OFF. Only OFF switches
                // random on, and the other two switch it off so shuffle does not carry over.
                mPlayModeLl.singleClick {
//依次切换到下一种播放模式
                    when ((PlayerManager.instance()
                        .getSoundPlayerMode() + 1) % 3) {
                        Player.REPEAT_MODE_OFF -> {
                            PlayerManager.instance().setSoundPlayMode(
                                Player.REPEAT_MODE_OFF
                            )
                            PlayerManager.instance()
                                .setSoundRandom(true)
                            mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_radom)
                            mPlayModeTv.text = "随机播放"
                        }

                        Player.REPEAT_MODE_ONE -> {
                            PlayerManager.instance().setSoundPlayMode(
                                Player.REPEAT_MODE_ONE
                            )
                            PlayerManager.instance().setSoundRandom(
                                false
                            )
                            mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_single)
                            mPlayModeTv.text = "单曲循环"
                        }

                        Player.REPEAT_MODE_ALL -> {
                            PlayerManager.instance().setSoundPlayMode(
                                Player.REPEAT_MODE_ALL
                            )
                            PlayerManager.instance().setSoundRandom(
                                false
                            )
                            mPlayModeIv.setImageResource(R.mipmap.sound_play_mode_auto)
                            mPlayModeTv.text = "列表循环"
                        }
                    }
                }
                // The adapter is built on PlayerManager's soundListData, the queue itself rather
                // than the page list.
                var adapter =
                    SoundPlayListAdapter(
                        PlayerManager.instance().soundListData, this@AiSoundListActivity
                    )
                mRv.adapter = adapter
                // Dismisses first, then clears the queue in PlayerManager, then gives the adapter
                // a new empty list so the rows disappear.
                mClearIv.singleClick {
                    dialog.dismiss()
                    PlayerManager.instance().soundClear()
                    adapter.setNewInstance(java.util.ArrayList<PlayListResp.Row>())
                }
                // Plays the tapped queue item and closes the dialog.
                adapter.setOnItemClickListener { _, _, position ->
                    PlayerManager.instance()
                        .playSound(adapter.getItem(position))
                    dialog.dismiss()
                }
                // Only mMoreIv is registered as a child click view, so only that icon reaches the
                // child-click listener below.
                adapter.addChildClickViewIds(R.id.mMoreIv)
                // The item is read by position before it is removed from the adapter, because the
                // position no longer refers to it afterwards; PlayerManager is then told to drop
                // the same item.
                adapter.setOnItemChildClickListener { _, itemView, position ->
                    var item =
                        adapter.getItem(position)
                    adapter.remove(item)
                    PlayerManager.instance().soundRemove(item)
                }
            }

        }).setAlign(CustomDialog.ALIGN.BOTTOM).setCancelable(true)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Existing observers are removed first so repeated calls do not stack duplicate callbacks. The
     * pair's first value says whether loading is active and its second is the message shown. When
     * loading ends, both refresh and load-more are finished, whichever was running, and the total
     * from dataCount is shown in brackets.
     */
    override fun initObserver() {
//加载
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading
            .observe(this) { booleanStringPair ->
                if (booleanStringPair.first) {
                    mLoading.showLoading(this, booleanStringPair.second)
                } else {
                    mLoading.dismissLoading()
                    mViewBinding.mSrl.finishLoadMore()
                    mViewBinding.mSrl.finishRefresh()
                    mViewBinding.mPlayNumTv.text =
                        "(" + mViewModel.dataCount.get() + ")"
                }
            }
    }
}
