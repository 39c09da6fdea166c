/*
 * Lists hot poems with title, author and dynasty, a badge chosen by type, and highlighting for the
 * row at playIndex. Both fields are read only while a row is bound, so after changing either the
 * caller has to notify the adapter before the rows update.
 */
package com.misatix.gushici.qgs.view.adapter

import android.app.Activity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PlayListResp

class HotSoundAdapter(
    data: MutableList<PlayListResp.Row>,
    val activity: Activity
) : BaseSingleClickAdapter<PlayListResp.Row, BaseViewHolder>(
    R.layout.item_hot_sound,
    data
) {

    /**
     * 0 labels every row "上榜"; any other value labels it "推荐".
     */
    var type = 0//0 上榜，其他 推荐
    /**
     * -1 is the starting value, meaning no audio is playing.
     */
    var playIndex = -1//播放的音频索引

    override fun convert(holder: BaseViewHolder, item: PlayListResp.Row) {
        holder.setText(R.id.mNameTv, item.poetry.title)
        holder.setText(R.id.mContentTv, item.author.name + "[" + item.author.dynasty.name + "]")
        if (type == 0) {
            holder.setText(R.id.mTypeTv, "上榜")
        } else {
            holder.setText(R.id.mTypeTv, "推荐")
        }
        // The playing row gets c_a9321e on both texts and on the line; other rows get grey tones.
        // The line image is set from a colour resource.
        if (getItemPosition(item) == playIndex) {
            holder.setTextColor(R.id.mNameTv, activity.getColor(R.color.c_a9321e))
            holder.setTextColor(R.id.mContentTv, activity.getColor(R.color.c_a9321e))
            holder.setImageResource(R.id.mLineIv, R.color.c_a9321e)
        } else {
            holder.setTextColor(R.id.mNameTv, activity.getColor(R.color.c_333333))
            holder.setTextColor(R.id.mContentTv, activity.getColor(R.color.c_9c9c9e))
            holder.setImageResource(R.id.mLineIv, R.color.c_b5b5b5)
        }
    }
}
