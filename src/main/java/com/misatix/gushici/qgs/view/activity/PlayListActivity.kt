/*
 * Shows a paged list of poem audio and drives a shared playlist player through PlayerManager.
 * initView wires the header buttons and row taps to playAt, which queues every loaded row. It then
 * registers this activity as the player's listener before loading the first page. Player callbacks
 * and each list response both lead into refreshListStatus, which re-marks the current and playing
 * rows and swaps the play and pause controls. Progress text arrives per poem id through
 * playTimeStr, and only that row is redrawn.
 */
package com.misatix.gushici.qgs.view.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityPlayListBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.IMultiPageStatus
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.PlayListAdapter
import com.misatix.gushici.qgs.vm.PlayListVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 播放列表
 */
@AndroidEntryPoint
class PlayListActivity : Hilt_PlayListActivity<PlayListVM>(), Player.Listener {

    /**
     * Assigned in contentView(); reading it earlier throws, because it is lateinit.
     */
    lateinit var mViewBinding: ActivityPlayListBinding

    internal val mViewModel by viewModels<PlayListVM>()

    /**
     * Nullable, so calls from refreshListStatus and the progress observer skip the redraw if
     * initView has not built the adapter yet.
     */
    private var mPlayerAdapter: PlayListAdapter? = null

    override fun contentView(): View {
        mViewBinding = ActivityPlayListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        mViewBinding.mPauseIv.singleClick { PlayListActivityInitViewClosure7.invoke(it) }
        mViewBinding.mPreviousIv.singleClick { PlayListActivityInitViewClosure8.invoke(it) }
        mViewBinding.mNextIv.singleClick { PlayListActivityInitViewClosure9.invoke(it) }
        mViewBinding.mPlayIv.singleClick {
            // With nothing loaded in the player, play starts from the first row, and does nothing
            // on an empty list; otherwise it resumes the loaded item.
            if (PlayerManager.instance().playListCurrentItem() == null) {
                if (mViewModel.playListData.isNotEmpty()) playAt(0)
            } else {
                PlayerManager.instance().playListResume()
            }
        }

        val adapter = PlayListAdapter(mViewModel.playListData, this)
        mPlayerAdapter = adapter
        mViewModel.playListData.addOnListChangedCallback(this, AdapterChangedNotifier(adapter))
        mViewBinding.mRlv.adapter = adapter
        // Child clicks reach setOnItemChildClickListener only for view ids registered here.
        adapter.addChildClickViewIds(R.id.mPauseIv, R.id.mPlayIv)
        adapter.setOnItemClickListener { _, _, position ->
            playAt(position)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mPauseIv -> PlayerManager.instance().playListPause()
                R.id.mPlayIv -> {
                    val currentItem = PlayerManager.instance().playListCurrentItem()
                    // The item's tag was set to poetry.id in playAt and is compared with the
                    // tapped row's poetryId. A match only resumes playback, while any other row
                    // rebuilds the queue starting at that row.
                    if (currentItem != null &&
                        (currentItem.localConfiguration!!.tag as Int) == mViewModel.playListData[position].poetryId
                    ) {
                        PlayerManager.instance().playListResume()
                    } else {
                        playAt(position)
                    }
                }
            }
        }
        // Pull-down refresh is off; further pages come only from load-more, through
        // loadPlayList(false).
        mViewBinding.mSrl.setEnableRefresh(false)
        mViewBinding.mSrl.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadPlayList(false)
            }
        })

        // The listener is registered before the first load, so onIsPlayingChanged and
        // onMediaItemTransition can call refreshListStatus.
        PlayerManager.instance().setPlayListPlayerListener(this)
        mViewModel.stopOtherPlayer()
        mViewModel.loadPlayList(true)
    }

    private fun playAt(position: Int) {
        // The queue is rebuilt from every loaded row in order, so a queue index equals a list
        // index. For example, tapping row 2 of 5 queues all 5 items and starts the third.
        PlayerManager.instance().initPlayListPlayer(position, mViewModel.playListData.flatMap {
            mutableListOf(
                MediaItem.Builder().setUri(Uri.parse(it.content))
                    .setMediaId(it.content).setTag(it.poetry.id)
                    .build()
            )
        })
    }

    /**
     * 根据播放器状态刷新控制条与列表项
     */
    private fun refreshListStatus() {
        val playing = PlayerManager.instance().playListPlayerIsPlaying()
        val currentId = mViewModel.getCurrentItemPoemId()
        // Only the row whose poetryId equals the current id is marked current, and that row is
        // marked playing only while the player plays; every other row is cleared on each pass.
        mViewModel.playListData.forEach {
            it.isCurrent = it.poetryId == currentId
            it.isPlaying = it.isCurrent && playing
        }
        mViewModel.resetAllItemProgress()
        mPlayerAdapter?.notifyDataSetChanged()
        mViewModel.playListData.find { it.poetryId == currentId }?.let {
            mViewBinding.mTitleTv.text = it.poetry.title
        }
        if (playing) {
            mViewBinding.mPlayLav.playAnimation()
            mViewBinding.mPauseIv.visibility = View.VISIBLE
            mViewBinding.mPlayIv.visibility = View.INVISIBLE
        } else {
            mViewBinding.mPlayLav.pauseAnimation()
            mViewBinding.mPauseIv.visibility = View.INVISIBLE
            mViewBinding.mPlayIv.visibility = View.VISIBLE
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        refreshListStatus()
        mViewModel.updateProgressWhenPlayingChanged(isPlaying)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        refreshListStatus()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.isLoading.observe(this) {
            // The load-more footer is closed whenever the pair's first value is false.
            if (!it.first) mViewBinding.mSrl.finishLoadMore()
        }
        mViewModel.playListResp.observe(this) {
            mViewBinding.mListTitleTv.text = getString(R.string.play_list_title_number, it.total)
            // Load-more stays enabled while fewer rows are loaded than the total. For example, 20
            // of 35 keeps it on, and 35 of 35 turns it off.
            mViewBinding.mSrl.setEnableLoadMore(mViewModel.playListData.size < it.total)
            refreshListStatus()
        }
        mViewModel.emptyData.observe(this) {
            if (it) mIMultiPageStatus?.showEmptyView()
        }
        // pair.first is matched against poetryId; a poem not in the loaded list gives index -1 and
        // is ignored.
        mViewModel.playTimeStr.observe(this) { pair ->
            val index = mViewModel.playListData.indexOfFirst { it.poetryId == pair.first }
            if (index != -1) {
                mViewModel.playListData[index].sound.progressString = pair.second
                mPlayerAdapter?.notifyItemChanged(index)
            }
        }
    }

    override fun pageStatus(): IMultiPageStatus = PlayListActivityPageStatusClosure(
        mViewBinding.mNetworkVs, mViewBinding.mEmptyVs, this, mViewBinding.mMainContentCl
    )

    override fun viewModel(): PlayListVM = mViewModel

    override fun isLightMode(): Boolean = true

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    /**
     * Because finish() is overridden, tryResumeBgm runs on every exit that goes through finish(),
     * including the back button.
     */
    override fun finish() {
        super.finish()
        mViewModel.tryResumeBgm()
    }
}
