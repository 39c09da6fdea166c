/*
 * Binds play queue rows with a title, "[dynasty]author", a cover image and a Lottie animation that
 * shows only on the current track. Play and pause icons and a time label follow isPlaying and
 * isCurrent. The label shows saved progress for the current track and total duration for every
 * other track.
 */
package com.misatix.gushici.qgs.view.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.MediaItem
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.utils.TimeFormatUtil

import me.jessyan.autosize.AutoSize

class PlayListAdapter(data: List<PlayListResp.Row>, val activity: Activity) :
    BaseSingleClickAdapter<PlayListResp.Row, BaseViewHolder>(R.layout.item_play_list, data) {
    override fun convert(holder: BaseViewHolder, item: PlayListResp.Row) {
        // Reapplies AutoSize's global density for the activity before binding, so that view sizes
        // use the adapted density.
        AutoSize.autoConvertDensityOfGlobal(activity)

        holder.setText(R.id.mTitleTv, item.poetry.title)
        holder.setText(
            R.id.mNameAndDynastyTv,
            "[${item.author.dynasty.name}]${item.author.name}"
        )
        holder.setVisible(R.id.mPlayLav, item.isCurrent)

        val mPlayLav = holder.getView<LottieAnimationView>(R.id.mPlayLav)

        // 歌曲总时长
        val duration = TimeFormatUtil.millisecondSecondToString(item.sound.soundDuration.toLong())
        // 设置播放时长
        val proStr = if (TextUtils.isEmpty(item.sound.progressString)) duration else item.sound.progressString
        // Playing rows show progress, run the animation and show the pause icon. A paused current
        // row shows progress with the play icon. Any other row shows total duration with the play
        // icon.
        if (item.isPlaying) {
            mPlayLav.playAnimation()
            //设置播放时间为播放进度
            holder.setText(R.id.mDurationTv, proStr)
            //当歌曲处于播放中时显示暂停图标
            holder.setGone(R.id.mPauseIv, false)
            holder.setGone(R.id.mPlayIv, true)
        } else {
            if (item.isCurrent) {
                holder.setText(R.id.mDurationTv, proStr)
            } else {
                //设置音乐总时长
                holder.setText(R.id.mDurationTv, duration)
            }
            mPlayLav.pauseAnimation()
            //当歌曲处于暂停状态显示播放图标
            holder.setGone(R.id.mPauseIv, true)
            holder.setGone(R.id.mPlayIv, false)
        }

        // The current track's title is drawn in the accent color and all other titles in the
        // default color.
        val color = if (item.isCurrent) R.color.c_a9321e else R.color.c_333333
        holder.setTextColor(R.id.mTitleTv, context.getColor(color))

        val mediaIv = holder.getView<ImageView>(R.id.mPicIv)
        Glide.with(context)
            .load(item.soundImage)
            .placeholder(R.drawable.ic_play_list_def_cover)
            .error(R.drawable.ic_play_list_def_cover)
            .dontAnimate()
            .into(mediaIv)
    }

    private fun isCurrentMedia(mediaId: Int): Boolean {
        // Returns false when the player has no current item; otherwise it compares mediaId with
        // the tag on the item's local configuration, which must be an Int.
        val mediaItem: MediaItem? = PlayerManager.instance().playListCurrentItem() ?: return false
        return mediaId == mediaItem!!.localConfiguration!!.tag as Int
    }
}
