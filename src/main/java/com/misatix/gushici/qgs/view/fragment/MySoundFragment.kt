/*
 * Shows the user's favorite readings in a refreshable, paginated list and drives a mini player bar
 * from the shared PlayerManager. The fragment registers itself as a Player.Listener, so play-state
 * changes spin the cover art and swap the play/pause icon, and track transitions update the bar
 * text and highlight the matching row. Tapping a row asks the view model to fetch that item. When
 * playListRespRow emits, the player queue is replaced with that single item and the detail screen
 * opens. onResume replays the player's current state through the same callbacks.
 */
package com.misatix.gushici.qgs.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.FavoriteReadingResp
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.FragmentMySoundBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayListDialogUtils
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.activity.SoundDetailActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.MySoundAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.MySoundVM

class MySoundFragment : BaseFragment<MySoundVM>(), Player.Listener {
    private val mViewModel by viewModels<MySoundVM>()
    private lateinit var mViewBinding: FragmentMySoundBinding
    private lateinit var adapter: MySoundAdapter
    override fun contentView(): View {
        mViewBinding = FragmentMySoundBinding.inflate(layoutInflater)
        return mViewBinding.root

    }

    override fun initView(view: View) {
        // Play-all always clears the sound queue first, then queues playListData from index 0. If
        // that list is empty, the queue is left empty.
        mViewBinding.mPlayAllLl.singleClick {
            PlayerManager.instance().soundClear()
            if (mViewModel.playListData.isNotEmpty()) {
                PlayerManager.instance().addSoundData(0, mViewModel.playListData)
            }
        }
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshData()
            }
        })
        // The adapter gets the view model's list itself, so every callback below can index
        // favoriteReadingData with an adapter position.
        adapter = MySoundAdapter(
            mViewModel.favoriteReadingData,
            requireActivity()
        )
        mViewBinding.mRv.adapter = adapter
        adapter.setListener(object : MySoundAdapter.OnMoreItemClickListener {
            override fun onDetailClick(postion: Int) {
                // The item at the tapped position is cast to FavoriteReadingResp.Row, and its
                // relation.id names the reading to cache and fetch.
                mViewModel.cacheAndGoPlayDetailById((mViewModel.favoriteReadingData[postion] as FavoriteReadingResp.Row).relation.id)
            }

            override fun onCancelFavorite(postion: Int) {
                // The count is read from the adapter right after removal, so five items become
                // "(4)".
                adapter.removeAt(postion)
                mViewBinding.mPlayNumTv.text = "(" + adapter.itemCount + ")"
            }

        })
        // Changes to favoriteReadingData reach the adapter through AdapterChangedNotifier, tied to
        // the view's lifecycle.
        mViewModel.favoriteReadingData.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(adapter))
        adapter.setOnItemClickListener { _, _, i ->
            mViewModel.cacheAndGoPlayDetailById((mViewModel.favoriteReadingData[i] as FavoriteReadingResp.Row).relation.id)
            // playIndex marks the highlighted row. A full redraw clears the old highlight and
            // paints the new one.
            adapter.playIndex = i
            adapter.notifyDataSetChanged()
        }
        // The first page loads here, before the player listener is attached.
        mViewModel.refreshData()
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
            // With nothing playing the tap is ignored, because the extra below needs the current
            // item as a Parcelable.
            if (PlayerManager.instance().getSoundPlayerCurrentPlay() == null)
                return@singleClick
            startActivity(
                Intent(
                    requireActivity(),
                    SoundDetailActivity::class.java
                ).putExtra(
                    "play_detail",
                    PlayerManager.instance().getSoundPlayerCurrentPlay() as Parcelable
                )
            )
        }
    }

    /**
     * While playing, the logo turns once every 3000 ms about its own centre, repeating without end
     * at a constant speed. On pause the animation is cleared and the play icon is restored.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            //播放
            val rotateAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation.setDuration(3000)
            rotateAnimation.setRepeatCount(Animation.INFINITE)
            rotateAnimation.setRepeatMode(Animation.INFINITE)
            //匀速 匀速旋转
            val lin = LinearInterpolator()
            rotateAnimation.setInterpolator(lin)
            mViewBinding.llPlay.mPlayLogoIv.startAnimation(rotateAnimation)
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_pause)
        } else {
            //暂停
            mViewBinding.llPlay.mPlayLogoIv.clearAnimation()
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_play)
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // The item's tag holds the PlayListResp.Row that supplies the cover image, title, author
        // and dynasty.
        if (mediaItem != null) {
            (mediaItem.localConfiguration?.tag as PlayListResp.Row)?.let {
                //UI更新
                Glide.with(requireActivity()).load(it.soundImage)
                    .error(R.mipmap.sound_detail_default)
                    .circleCrop()
                    .into(mViewBinding.llPlay.mPlayLogoIv)
                mViewBinding.llPlay.mPlayNameTv.text = it.poetry.title
                mViewBinding.llPlay.mPlayContentTv.text =
                    "-" + it.author.name + "[" + it.author.dynasty.name + "]"
                // This check keeps the list untouched until initView has created the adapter. The
                // highlight follows the row's position in playListData, and the list scrolls to
                // it.
                if (::adapter.isInitialized) {
                    adapter.playIndex = mViewModel.playListData.indexOf(it)
                    adapter.notifyDataSetChanged()
                    mViewBinding.mRv.scrollToPosition(adapter.playIndex)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the queue with just that row, then opens the detail screen on
        // page 0 in single mode.
        mViewModel.playListRespRow.observe(this) {
            PlayerManager.instance().soundClear()
            PlayerManager.instance().addSoundData(0, listOf(it))
            startActivity(
                Intent(
                    requireContext(), SoundDetailActivity::class.java
                ).putExtra("play_detail", it)
                    .putExtra("list_page", 0)
                    .putExtra("single_mode", true)
            )

        }
        // Any isLoading observers already registered with this fragment as owner are dropped, so
        // only the one below reacts.
        mViewModel.isLoading.removeObservers(this@MySoundFragment)
        mViewModel.isLoading.observe(this@MySoundFragment) {
            // first says whether loading is shown, and second is the message passed to
            // showLoading. The end of a load stops both the refresh and load-more indicators and
            // refreshes the count.
            if (it.first) {
                mLoading.showLoading(requireActivity(), it.second)
            } else {
                mLoading.dismissLoading()
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                mViewBinding.mPlayNumTv.text = "(" + mViewModel.favoriteReadingData.size + ")"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the listener added in initPlaymanager.
        PlayerManager.instance().removeSoundPlayerListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Callbacks may have been missed while the fragment was hidden, so the current play state
        // and item are pushed through the listener methods, with 3 as the reason.
        onIsPlayingChanged(PlayerManager.instance().soundPlayerIsPlaying())
        onMediaItemTransition(
            PlayerManager.instance().soundListCurrentItem(),
            3
        )
    }

    private fun showSounListPop() {
        PlayListDialogUtils().showPlayListDialog(
            requireActivity()
        )
    }

    override fun viewModel() = mViewModel
    /**
     * This is left empty because loading starts in initView.
     */
    override fun firstLoad() {

    }
}
