/*
 * Lists sound items from SoundListVM in a pull-to-refresh list and drives the shared PlayerManager
 * from it, with a mini-player bar at the bottom. Refresh and load-more fill the observable list
 * allSoundData, and two callbacks react to it: one updates the adapter, the other adds rows to the
 * player queue without starting playback. The activity also registers as a Player.Listener, so
 * playback events update the bar's spinning logo, play icon, title and the highlighted row.
 * onResume feeds the current player state through those same listener methods, so the bar matches
 * the player whenever the screen returns to the front.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.ActivitySoundListBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayListDialogUtils
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.SoundAdapter
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.SoundListVM

class SoundListActivity : BaseVmActivity<SoundListVM>(), Player.Listener {
    /**
     * Handed to the base class through viewModel(), so both share one instance.
     */
    private val mViewModel by viewModels<SoundListVM>()
    lateinit var mViewBinding: ActivitySoundListBinding
    lateinit var adapter: SoundAdapter
    override fun viewModel(): SoundListVM {
        return mViewModel
    }

    override fun contentView(): View {
        mViewBinding = ActivitySoundListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun isLightMode(): Boolean {
        return true
    }

    /**
     * The adapter and both list callbacks are set up before refreshSound() runs, so any rows the
     * first load inserts reach both the list and the player queue.
     */
    override fun initView(savedInstaneState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshSound()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreSound()
            }

        })
        // Play all replaces the queue with the whole list, inserted at position 0, and starts from
        // its first row. An empty list does nothing, which keeps allSoundData[0] from being read
        // on an empty list.
        mViewBinding.mPlayAllLl.singleClick {
            if (!mViewModel.allSoundData.isEmpty()) {
                PlayerManager.instance().soundClear()
                PlayerManager.instance().addSoundData(0, mViewModel.allSoundData)
                PlayerManager.instance().playSound(mViewModel.allSoundData[0])
            }
        }
        adapter = SoundAdapter(mViewModel.allSoundData, this)
        mViewBinding.mRlv.adapter = adapter
        mViewModel.allSoundData.addOnListChangedCallback(this, AdapterChangedNotifier(adapter))
        mViewModel.allSoundData.addOnListChangedCallback(this, object :
            ObservableList.OnListChangedCallback<ObservableList<PlayListResp.Row>>() {
            override fun onItemRangeInserted(
                sender: ObservableList<PlayListResp.Row>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // Passes the entire sender list, not only the range from positionStart to
                // positionStart + itemCount. For example, loading 10 rows onto 20 passes all 30.
                sender?.let { PlayerManager.instance().addSoundDataNoPlay(it) }
            }

            override fun onChanged(sender: ObservableList<PlayListResp.Row>?) {
            }

            override fun onItemRangeChanged(
                sender: ObservableList<PlayListResp.Row>?,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeMoved(
                sender: ObservableList<PlayListResp.Row>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<PlayListResp.Row>?,
                positionStart: Int,
                itemCount: Int
            ) {
            }


        })
        // Rebuilds the queue from the full list and plays the tapped row. It then marks that row
        // as playIndex and rebinds every row so the old highlight clears, and opens the detail
        // screen with is_show_ai set to false.
        adapter.setOnItemClickListener { _, _, position ->
            PlayerManager.instance().soundClear()
            PlayerManager.instance().addSoundDataNoPlay(mViewModel.allSoundData)
            PlayerManager.instance().playSound(adapter.getItem(position))
            adapter.playIndex = position
            adapter.notifyDataSetChanged()
            startActivity(
                Intent(
                    this@SoundListActivity,
                    SoundDetailActivity::class.java
                ).putExtra(
                    "play_detail", adapter.getItem(position)
                ).putExtra("is_show_ai", false)
            )
        }
        mViewModel.refreshSound()
        initPlaymanager()
    }

    private fun initPlaymanager() {
        PlayerManager.instance().addSoundPlayerListener(this)
        mViewBinding.llPlay.mPlayIv.singleClick {
            PlayerManager.instance().playSound()
        }
        mViewBinding.llPlay.mPlayListIv.singleClick {
            showSounListPop()
        }
        mViewBinding.llPlay.llPlay.singleClick {
            // With nothing playing, tapping the bar does nothing. Otherwise it opens the detail
            // screen for the current item, without the is_show_ai extra.
            if (PlayerManager.instance().getSoundPlayerCurrentPlay() == null) {
                return@singleClick
            }
            startActivity(
                Intent(
                    this@SoundListActivity,
                    SoundDetailActivity::class.java
                ).putExtra(
                    "play_detail", PlayerManager.instance().getSoundPlayerCurrentPlay()
                )
            )
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // Spins the logo around its own centre, one turn every 3 seconds, until
            // clearAnimation() stops it when playback pauses.
            mViewBinding.llPlay.mPlayLogoIv.startAnimation(
                RotateAnimation(
                    0F, 360F, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 3000L//设置动画持续周期
                    repeatCount = -1//设置重复次数
                    repeatMode = Animation.INFINITE//动画重复模式
                    interpolator = LinearInterpolator()//插值器
                }
            )
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_pause)
        } else {
            mViewBinding.llPlay.mPlayLogoIv.clearAnimation()
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_play)
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        mediaItem?.let {
            // The queue item's tag carries the Row it was built from. A null mediaItem leaves the
            // bar and the list unchanged.
            val item = it.localConfiguration?.tag as PlayListResp.Row
            Glide.with(this).load(item.soundImage)
                .error(R.mipmap.sound_detail_default)
                .circleCrop()
                .into(mViewBinding.llPlay.mPlayLogoIv)
            mViewBinding.llPlay.mPlayNameTv.text = item.poetry.title
            // Shows the subtitle as "-Name[Dynasty]".
            mViewBinding.llPlay.mPlayContentTv.text =
                "-${item.author.name}[${item.author.dynasty.name}]"
            // Guards against this method running before initView has assigned the adapter.
            if (::adapter.isInitialized) {
                // The index is a position in the player's queue, used here as an adapter position.
                // The two line up when the queue was built from allSoundData in the same order, as
                // row taps and play-all do.
                adapter.playIndex = PlayerManager.instance().soundListData.indexOf(PlayerManager.instance().getSoundPlayerCurrentPlay())
                adapter.notifyDataSetChanged();
                mViewBinding.mRlv.scrollToPosition(adapter.playIndex);
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so the player stops calling into this activity after it is destroyed.
        PlayerManager.instance().removeSoundPlayerListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Replays the current playing state and current item through the listener methods to bring
        // the bar and list in line with the player.
        onIsPlayingChanged(
            PlayerManager.instance().soundPlayerIsPlaying()
        )
        // The reason value only satisfies the signature, since onMediaItemTransition here never
        // reads it.
        onMediaItemTransition(PlayerManager.instance().soundListCurrentItem(), Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED)
    }

    private fun showSounListPop() {
        PlayListDialogUtils().showPlayListDialog(this)
    }

    override fun initObserver() {
        // Clears earlier observers first, so a repeated initObserver call does not stack duplicate
        // handlers.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this) {
            // The pair's first value chooses between showing and hiding the loader, and its second
            // is passed to showLoading. When loading ends, both the refresh and load-more
            // indicators are finished, whichever was running, and the count is shown in brackets,
            // e.g. "(42)".
            if (it.first) {
                mLoading.showLoading(this, it.second)
            } else {
                mLoading.dismissLoading()
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                mViewBinding.mPlayNumTv.text = "(${mViewModel.dataCount.get()})"
            }
        }
    }
}
