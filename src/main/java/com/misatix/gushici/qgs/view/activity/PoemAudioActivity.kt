/*
 * This activity is the audio home screen. It wires the navigation buttons, fills a
 * recommended-catalogue list, a banner and two sound lists from the view model's observable lists,
 * and drives a bottom mini-player bar. List changes reach the adapters through change callbacks,
 * and the banner reacts only to inserts. Tapping a hot or selected sound calls playSound, which
 * records which list was used and hands that list to PlayerManager. PlayerManager then reports
 * back through the Player.Listener methods, which update the bar and the row highlight. The
 * listener is registered in initPlaymanager and removed in onDestroy.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.databinding.ObservableList
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.umeng.analytics.MobclickAgent
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemCatalogue
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.ActivityPoemAudioBinding
import com.misatix.gushici.qgs.databinding.ItemPoemAudioScjlBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayListDialogUtils
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.HotSoundAdapter
import com.misatix.gushici.qgs.view.adapter.PoemCatalogueAdapter
import com.misatix.gushici.qgs.view.adapter.PoemCatalogueBannerAdapter
import com.misatix.gushici.qgs.vm.PoemAudioVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 古诗词音频主页面
 */
@AndroidEntryPoint
class PoemAudioActivity : Hilt_PoemAudioActivity<PoemAudioVM>(), Player.Listener {

    /**
     * Created lazily by the viewModels delegate and scoped to this activity; viewModel() hands
     * this same instance to the base class.
     */
    private val mViewModel: PoemAudioVM by viewModels()
    /**
     * Written by playSound and by onMediaItemTransition. The mini-player click reads it only after
     * PlayerManager reports a current item.
     */
    lateinit var currentPlaySound: PlayListResp.Row //当前播放的音频
    override fun isLightMode(): Boolean {
        return true
    }

    /**
     * Assigned in contentView; every other method here reads it, so contentView must have run
     * first.
     */
    lateinit var mViewBinding: ActivityPoemAudioBinding
    override fun contentView(): View {
        mViewBinding = ActivityPoemAudioBinding.inflate(layoutInflater)
        return mViewBinding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.apply {
            mBackIv.singleClick {
                finish()
            }
            mScjlTv.singleClick {
                startActivity(Intent(this@PoemAudioActivity, ChallengeActivity::class.java))
            }
            mShiDanTv.singleClick {
                startActivity(Intent(this@PoemAudioActivity, SoundListActivity::class.java))
            }
            mTjsdMoreTv.singleClick {
                startActivity(Intent(this@PoemAudioActivity, PoemGroupActivity::class.java))
            }
            mmDjdztMoreTv.singleClick {
                startActivity(Intent(this@PoemAudioActivity, SoundListActivity::class.java))
            }
            mSearchTv.singleClick {//搜索页
                startActivity(Intent(this@PoemAudioActivity, SoundSearchActivity::class.java))
            }
            mMyTv.singleClick {
                // The SoundMyActivity page opens only when checkLogin returns true; the string is
                // the label passed along with that check.
                if (mViewModel.checkLogin("音频_我的_登录")) {
                    startActivity(Intent(this@PoemAudioActivity, SoundMyActivity::class.java))
                }
            }
            mLastPlayTv.singleClick {
                startActivity(
                    Intent(
                        this@PoemAudioActivity,
                        SoundNearPlayListActivity::class.java
                    )
                )
            }
            mJianShangTv.singleClick {//鉴赏
                MobclickAgent.onEvent(this@PoemAudioActivity, "Home_Appreciate_Click")
                // The interactive player is paused before the appreciation page is opened.
                PlayerManager.instance().pauseInteractivePlayer()
                startActivity(Intent(this@PoemAudioActivity, AppreciationActivity::class.java))
            }


            // One tag view is inflated into mVf for each label. The click handler compares the
            // captured label against the three literals to choose a target, so renaming a label
            // here also requires changing its branch below.
            arrayOf("诗词接龙", "飞花令", "音频集").forEach {
                val scjlItem = ItemPoemAudioScjlBinding.inflate(
                    LayoutInflater.from(this@PoemAudioActivity)
                )
                // Each label is shown with a "#" prefix, e.g. "#飞花令".
                scjlItem.mNameTv.text = "#$it"
                mViewBinding.mVf.addView(scjlItem.root)
                scjlItem.root.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        if (it == "诗词接龙") {
                            startActivity(
                                Intent(
                                    this@PoemAudioActivity,
                                    ChallengeActivity::class.java
                                )
                            )
                        }
                        if (it == "飞花令") {
                            startActivity(
                                Intent(this@PoemAudioActivity, FhlListActivity::class.java)
                            )
                        }
                        if (it == "音频集") {
                            startActivity(
                                Intent(this@PoemAudioActivity, SoundListActivity::class.java)
                            )
                        }
                    }

                })
            }

            //推荐使用
            val poemAdapter = PoemCatalogueAdapter(mViewModel.poemListData, this@PoemAudioActivity)
            mTjsdRv.adapter = poemAdapter
            // The notifier is registered before loadCommendSoundCatalogue runs, so the insert
            // notifications produced by loading reach the adapter.
            mViewModel.poemListData.addOnListChangedCallback(this@PoemAudioActivity,
                AdapterChangedNotifier(
                    poemAdapter
                )
            )
            mViewModel.loadCommendSoundCatalogue()

            // The tapped catalogue's id is passed under "EXTRA_SD_ID", the same key the banner
            // click uses.
            poemAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as PoemCatalogue
                val intent = Intent(this@PoemAudioActivity, PoemGroupDetailActivity::class.java)
                intent.putExtra("EXTRA_SD_ID", item.id)
                startActivity(intent)
            }

            //轮播banner
            val bannerAdapter = PoemCatalogueBannerAdapter(
                mViewModel.bannerData,
                object : PoemCatalogueBannerAdapter.OnItemClickListener {
                    override fun onClick(view: View, position: Int) {
                        // The position supplied by the banner adapter is used to index bannerData
                        // directly.
                        val item = mViewModel.bannerData[position]
                        LogUtils.i("bannerClick:$item")
                        val intent =
                            Intent(this@PoemAudioActivity, PoemGroupDetailActivity::class.java)
                        intent.putExtra("EXTRA_SD_ID", item.id)
                        startActivity(intent)
                    }

                })
            // Only inserts update the banner. Changes, moves and removals in bannerData leave the
            // banner showing its previous data.
            mViewModel.bannerData.addOnListChangedCallback(this@PoemAudioActivity, object :
                ObservableList.OnListChangedCallback<ObservableList<PoemCatalogue>>() {
                override fun onChanged(sender: ObservableList<PoemCatalogue>) {
                }

                override fun onItemRangeChanged(
                    sender: ObservableList<PoemCatalogue>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                }

                override fun onItemRangeInserted(
                    sender: ObservableList<PoemCatalogue>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    // The whole list is handed over, not just the inserted range, and the loop
                    // restarts on every insert.
                    mViewBinding.banner.setDatas(sender)
                    mViewBinding.banner.start()
                }

                override fun onItemRangeMoved(
                    sender: ObservableList<PoemCatalogue>,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                }

                override fun onItemRangeRemoved(
                    sender: ObservableList<PoemCatalogue>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                }

            })
            // The banner advances every 3000 ms, loops automatically and uses a corner radius of
            // 10f.
            mViewBinding.banner.setLoopTime(3000)
            mViewBinding.banner.isAutoLoop(true)
            mViewBinding.banner.setBannerRound(10f)
            mViewBinding.banner.setAdapter(bannerAdapter, true)


            //热播榜
            hotAdapter = HotSoundAdapter(
                mViewModel.hotSoundListData, this@PoemAudioActivity
            )
            // The hot list is kept in step with hotSoundListData through the same notifier pattern
            // as the catalogue list.
            mViewModel.hotSoundListData.addOnListChangedCallback(this@PoemAudioActivity,
                AdapterChangedNotifier(
                    hotAdapter
                )
            )
            // A playIndex of -1 means no row is highlighted. onMediaItemTransition later sets it
            // from the current item's position.
            hotAdapter.playIndex = -1
            // The adapter type value is 0 for the hot list and 1 for the selected list. These
            // differ from the 1 and 2 passed to playSound.
            hotAdapter.type = 0
            mHotRv.adapter = hotAdapter
            hotAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Type 1 in playSound marks the hot list as the source of playback.
                    playSound(hotAdapter.getItem(position), 1)
                }
            })

            //精选
            jxAdapter = HotSoundAdapter(
                mViewModel.recommendSoundListData, this@PoemAudioActivity
            )
            mViewModel.recommendSoundListData.addOnListChangedCallback(this@PoemAudioActivity, AdapterChangedNotifier(jxAdapter))
            jxAdapter.playIndex = -1
            jxAdapter.type = 1
            mJxRv.adapter = jxAdapter
            jxAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Type 2 marks the selected list as the source.
                    playSound(jxAdapter.getItem(position), 2)
                }
            })
            // 初始化播放器视图
            initPlaymanager()
            mViewModel.loadHotSound()

            // A drag is consumed once it moves more than 50 px vertically from where it started,
            // so the horizontal scroller does not handle it. Example: with a down at y=200, a move
            // to y=260 gives 60 > 50 and the event is consumed; a move to 230 gives 30 and the
            // event passes through.
            horizontalSl.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        downY = event.y.toInt()
                    }
                    if (event?.action == MotionEvent.ACTION_MOVE) {
                        if (Math.abs(event.y - downY) > 50) {
                            return true
                        }
                    }
                    return false
                }
            })
        }
    }


    //初始化播放器视图
    private fun initPlaymanager() {
        //添加音频播放监听
        PlayerManager.instance().addSoundPlayerListener(this)
        //播放暂停按钮
        mViewBinding.llPlay.mPlayIv.singleClick(listener = PoemAudioActivityInitPlaymanagerClosure)
        //播放列表
        mViewBinding.llPlay.mPlayListIv.singleClick {
            showSounListPop()
        }
        //跳转详情
        mViewBinding.llPlay.llPlay.singleClick {
            // Nothing opens when the player has no current item.
            if (PlayerManager.instance().getSoundPlayerCurrentPlay() == null) return@singleClick
            currentPlaySound?.let {
                // A missing study is replaced with Study(0, "") before the row is passed to
                // SoundDetailActivity, so the extra always carries a study value.
                if (it.study == null) {
                    it.study = PlayListResp.Study(0, "")
                }
                startActivity(
                    Intent(this@PoemAudioActivity, SoundDetailActivity::class.java).putExtra(
                        "play_detail",
                        it
                    )
                )
            }
        }
    }

    /**
     * 是否在播放
     */
    override fun onResume() {
        super.onResume()
        // Both listener callbacks are replayed with the player's present state. This ensures the
        // bar matches the player each time the screen is shown, including before any callback has
        // fired.
        onIsPlayingChanged(PlayerManager.instance().soundPlayerIsPlaying())
        onMediaItemTransition(PlayerManager.instance().soundListCurrentItem(), Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED)
    }

    /**
     * 播放状态监听
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // While playing, the logo spins endlessly around its own centre at one turn per 3 seconds
        // and the button shows the pause icon. Otherwise the spin is cleared and the play icon is
        // shown.
        if (isPlaying) {
            mViewBinding.llPlay.mPlayLogoIv.startAnimation(
                RotateAnimation(
                    0f, 360f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    duration = 3 * 1000
                    repeatCount = RotateAnimation.INFINITE
                    repeatMode = RotateAnimation.INFINITE
                    interpolator = LinearInterpolator()
                }
            )
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_pause)
        } else {
            mViewBinding.llPlay.mPlayLogoIv.clearAnimation()
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_play)
        }
    }

    /**
     * 切歌监听
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // A null item leaves the bar unchanged. The item's localConfiguration tag is cast to
        // PlayListResp.Row, so every media item reaching this listener needs a Row as its tag.
        mediaItem?.let {
            (it.localConfiguration?.tag as PlayListResp.Row).let {
                currentPlaySound = it
                Glide.with(this)
                    .load(it.soundImage)
                    .error(R.mipmap.sound_detail_default)
                    .circleCrop()
                    .into(mViewBinding.llPlay.mPlayLogoIv)
                mViewBinding.llPlay.mPlayNameTv.text = it.poetry.title
                // The subtitle is built as "-" + author name + "[" + dynasty name + "]"; an author
                // A of dynasty B gives "-A[B]".
                mViewBinding.llPlay.mPlayContentTv.text = "-${it.author.name}[${it.author.dynasty.name}]"
                // Only the list the playback came from is highlighted, and the other is cleared.
                // If the current item is third in the hot list, hot playIndex becomes 2 and
                // selected becomes -1. If indexOf finds no match, the result is -1 and nothing is
                // highlighted. With adapterType 0, nothing has been played from this screen yet
                // and neither adapter is touched.
                when (adapterType) {
                    1 -> {
                        hotAdapter.playIndex = hotAdapter.data.indexOf(PlayerManager.instance().getSoundPlayerCurrentPlay())
                        hotAdapter.notifyDataSetChanged()
                        jxAdapter.playIndex = -1
                        jxAdapter.notifyDataSetChanged()
                    }

                    2 -> {
                        jxAdapter.playIndex = jxAdapter.data.indexOf(PlayerManager.instance().getSoundPlayerCurrentPlay())
                        jxAdapter.notifyDataSetChanged()
                        hotAdapter.playIndex = -1
                        hotAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the listener added in initPlaymanager so PlayerManager stops calling back
        // into this activity.
        PlayerManager.instance().removeSoundPlayerListener(this)
    }

    /**
     * 播放列表pop
     */
    private fun showSounListPop() {
        // A new PlayListDialogUtils is created for each showing.
        PlayListDialogUtils().showPlayListDialog(this)
    }

    /**
     * Set on ACTION_DOWN and compared on later ACTION_MOVE events. The touch y is truncated to an
     * Int when stored.
     */
    private var downY = 0

    lateinit var hotAdapter: HotSoundAdapter
    lateinit var jxAdapter: HotSoundAdapter
    /**
     * 0 until the first playSound call, then 1 for the hot list or 2 for the selected list.
     * onMediaItemTransition uses it to decide which adapter to highlight.
     */
    var adapterType: Int = 0//最后播放列表类型

    /**
     * The current sound and its source are recorded, then the whole source list and the item's
     * index are given to PlayerManager. The row highlight is not updated here; it changes when
     * PlayerManager reports the media item transition. A type other than 1 or 2 only updates the
     * two fields.
     */
    fun playSound(item: PlayListResp.Row, type: Int) {
        currentPlaySound = item
        adapterType = type
        if (type == 1) {
            PlayerManager.instance().addSoundData(
                mViewModel.hotSoundListData.indexOf(item),
                mViewModel.hotSoundListData
            )
        }
        if (type == 2) {
            PlayerManager.instance().addSoundData(
                mViewModel.recommendSoundListData.indexOf(item),
                mViewModel.recommendSoundListData
            )
        }
    }


    override fun initObserver() {
        super.initObserver()
    }

    override fun viewModel(): PoemAudioVM {
        return mViewModel
    }


}
