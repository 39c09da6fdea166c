/*
 * Shows a pageable list of sound items held by the view model, lets the user play one item or the
 * whole list through the shared PlayerManager, and mirrors the player's state in a bottom bar.
 * initView connects pull-to-refresh and load-more to the view model, binds the adapter to
 * allSoundData through a change callback, and registers this activity as a player listener, which
 * onDestroy removes again. The player callbacks onIsPlayingChanged and onMediaItemTransition
 * update the spinning logo, the play icon, the title and the highlighted row. onResume calls both
 * directly so the bar matches the player's current state.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.ActivitySoundNearPlayListBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayListDialogUtils
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.SoundAdapter
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.SoundNearPlayListVM

class SoundNearPlayListActivity : BaseVmActivity<SoundNearPlayListVM>(), Player.Listener {

    lateinit var mViewBinding: ActivitySoundNearPlayListBinding

    private val mViewModel: SoundNearPlayListVM by viewModels()

    private lateinit var adapter: SoundAdapter

    override fun contentView(): View {
        mViewBinding = ActivitySoundNearPlayListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.loadSoundList()

        mViewBinding.mBackIv.singleClick(listener = { finish() })
        mViewBinding.mPlayAllLl.singleClick(listener = {
            if (mViewModel.allSoundData.isNotEmpty()) {
                // Replaces the player queue with the whole current list and starts its first item.
                PlayerManager.instance().soundClear()
                PlayerManager.instance().addSoundData(0, mViewModel.allSoundData)
                PlayerManager.instance().playSound(mViewModel.allSoundData[0])
            }
        })

        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshSound()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreSound()
            }
        })

        adapter = SoundAdapter(mViewModel.allSoundData, this)
        mViewBinding.mRlv.adapter = adapter
        // Rows are redrawn through AdapterChangedNotifier whenever allSoundData changes, tied to
        // this activity.
        mViewModel.allSoundData.addOnListChangedCallback(this,
            AdapterChangedNotifier(adapter)
        )
        // Works like play-all but starts at the tapped row. playIndex is set and the list rebound
        // right away, so the highlight moves before any transition callback arrives.
        adapter.setOnItemClickListener { _, _, position ->
            PlayerManager.instance().soundClear()
            PlayerManager.instance().addSoundData(position, mViewModel.allSoundData)
            PlayerManager.instance().playSound(adapter.getItem(position))
            adapter.playIndex = position
            adapter.notifyDataSetChanged()
        }

        mViewModel.refreshSound()

        initPlaymanager()
    }

    private fun initPlaymanager() {
        // Registered here and removed in onDestroy; the two calls must stay paired.
        PlayerManager.instance().addSoundPlayerListener(this)
        mViewBinding.llPlay.mPlayIv.singleClick(listener = {
            PlayerManager.instance().playSound()
        })
        mViewBinding.llPlay.mPlayListIv.singleClick(listener = {
            showSounListPop()
        })
        mViewBinding.llPlay.llPlay.singleClick(listener = {
            PlayerManager.instance().getSoundPlayerCurrentPlay() ?: return@singleClick
            startActivity(
                Intent(
                    this,
                    SoundDetailActivity::class.java
                ).putExtra(
                    "play_detail",
                    PlayerManager.instance().getSoundPlayerCurrentPlay() as Parcelable
                )
            )
        })
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // Pivots on the logo's centre (0.5 of its own width and height) and turns once every
            // 3000 ms; a repeatCount of -1 repeats without end.
            val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            val lin = LinearInterpolator()
            rotate.interpolator = lin
            rotate.duration = 3000
            rotate.repeatCount = -1
            rotate.repeatMode = -1
            mViewBinding.llPlay.mPlayLogoIv.startAnimation(rotate)
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_pause)
        } else {
            // Stops the spin and shows the play icon while paused or stopped.
            mViewBinding.llPlay.mPlayLogoIv.clearAnimation()
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_play)
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        mediaItem ?: return
        // The row data is read from the media item's local configuration tag.
        val row = mediaItem.localConfiguration?.tag as PlayListResp.Row
        row ?: return
        Glide.with(this).load(row.soundImage).error(R.mipmap.sound_detail_default)
            .circleCrop().into(mViewBinding.llPlay.mPlayLogoIv)
        mViewBinding.llPlay.mPlayNameTv.text = row.poetry.title
        mViewBinding.llPlay.mPlayContentTv.text =
            "-" + row.author.name + "[" + row.author.dynasty.name + "]"
        // The guard skips the highlight while adapter is not yet assigned.
        if (this::adapter.isInitialized) {
            // The index is looked up in the player's own list, not in allSoundData; indexOf gives
            // -1 when the current item is absent, so no row is highlighted.
            adapter.playIndex = (
                PlayerManager.instance().soundListData
                    .indexOf(PlayerManager.instance().getSoundPlayerCurrentPlay())
            )
            adapter.notifyDataSetChanged()
            mViewBinding.mRlv.scrollToPosition(
                adapter.playIndex
            )
        }
    }

    private fun showSounListPop() {
        PlayListDialogUtils()
            .showPlayListDialog(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the player from calling back into this activity after it is destroyed.
        PlayerManager.instance().removeSoundPlayerListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Replays both callbacks with the player's current state so the bar is correct after
        // returning from another screen.
        onIsPlayingChanged(PlayerManager.instance().soundPlayerIsPlaying())
        onMediaItemTransition(PlayerManager.instance().soundListCurrentItem(), Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED)
    }

    override fun initObserver() {
        // Clears earlier observers first so that repeated calls do not stack duplicate handlers.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this, {
            // first is the loading flag; second is passed on to showLoading.
            if (it.first) {
                mLoading.showLoading(this, it.second)
            } else {
                mLoading.dismissLoading()
                // Ends both the refresh and load-more indicators because which one started the
                // load is not tracked. The count then shows, for example, "(20)" for twenty items.
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                mViewBinding.mPlayNumTv.text = "(" + mViewModel.allSoundData.size + ")"
            }
        })
    }

    override fun viewModel(): SoundNearPlayListVM {
        return mViewModel
    }
}
