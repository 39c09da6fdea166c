/*
 * Shows a paged play list and drives the shared playlist player through PlayerManager. initView
 * binds the adapter to the view model's playListData, wires the play, pause, previous and next
 * buttons and row buttons, and registers the fragment as the player listener. Player callbacks and
 * page responses both run refreshListStatus, which recomputes row flags, the title and the
 * play/pause controls. playAt rebuilds the whole queue from playListData and starts at the chosen
 * index.
 */
package com.misatix.gushici.qgs.view.fragment

import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.FragmentPlayListBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.PlayListAdapter
import com.misatix.gushici.qgs.vm.PlayListVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 播放列表
 */
@AndroidEntryPoint
class PlayListFragment : Hilt_PlayListFragment<PlayListVM>(), Player.Listener {

    /**
     * Fragment-scoped, and created through the Hilt-aware factory from Hilt_PlayListFragment.
     */
    internal val mViewModel by viewModels<PlayListVM>()

    private lateinit var mViewBinding: FragmentPlayListBinding

    internal var mPlayerAdapter: PlayListAdapter? = null

    override fun viewModel(): PlayListVM = mViewModel

    override fun contentView(): View {
        mViewBinding = FragmentPlayListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(view: View) {
        mViewBinding.mPauseIv.singleClick { PlayListFragmentInitViewClosure6.invoke(it) }
        mViewBinding.mPreviousIv.singleClick { PlayListFragmentInitViewClosure7.invoke(it) }
        mViewBinding.mNextIv.singleClick { PlayListFragmentInitViewClosure8.invoke(it) }
        // With nothing loaded into the player, this starts the list from its first row, or does
        // nothing on an empty list. Otherwise it resumes where the player stopped.
        mViewBinding.mPlayIv.singleClick {
            if (PlayerManager.instance().playListCurrentItem() == null) {
                if (mViewModel.playListData.isNotEmpty()) playAt(0)
            } else {
                PlayerManager.instance().playListResume()
            }
        }

        val adapter = PlayListAdapter(mViewModel.playListData, requireActivity())
        mPlayerAdapter = adapter
        mViewModel.playListData.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(adapter))
        mViewBinding.mRlv.adapter = adapter
        // Registers the row buttons so the child click listener below receives their taps instead
        // of the row click.
        adapter.addChildClickViewIds(R.id.mPauseIv, R.id.mPlayIv)
        adapter.setOnItemClickListener { _, _, position ->
            playAt(position)
        }
        adapter.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.mPauseIv -> PlayerManager.instance().playListPause()
                R.id.mPlayIv -> {
                    val currentItem = PlayerManager.instance().playListCurrentItem()
                    // Resumes only when the player's current item carries this row's poetryId as
                    // its tag, which playAt sets. A tap on another row rebuilds the queue at that
                    // position.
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
        // Pull-to-refresh is off; the layout is used only to page in more rows.
        mViewBinding.mSrl.setEnableRefresh(false)
        mViewBinding.mSrl.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadPlayList(false)
            }
        })
        PlayerManager.instance().setPlayListPlayerListener(this)
    }

    override fun firstLoad() {
        mViewModel.loadPlayList(true)
    }

    private fun playAt(position: Int) {
        // Example: with three rows and a tap on index 2, the player receives three items in list
        // order plus index 2. Each item's uri and media id are the row's content, and its tag is
        // the poetry id.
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
        // Player callbacks can arrive while the view is gone, so this returns before touching the
        // binding.
        if (view == null) return
        val playing = PlayerManager.instance().playListPlayerIsPlaying()
        val currentId = mViewModel.getCurrentItemPoemId()
        // Example: rows with ids 5, 7 and 9 and current id 7 while playing: only 7 is marked
        // current and playing. When paused, 7 stays current with playing set to false.
        mViewModel.playListData.forEach {
            it.isCurrent = it.poetryId == currentId
            it.isPlaying = it.isCurrent && playing
        }
        mViewModel.resetAllItemProgress()
        mPlayerAdapter?.notifyDataSetChanged()
        mViewModel.playListData.find { it.poetryId == currentId }?.let {
            mViewBinding.mTitleTv.text = it.poetry.title
        }
        // INVISIBLE rather than GONE keeps each button's layout space, so surrounding views do not
        // move when they swap.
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
        mViewModel.isLoading.observe(viewLifecycleOwner) {
            if (!it.first) mViewBinding.mSrl.finishLoadMore()
        }
        mViewModel.playListResp.observe(viewLifecycleOwner) {
            // Example: 20 rows loaded out of a total of 45 keeps load-more on; at 45 of 45 it
            // turns off.
            mViewBinding.mSrl.setEnableLoadMore(mViewModel.playListData.size < it.total)
            refreshListStatus()
        }
        // Each time string is handled in a coroutine on the Default dispatcher within the
        // fragment's lifecycleScope, not the view lifecycle.
        mViewModel.playTimeStr.observe(viewLifecycleOwner) { pair ->
            lifecycleScope.launch(Dispatchers.Default, block = PlayListFragmentInitObserverClosure6x1(this, pair))
        }
    }
}
