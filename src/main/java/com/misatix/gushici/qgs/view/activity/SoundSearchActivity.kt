/*
 * Audio search screen driven by a view model. The edit box, the search button and history tags all
 * funnel into search, which asks the view model to reload results, while pull-to-refresh and
 * load-more reuse whatever text is in the box. Hot searches and results are observable lists of
 * the view model that push changes into their adapters. Tapping a row refills the shared sound
 * player's queue with its list and plays that row before opening the detail screen. The activity
 * also listens to the sound player to keep the bottom play bar in step, and unregisters in
 * onDestroy.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import co.lujun.androidtagview.TagView
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.ActivitySoundSearchBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.utils.PlayListDialogUtils
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.SearchHotAdapter
import com.misatix.gushici.qgs.view.adapter.SoundAdapter
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.SoundSearchVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 音频搜索
 */
class SoundSearchActivity : BaseVmActivity<SoundSearchVM>(), Player.Listener {

    /**
     * Activity-scoped view model; viewModel() hands this same instance to the base class.
     */
    private val mViewModel by viewModels<SoundSearchVM>()

    lateinit var mViewBinding: ActivitySoundSearchBinding

    lateinit var adapter: SoundAdapter

    lateinit var hotAdapter: SearchHotAdapter

    override fun viewModel(): SoundSearchVM {
        return mViewModel
    }

    override fun contentView(): View {
        mViewBinding = ActivitySoundSearchBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        mViewBinding.tvBack.singleClick {
            finish()
        }
        // Fires on the keyboard's search action or an Enter key event; returning true consumes it,
        // and false lets other actions through.
        mViewBinding.mSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                search(v.text.toString().trim())
                true
            } else false
        }
        mViewBinding.mMoreSearchTv.singleClick {
            search(mViewBinding.mSearchEdit.text.toString().trim())
        }
        // The history label itself acts as the clear-history button.
        mViewBinding.mSearchHistoryTv.singleClick {
            mViewModel.clearSearchHistoryRecord()
        }
        mViewBinding.mHistoryTagCl.setTagTypeface(FontUtil.createFont("FONT_4_3"))
        mViewBinding.mHistoryTagCl.setOnTagClickListener(object : TagView.OnTagClickListener {
            // Fills the box and moves the cursor to its end before searching, so a later refresh
            // or load-more uses the tapped keyword.
            override fun onTagClick(position: Int, text: String) {
                mViewBinding.mSearchEdit.setText(text)
                mViewBinding.mSearchEdit.setSelection(text.length)
                search(text)
            }

            override fun onTagLongClick(position: Int, text: String) {
            }

            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }
        })
        // Both read the box afresh, so text edited but not submitted changes what the next refresh
        // or page queries.
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshSound(mViewBinding.mSearchEdit.text.toString().trim())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMoreSound(mViewBinding.mSearchEdit.text.toString().trim())
            }
        })

        //热门搜索
        hotAdapter = SearchHotAdapter(mViewModel.hotSearch, this)
        // Changes to the view model's observable list reach the adapter through
        // AdapterChangedNotifier, with no notify call here.
        mViewModel.hotSearch.addOnListChangedCallback(AdapterChangedNotifier(hotAdapter))
        mViewBinding.mHotRv.adapter = hotAdapter
        // Hot items play without setting a play index, unlike result items.
        hotAdapter.setOnItemClickListener { _, _, position ->
            playAndOpenDetail(mViewModel.hotSearch, position)
        }

        //搜索结果
        adapter = SoundAdapter(mViewModel.resultData, this)
        mViewModel.resultData.addOnListChangedCallback(AdapterChangedNotifier(adapter))
        mViewBinding.mResultRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            playAndOpenDetail(mViewModel.resultData, position)
            // Marks the tapped row as playing and redraws the whole list to show it.
            adapter.playIndex = position
            adapter.notifyDataSetChanged()
        }

        // Starts on the initial page of history and hot list until pageState says otherwise.
        showPageState(1)
        mViewModel.loadSearchHistory()
        mViewModel.loadHotSearchSoundList()
        initPlaymanager()
    }

    private fun search(keyword: String) {
        // An empty or blank keyword only shows a message; nothing is requested and the page state
        // is unchanged.
        if (keyword.isEmpty()) {
            mLoading.showMsg(getString(R.string.enter_key_word_to_search))
            return
        }
        KeyboardUtils.hideSoftInput(this)
        mViewModel.refreshSound(keyword)
    }

    private fun playAndOpenDetail(data: List<PlayListResp.Row>, position: Int) {
        // In order: the queue is cleared, filled with the whole list without playing, then the
        // tapped row is played; the same row goes to SoundDetailActivity as play_detail, with the
        // AI option off. A position outside the list throws.
        PlayerManager.instance().soundClear()
        PlayerManager.instance().addSoundDataNoPlay(data)
        PlayerManager.instance().playSound(data[position])
        startActivity(
            Intent(this, SoundDetailActivity::class.java)
                .putExtra("play_detail", data[position])
                .putExtra("is_show_ai", false)
        )
    }

    /**
     * 1 初始页（历史、热门） 2 搜索结果 3 无结果
     */
    private fun showPageState(state: Int) {
        // Each group is visible only for its own state; any other value, such as 0, hides all of
        // them.
        val init = if (state == 1) View.VISIBLE else View.GONE
        val result = if (state == 2) View.VISIBLE else View.GONE
        val empty = if (state == 3) View.VISIBLE else View.GONE
        mViewBinding.mInitCl.visibility = init
        mViewBinding.mSearchHistoryTv.visibility = init
        mViewBinding.mHistoryTagCl.visibility = init
        mViewBinding.mHotSearchTv.visibility = init
        mViewBinding.mHotRv.visibility = init
        mViewBinding.mResultRlv.visibility = result
        mViewBinding.mDataTv.visibility = result
        mViewBinding.mSrl.visibility = result
        mViewBinding.mResultRv.visibility = result
        mViewBinding.mErrorCl.visibility = empty
        mViewBinding.mEmptyCl.root.visibility = empty
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.isLoading.observe(this) {
            // A false first value marks the end of a load: both spinners are stopped, whichever
            // was running, and the count label is refreshed, e.g. "(12)".
            if (!it.first) {
                mViewBinding.mSrl.finishLoadMore()
                mViewBinding.mSrl.finishRefresh()
                mViewBinding.mDataTv.text = "(${mViewModel.dataCount.get()})"
            }
        }
        mViewModel.pageState.observe(this) {
            showPageState(it)
        }
        // The tag view is rebuilt in full on each emission; a null list leaves it empty.
        mViewModel.searchHistory.observe(this) { records ->
            mViewBinding.mHistoryTagCl.removeAllTags()
            records?.forEach { mViewBinding.mHistoryTagCl.addTag(it.keyWord) }
        }
    }

    private fun initPlaymanager() {
        PlayerManager.instance().addSoundPlayerListener(this)
        mViewBinding.llPlay.mPlayIv.singleClick {
            PlayerManager.instance().playSound()
        }
        mViewBinding.llPlay.mPlayListIv.singleClick {
            PlayListDialogUtils().showPlayListDialog(this)
        }
        mViewBinding.llPlay.llPlay.singleClick {
            // Opens the detail screen only when the sound player has a current item, which is
            // passed as play_detail.
            if (PlayerManager.instance().getSoundPlayerCurrentPlay() == null) {
                return@singleClick
            }
            startActivity(
                Intent(this, SoundDetailActivity::class.java)
                    .putExtra("play_detail", PlayerManager.instance().getSoundPlayerCurrentPlay())
            )
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // A new RotateAnimation starts on each change to playing: one full turn every 3 s
            // about the view's centre, repeating without end.
            mViewBinding.llPlay.mPlayLogoIv.startAnimation(
                RotateAnimation(
                    0F, 360F, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 3000L
                    repeatCount = -1
                    repeatMode = Animation.INFINITE
                    interpolator = LinearInterpolator()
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
            // The cast requires every sound player item to carry a PlayListResp.Row tag; any other
            // tag, or none, throws here.
            val item = it.localConfiguration?.tag as PlayListResp.Row
            Glide.with(this).load(item.soundImage)
                .error(R.mipmap.sound_detail_default)
                .circleCrop()
                .into(mViewBinding.llPlay.mPlayLogoIv)
            mViewBinding.llPlay.mPlayNameTv.text = item.poetry.title
            // Shown as "-Name[Dynasty]" from the row's author.
            mViewBinding.llPlay.mPlayContentTv.text =
                "-${item.author.name}[${item.author.dynasty.name}]"
        }
    }

    override fun onResume() {
        super.onResume()
        // Brings the bar up to date from the player's current state by calling both handlers
        // directly; a null current item leaves cover and title as they were.
        onIsPlayingChanged(PlayerManager.instance().soundPlayerIsPlaying())
        onMediaItemTransition(
            PlayerManager.instance().soundListCurrentItem(),
            Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the shared player so it stops calling into this destroyed activity.
        PlayerManager.instance().removeSoundPlayerListener(this)
    }
}
