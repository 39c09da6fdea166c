/*
 * Shows a carousel banner of poem groups above a list of poem catalogues, both backed by
 * observable lists in PoemGroupVM, and opens PoemGroupDetailActivity with the tapped item's id
 * under "EXTRA_SD_ID". The activity registers itself with the shared PlayerManager as a
 * Player.Listener during initView and unregisters in onDestroy. The bottom play bar is updated
 * from the player callbacks, and on each resume those same callbacks are called directly with the
 * player's current state. Catalogue loading is requested last in initView, after both adapters and
 * their list-change callbacks are attached.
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
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener
import com.mig35.carousellayoutmanager.CenterScrollListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemCatalogue
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.ActivityPoemGroupBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayListDialogUtils
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.PoemCatalogueAdapter
import com.misatix.gushici.qgs.view.adapter.SdTopBannerAdapter
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.PoemGroupVM

class PoemGroupActivity : BaseVmActivity<PoemGroupVM>(), Player.Listener{

    private val mViewModel: PoemGroupVM by viewModels()

    /**
     * Assigned only in contentView; because it is lateinit, any access before contentView has run
     * throws.
     */
    lateinit var mViewBinding: ActivityPoemGroupBinding

    override fun contentView(): View {
        mViewBinding = ActivityPoemGroupBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel(): PoemGroupVM {
        return mViewModel
    }

    override fun isLightMode(): Boolean = true


    override fun initView(savedInstanceState: Bundle?) {

        mViewBinding.mBackIv.singleClick {
            finish()
        }

        val adapter = PoemCatalogueAdapter(mViewModel.poemListData,this)
        mViewBinding.mPoemRv.adapter = adapter
        // Forwards each change of poemListData to the adapter, with this activity passed as the
        // owner of the callback.
        mViewModel.poemListData.addOnListChangedCallback(this, AdapterChangedNotifier(adapter))
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val item = baseAdapter.getItem(position) as PoemCatalogue
            val poemGroupDetailIntent = Intent(this, PoemGroupDetailActivity::class.java)
            poemGroupDetailIntent.putExtra("EXTRA_SD_ID", item.id)
            startActivity(poemGroupDetailIntent)

        }
        ////////////////banner

        val posBannerAdapter = SdTopBannerAdapter(mViewModel.bannerListData,this)

        //set layout manager
        val layoutManager = CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL)
        layoutManager.setPostLayoutListener(CarouselZoomPostLayoutListener())

        // Receives the position of the centred banner item and copies that item's name into
        // mPoemNameTv.
        layoutManager.addOnItemSelectionListener {
            LogUtils.i("ItemSelection:${it}")
            // -1 means no item is selected, and getItem(-1) would be out of range, so the title is
            // left unchanged.
            if (it == -1){
                return@addOnItemSelectionListener
            }
            mViewBinding.mPoemNameTv.text = posBannerAdapter.getItem(it).name
        }
        posBannerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = posBannerAdapter.getItem(position)
            val poemGroupDetailIntent = Intent(this, PoemGroupDetailActivity::class.java)
            poemGroupDetailIntent.putExtra("EXTRA_SD_ID", item.id)
            startActivity(poemGroupDetailIntent)
        }

        //init play
        initPlaymanager()


        mViewBinding.banner.layoutManager = layoutManager
        mViewBinding.banner.adapter = posBannerAdapter
        // Attached after the layout manager and adapter are in place, so banner list changes reach
        // an adapter that is already bound to the RecyclerView.
        mViewModel.bannerListData.addOnListChangedCallback(this, AdapterChangedNotifier(posBannerAdapter))
        mViewBinding.banner.setHasFixedSize(true)
        mViewBinding.banner.addOnScrollListener(CenterScrollListener())
        mViewModel.loadSoundCatalogue()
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
            // Does nothing when the player has no current item. The item is cast to Parcelable to
            // pick that putExtra overload, so a non-Parcelable item would throw here.
            val item = PlayerManager.instance().getSoundPlayerCurrentPlay()?:return@singleClick

            val soundIntent = Intent(this, SoundDetailActivity::class.java)
            startActivity(soundIntent.putExtra("play_detail", item as Parcelable))
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {

            // The pivot at 0.5 relative to the view itself rotates the logo about its own centre:
            // one full turn every 3000 ms at constant speed, repeating until it is cleared.
            val rotateAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                .5f,
                Animation.RELATIVE_TO_SELF,
                .5f
            )
            rotateAnimation.duration = 3000
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.repeatMode = Animation.INFINITE
            rotateAnimation.interpolator = LinearInterpolator()
            mViewBinding.llPlay.mPlayLogoIv.startAnimation(rotateAnimation)
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_pause)
        } else {

            // Stops the rotation and returns the logo to its unrotated state.
            mViewBinding.llPlay.mPlayLogoIv.clearAnimation()
            mViewBinding.llPlay.mPlayIv.setImageResource(R.mipmap.audio_bottom_play)
        }

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)

        if(mediaItem != null){
            // Expects every playlist item's tag to be a PlayListResp.Row; a missing tag or a tag
            // of another type throws here.
            val get: PlayListResp.Row = mediaItem.localConfiguration?.tag as PlayListResp.Row
            Glide.with(this).load(get.soundImage)
                .error(R.mipmap.sound_detail_default)
                .circleCrop().into(mViewBinding.llPlay.mPlayLogoIv)
            mViewBinding.llPlay.mPlayNameTv.text = get.poetry.title
            // Produces text such as "-<author name>[<dynasty name>]".
            mViewBinding.llPlay.mPlayContentTv.text = "-${get.author.name}[${get.author.dynasty.name}]"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this listener so the shared player stops calling into the destroyed activity.
        PlayerManager.instance().removeSoundPlayerListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Replays both callbacks so the play bar matches the player on every resume, the first one
        // included. The reason argument is not used by onMediaItemTransition, and a null current
        // item leaves the name, author and logo unchanged.
        onIsPlayingChanged(PlayerManager.instance().soundPlayerIsPlaying())
        onMediaItemTransition(PlayerManager.instance().soundListCurrentItem(), Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED)
    }

    private fun showSounListPop(){
        // A new PlayListDialogUtils is created on each tap.
        PlayListDialogUtils().showPlayListDialog(this)

    }
}
