/*
 * Shows one poem sound catalogue. It loads the catalogue by the id passed in the intent, fills the
 * header and sound list when the view model publishes it, and lets the user favorite the catalogue
 * or play all of its tracks. Playback lives in the shared PlayerManager, and the activity
 * registers itself as a Player.Listener so the bottom bar shows the current track and the list
 * highlights it. init runs only from the catalogue observer, so adapter stays uninitialized until
 * data arrives, and onMediaItemTransition checks for that. onResume calls both listener callbacks
 * again so the bar reflects anything that changed while the screen was away.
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
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.PoemCatalogueDetail
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.ActivityPoemGroupDetailBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayListDialogUtils
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.SoundAdapter
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.PoemGroupDeatilVM
import kotlin.math.abs

class PoemGroupDetailActivity : BaseVmActivity<PoemGroupDeatilVM>(), Player.Listener {

    private val mViewModel: PoemGroupDeatilVM by viewModels()
    lateinit var adapter: SoundAdapter
    /**
     * Records whether the white top background is currently shown, so the second offset listener
     * changes visibility only when the offset crosses the threshold, not on every scroll callback.
     */
    var isShowTopBottom = false
    lateinit var mViewBinding: ActivityPoemGroupDetailBinding
    val Tag: String = "打印"

    override fun contentView(): View {
        mViewBinding = ActivityPoemGroupDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 0 when the extra is missing, and the same id is reused for the favorite
        // request.
        val id = intent.getIntExtra(EXTRA_SD_ID, 0)
        mViewModel.loadSoundCatalogueDetail(id)

        mViewBinding.mBackIv.singleClick {
            finish()
        }
        mViewBinding.mCollectLl.singleClick {
            mViewModel.favorite(id)
        }
        mViewBinding.mPlayAllLl.singleClick {
            // Clears the queue first and then refills it with the whole catalogue from index 0
            // before playing the first item. If the catalogue is unloaded or empty, the queue is
            // simply left cleared.
            PlayerManager.instance()!!.soundClear()
            val poemCatalogueDetail = mViewModel.poemCatalogueDetail.value
            if (poemCatalogueDetail != null && poemCatalogueDetail.item.isNotEmpty()) {
                PlayerManager.instance()!!.addSoundData(0, poemCatalogueDetail.item)
                PlayerManager.instance()!!.playSound(poemCatalogueDetail.item[0])
            }
        }
    }

    /**
     * Builds the adapter from a copy of the items and binds the header fields. The collection flag
     * value 1 means the catalogue is already collected.
     */
    fun init(data: PoemCatalogueDetail) {
        adapter = SoundAdapter(data.item.toMutableList(), this)
        mViewBinding.mSoundRv.adapter = adapter
        // A tap replaces the queue with all items starting at the tapped position, opens
        // SoundDetailActivity with that item, and marks the row as playing.
        adapter.setOnItemClickListener { _, _, positon ->
            PlayerManager.instance()!!.soundClear()
            PlayerManager.instance()!!.addSoundData(positon, data.item)
            startActivity(
                Intent(this@PoemGroupDetailActivity, SoundDetailActivity::class.java)
                    .putExtra("play_detail", adapter.getItem(positon))
            )
            adapter.playIndex = positon
            adapter.notifyDataSetChanged()
        }
        mViewBinding.mNameTv.text = data.name
        mViewBinding.mContentTv.text = data.remark
        Glide.with(this).load(data.coverUrl).into(mViewBinding.mTopBgIv)
        mViewBinding!!.mPlayNumTv.text = "(${data.poetryCount})"
        mViewBinding!!.mTitleTv.text = data.name
        mViewBinding!!.mCollectTv.text = if (data.logic.collection == 1) "已收藏" else "收藏"
        // verticalOffset is 0 when the bar is expanded and -totalScrollRange when it is fully
        // collapsed, so the title appears only at full collapse. For example, with a range of 300,
        // an offset of -300 shows the title and -150 hides it.
        mViewBinding.mAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) { // Expanded
                mViewBinding!!.mTitleTv.visibility = View.GONE
            } else if (Math.abs(verticalOffset) == mViewBinding!!.mAppBar.totalScrollRange) { // Collapsed
                mViewBinding!!.mTitleTv.visibility = View.VISIBLE
            } else { // Somewhere in between
                mViewBinding!!.mTitleTv.visibility = View.GONE
            }
        })
        // Show the white top background once the app bar is almost fully collapsed
        mViewBinding!!.mAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = abs(verticalOffset * 1.0f)
            // With totalScrollRange 300, the background appears once the offset exceeds 290 and
            // hides again once it drops below 290.
            if (!isShowTopBottom) {
                if (offset > appBarLayout.totalScrollRange - 10) {
                    isShowTopBottom = true
                    mViewBinding!!.mTopWhiteBgIv.visibility = View.VISIBLE
                }
            } else {
                if (offset < appBarLayout.totalScrollRange - 10) {
                    isShowTopBottom = false
                    mViewBinding!!.mTopWhiteBgIv.visibility = View.GONE
                }
            }
        })
        initPlaymanager()
    }

    private fun initPlaymanager() {
        // This registration is removed in onDestroy. Without that, the manager would keep calling
        // back into a destroyed activity.
        PlayerManager.instance().addSoundPlayerListener(this)
        mViewBinding.llPlay.mPlayIv.singleClick {
            PlayerManager.instance()!!.playSound()
        }
        mViewBinding.llPlay.mPlayListIv.singleClick {
            showSounListPop()
        }
        mViewBinding.llPlay.llPlay.singleClick {
            // Leaves the click handler without navigating when nothing is currently playing.
            val play = PlayerManager.instance()!!.getSoundPlayerCurrentPlay() ?: return@singleClick
            startActivity(
                Intent(this@PoemGroupDetailActivity, SoundDetailActivity::class.java)
                    .putExtra("play_detail", play)
            )
        }
    }

    /**
     * While playing, the cover logo spins once every 3000 ms at a constant speed, repeating
     * indefinitely, and the button switches to the pause icon. Clearing the animation stops the
     * spin.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            val rotate = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 3000
            rotate.repeatCount = Animation.INFINITE
            rotate.repeatMode = Animation.INFINITE
            rotate.interpolator = LinearInterpolator()
            mViewBinding.llPlay.mPlayLogoIv.startAnimation(rotate)
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_pause)

        } else {
            mViewBinding.llPlay.mPlayLogoIv.clearAnimation()
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_play)
        }
    }


    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        if (mediaItem == null) return
        // The tag is expected to be the PlayListResp.Row attached when the item was queued.
        val row = mediaItem.localConfiguration?.tag as PlayListResp.Row
        if (row != null) {
            Glide.with(this).load(row.soundImage).error(R.mipmap.sound_detail_default)
                .circleCrop().into(mViewBinding.llPlay.mPlayLogoIv)
            mViewBinding.llPlay.mPlayNameTv.text = row.poetry.title
            mViewBinding.llPlay.mPlayContentTv.text =
                "-" + row.author.name + "[" + row.author.dynasty.name + "]"
            // adapter exists only after init has run. playIndex is the position of the current
            // item in the manager's list, and indexOf returns -1 when that item is not in the
            // list.
            if (this::adapter.isInitialized) {
                adapter.playIndex = (
                    PlayerManager.instance()!!.soundListData!!.indexOf(
                        PlayerManager.instance()!!.getSoundPlayerCurrentPlay()
                    )
                )
                adapter.notifyDataSetChanged()
                mViewBinding.mSoundRv.scrollToPosition(adapter.playIndex)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls the listener callbacks directly, because playback may have changed while this
        // screen was not in the foreground. The reason argument is not used by the handler above.
        onIsPlayingChanged(PlayerManager.instance()!!.soundPlayerIsPlaying())
        onMediaItemTransition(PlayerManager.instance()!!.soundListCurrentItem(), 3)
    }

    override fun onDestroy() {
        super.onDestroy()
        PlayerManager.instance().removeSoundPlayerListener(this)
    }

    private fun showSounListPop() {
        PlayListDialogUtils().showPlayListDialog(this)
    }

    override fun initObserver() {
        // Each emission runs init again, which rebuilds the adapter and rebinds the header.
        mViewModel.poemCatalogueDetail.observe(this) {
            init(it)
        }
        // Shows a message and updates the label from the returned collection flag. The analytics
        // event is sent only when the catalogue becomes collected, not when it is uncollected.
        mViewModel.favoriteState.observe(this) {
            mLoading.showMsg(getString(if (it.collection == 1) R.string.favorite_success else R.string.cancel_favorite))
            mViewBinding!!.mCollectTv.text = if (it.collection == 1) "已收藏" else "收藏"
            if (it.collection == 1) {
                MobclickAgent.onEvent(
                    App.mAppContext, "Login_App", mapOf(
                        "PoetryList_Type" to mViewModel.poemCatalogueDetail.value?.name,
                    )
                )
            }
        }
    }

    override fun viewModel(): PoemGroupDeatilVM {
        return mViewModel
    }

    override fun isLightMode(): Boolean {
        return true
    }

    /**
     * A transparent status bar lets the top background image show behind it.
     */
    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    companion object {
        /**
         * This is the intent key for the catalogue id that initView reads.
         */
        const val EXTRA_SD_ID = "EXTRA_SD_ID"
    }
}
